/*
 * getInstance_ builds one instance on the application context, wires its two collaborators in
 * init_ and keeps it in a static field. Each overridden method submits a BackgroundExecutor task
 * that calls the parent method. Inside that task apiProcess finds it is off the main looper and
 * runs the request inline on the worker thread. Throwables from the parent go to the default
 * uncaught-exception handler.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestResellerApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Background-thread singleton around ResellerPaymentSvImp; results come only through the handlers.
 */
public final class ResellerPaymentSvImp_
    extends ResellerPaymentSvImp
{

    /**
     * Created on the first getInstance_ and kept for the life of the process.
     */
    private static ResellerPaymentSvImp_ instance_;
    private Context context_;

    private ResellerPaymentSvImp_(Context context) {
        // Always the application context, so the singleton keeps no activity alive.
        context_ = context;
    }

    public static ResellerPaymentSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            // Clears the current OnViewChangedNotifier while the instance is built and wired, then
            // puts the previous one back.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ResellerPaymentSvImp_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // ApiCommonLogic_ is itself shared, so its indicator state is common to every service
        // using it; each instance gets its own RestResellerApi_.
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restResellerApi = new RestResellerApi_(context_);
    }

    @Override
    public void pagingPayment(final Context context, final Integer page, final CpPaymentSearchData cpPaymentSearchData, final ResultHandler<Page<CpPayment>> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {

                @Override
                public void execute() {
                    try {
                        // X.super calls the parent method, so the override is not re-entered and
                        // no second task is queued.
                        ResellerPaymentSvImp_.super.pagingPayment(context, page, cpPaymentSearchData, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        // Hands any failure, Errors included, to the process's default handler
                        // instead of losing it inside the executor.
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void pagingPaymentRemotePost(final Context context, final Integer page, final CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData, final ResultHandler<Page<CpPaymentRemoteRequest>> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {

                @Override
                public void execute() {
                    try {
                        // Same path as pagingPayment, for the remote-request pages.
                        ResellerPaymentSvImp_.super.pagingPaymentRemotePost(context, page, cpPaymenrRemoteReqSearchData, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

}
