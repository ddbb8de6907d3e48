package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestResellerApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.BackgroundExecutor;

/**
 * Singleton subclass that wires CpResellerSvImp and runs getMemberContainer as a task through
 * BackgroundExecutor.execute.
 */
public final class CpResellerSvImp_
    extends CpResellerSvImp
{

    private static CpResellerSvImp_ instance_;
    private Context context_;

    private CpResellerSvImp_(Context context) {
        context_ = context;
    }

    /**
     * Lazy creation with no locking: concurrent first calls may each construct and initialise an
     * instance.
     */
    public static CpResellerSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            // OnViewChangedNotifier.replaceNotifier(null) is called before construction and its result is restored afterwards, so
            // whatever it held is put back.
            OnViewChangedNotifier old_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // The application context is stored, so no caller's Activity context is kept for the
            // life of the process.
            instance_ = new CpResellerSvImp_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(old_);
        }
        return instance_;
    }

    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restResellerApi = new RestResellerApi_(context_);
    }

    public void getMemberContainer(final Context context, final String memberID, final ResultHandler<CpMemberContainer> resultHandler, final RestfulErrorHandler res) {
        // The request runs when BackgroundExecutor.execute executes the task, not inside this call, so any result comes
        // later through resultHandler or res.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CpResellerSvImp_.super.getMemberContainer(context, memberID, resultHandler, res);
                } catch (Throwable e) {
                    // Throwables from the request are sent to the thread's default uncaught
                    // exception handler instead of to res.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
