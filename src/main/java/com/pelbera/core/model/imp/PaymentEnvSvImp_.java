/*
 * Caches one PaymentEnvSvImp for the process and runs both of its operations on
 * BackgroundExecutor. Each call returns before the REST request is made, and the outcome arrives
 * later through the handlers.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.member.data.CpMemberPaymentEnv;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestPaymentEnvApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentEnvSvImp_
    extends PaymentEnvSvImp
{

    private Context context_;
    private static PaymentEnvSvImp_ instance_;

    private PaymentEnvSvImp_(Context context) {
        context_ = context;
    }

    public static PaymentEnvSvImp_ getInstance_(Context context) {
        // The first call builds the instance from the application context and fills its two fields
        // in init_; later calls return that same object and ignore their context.
        if (instance_ == null) {
            // The current notifier is cleared for construction and put back once init_ has run.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PaymentEnvSvImp_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restPaymentEnvApi = new RestPaymentEnvApi_(context_);
    }

    @Override
    public void getCpMemberPaymentEnv(final Context context, final ResultHandler<CpMemberPaymentEnv> resultHandler, final RestfulErrorHandler errorHandler) {
        // A zero-delay task. The qualified super call runs the base body, because calling this
        // override would queue another task instead of reaching the client.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentEnvSvImp_.super.getCpMemberPaymentEnv(context, resultHandler, errorHandler);
                } catch (Throwable e) {
                    // Failures surface on the background thread's default handler, because the
                    // caller has already returned.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void updateCpMemberPaymentEnv(final Context context, final CpMemberPaymentEnv cpMemberPaymentEnvData, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        // Uses the same wrapping as the read. The settings object is captured by reference, so any
        // change the caller makes before the task runs is what gets sent.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentEnvSvImp_.super.updateCpMemberPaymentEnv(context, cpMemberPaymentEnvData, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
