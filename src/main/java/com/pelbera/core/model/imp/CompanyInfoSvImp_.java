package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestCompanyApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import j.a.a.b.c_2;
import j.a.a.b_2;

/**
 * Singleton subclass that wires the fields of CompanyInfoSvImp and runs each service call through
 * b_2.a instead of calling it directly.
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
            // Whatever c_2.a(null) returns is saved here and passed back to c_2.a after init_, so
            // the state in place before this call is restored.
            c_2 old_ = j.a.a.b.c_2.a((c_2) null);
            // The application context is kept rather than the caller's context, so the singleton
            // holds no reference to a short-lived Activity.
            instance_ = new CompanyInfoSvImp_(context.getApplicationContext());
            instance_.init_();
            j.a.a.b.c_2.a(old_);
        }
        return instance_;
    }

    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restCompanyApi = new RestCompanyApi_(context_);
    }

    public void getCompanyInfo(final Context context, final String cpId, final ResultHandler<CompanyInfo> resultHandler, final RestfulErrorHandler res) {
        // The body runs as a task given to b_2.a, so this method can return before the request is
        // made. Results arrive only through the handlers.
        b_2.a(new b_2.a_2("", 0, "") {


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
