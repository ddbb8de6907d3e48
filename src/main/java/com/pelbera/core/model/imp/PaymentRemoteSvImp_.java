/*
 * Makes PaymentRemoteSvImp a lazily built singleton whose three service calls each run on an
 * AndroidAnnotations background executor. The first getInstance_ creates it with the application
 * context and calls init_ to fill the inherited fields; every later call returns that same
 * instance. Each override queues a zero-delay task that invokes the parent method and returns at
 * once, leaving results to the handlers. A Throwable from the parent call is passed to the
 * thread's default uncaught-exception handler.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestPaymentRemoteApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentRemoteSvImp_
    extends PaymentRemoteSvImp
{

    private static PaymentRemoteSvImp_ instance_;
    private Context context_;

    private PaymentRemoteSvImp_(Context context) {
        context_ = context;
    }

    /**
     * Only the first caller's context is used, reduced to its application context so the static
     * field retains no Activity.
     */
    public static PaymentRemoteSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            // Suspend view-change notifications while the singleton is initialised
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PaymentRemoteSvImp_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Wires in the shared ApiCommonLogic_ singleton and a new RestPaymentRemoteApi_ owned by this
     * instance; both must exist before any task runs.
     */
    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restPaymentRemoteApi = new RestPaymentRemoteApi_(context_);
    }

    @Override
    public void getPaymentRequest(final Context context, final String remotePostId, final ResultHandler<CpPaymentRemoteRequest> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // The super-qualified call reaches the parent implementation; a plain call
                        // would hit this override again and queue another task forever.
                        PaymentRemoteSvImp_.super.getPaymentRequest(context, remotePostId, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        // Surfaces failures from the worker thread that the executor would
                        // otherwise absorb without notice.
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
                        // Runs on the executor thread, so the handlers are invoked wherever
                        // apiProcess delivers them, not necessarily on the caller's thread.
                        PaymentRemoteSvImp_.super.pagingPaymentRemotePost(context, page, cpPaymenrRemoteReqSearchData, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void pagingPaymentRemotePostForMemberSub(final Context context, final Integer page, final CpPaymenrRemoteReqSearchData cpPaymenrRemoteReqSearchData, final ResultHandler<Page<CpPaymentRemoteRequest>> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        PaymentRemoteSvImp_.super.pagingPaymentRemotePostForMemberSub(context, page, cpPaymenrRemoteReqSearchData, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

}
