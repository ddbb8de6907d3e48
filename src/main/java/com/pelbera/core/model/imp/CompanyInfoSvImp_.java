package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestCompanyApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.BackgroundExecutor;

/**
 * Singleton subclass that wires the fields of CompanyInfoSvImp and runs each service call through
 * BackgroundExecutor.execute instead of calling it directly.
 */
public final class CompanyInfoSvImp_
    extends CompanyInfoSvImp
{

    private static CompanyInfoSvImp_ instance_;
    private Context context_;

    private CompanyInfoSvImp_(Context context) {
        context_ = context;
    }

    /**
     * The null check has no locking, so two threads calling this at the same moment could each
     * build an instance, and the last one assigned wins.
     */
    public static CompanyInfoSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            // Whatever OnViewChangedNotifier.replaceNotifier(null) returns is saved here and passed back to OnViewChangedNotifier.replaceNotifier after init_, so
            // the state in place before this call is restored.
            OnViewChangedNotifier old_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // The application context is kept rather than the caller's context, so the singleton
            // holds no reference to a short-lived Activity.
            instance_ = new CompanyInfoSvImp_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(old_);
        }
        return instance_;
    }

    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restCompanyApi = new RestCompanyApi_(context_);
    }

    public void getCompanyInfo(final Context context, final String cpId, final ResultHandler<CompanyInfo> resultHandler, final RestfulErrorHandler res) {
        // The body runs as a task given to BackgroundExecutor.execute, so this method can return before the request is
        // made. Results arrive only through the handlers.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CompanyInfoSvImp_.super.getCompanyInfo(context, cpId, resultHandler, res);
                } catch (Throwable e) {
                    // Any Throwable from the request is sent to the default uncaught exception
                    // handler rather than back to the caller, who has already returned.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
