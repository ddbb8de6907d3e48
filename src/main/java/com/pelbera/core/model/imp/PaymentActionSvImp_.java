/*
 * Adds a process-wide singleton and background execution on top of PaymentActionSvImp.
 * getInstance_ builds the single instance from the application context, and init_ fills the four
 * collaborator fields that the inherited methods dereference. Each overridden method wraps the
 * matching superclass call in a BackgroundExecutor task and returns at once. As a result the
 * caller's thread is not held for the REST call, and a Throwable thrown inside goes to the default
 * uncaught exception handler instead of the caller. makeAccessToken and getPaymentDelegate are not
 * overridden, so they still run on the caller's thread.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.ValidateCpMember;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.payment.data.InputCancelRequestExtraData;
import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymentCancelReqSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestPaymentActionApi_;
import com.pelbera.core.model.imp.rest.RestPaymentCancelReqApi_;
import com.pelbera.core.model.imp.rest.RestPaymentSchemeActionApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentActionSvImp_
    extends PaymentActionSvImp
{

    /**
     * The application context captured by getInstance_; init_ is its only reader.
     */
    private Context context_;
    /**
     * Null until the first getInstance_ call, then holds the one shared instance.
     */
    private static PaymentActionSvImp_ instance_;

    /**
     * Private, so getInstance_ is the only way to obtain an instance.
     */
    private PaymentActionSvImp_(Context context) {
        context_ = context;
    }

    public static PaymentActionSvImp_ getInstance_(Context context) {
        // Only the first call builds the instance; every later call returns the same object and
        // ignores its context argument.
        if (instance_ == null) {
            // Clears the current view-change notifier while the instance is built; the previous
            // one is put back after init_.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored rather than the caller's, so the cached service
            // does not keep an activity alive.
            instance_ = new PaymentActionSvImp_(context.getApplicationContext());
            // Runs before getInstance_ returns, so the first caller gets an instance with all four
            // collaborators set.
            instance_.init_();
            // Restores whatever notifier was in place before this call.
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // ApiCommonLogic_ is itself obtained as a shared instance, while each REST client is
        // created fresh. Because this service is cached, that still means one of each client per
        // process.
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restPaymentActionApi = new RestPaymentActionApi_(context_);
        restPaymentSchemeActionApi = new RestPaymentSchemeActionApi_(context_);
        restPaymentCancelReqApi = new RestPaymentCancelReqApi_(context_);
    }

    @Override
    public void cancelApproval(final Context context, final String paymentID, final PaymentCancelExtraData p, final ResultHandler<CpPaymentCancel> resultHandler, final RestfulErrorHandler errorHandler) {
        // The task has a zero delay. The method returns before the request is sent, so callers
        // must wait for a handler callback rather than treat the return as completion.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    // The qualified super call runs PaymentActionSvImp's body. Calling this
                    // override instead would queue another task and never reach the client.
                    PaymentActionSvImp_.super.cancelApproval(context, paymentID, p, resultHandler, errorHandler);
                } catch (Throwable e) {
                    // The caller has already returned, so the failure is handed to the default
                    // uncaught exception handler of the background thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void cancelApprovalScheme(final Context context, final String paymentID, final String memberId, final PaymentCancelExtraData p, final ResultHandler<CpPaymentCancel> resultHandler, final RestfulErrorHandler errorHandler) {
        // Uses the same wrapping as cancelApproval; memberId is captured along with the other
        // final arguments and handed to the superclass unchanged.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    // The superclass passes paymentID before memberId, matching this parameter
                    // order.
                    PaymentActionSvImp_.super.cancelApprovalScheme(context, paymentID, memberId, p, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void cancelRequest(final Context context, final String cancelReqID, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        // The cancel-request ID is captured as a final local, so the task uses the value given at
        // call time.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.cancelRequest(context, cancelReqID, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void cancelRequestPayment(final Context context, final String paymentId, final InputCancelRequestExtraData data, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        // The new cancel request is filed from the background task; the caller learns its outcome
        // only through resultHandler or errorHandler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    // The data object is passed by reference, so if the caller changes it before
                    // the task runs, the changed object is what reaches the superclass.
                    PaymentActionSvImp_.super.cancelRequestPayment(context, paymentId, data, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void getCancelRefundBank(final Context context, final String cancelReqID, final ResultHandler<BankInfo> resultHandler, final RestfulErrorHandler errorHandler) {
        // The refund bank lookup runs in the background; its BankInfo arrives later through
        // resultHandler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.getCancelRefundBank(context, cancelReqID, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void getCancelRequest(final Context context, final String cancelReqID, final ResultHandler<CpPaymentCancelRequest> resultHandler, final RestfulErrorHandler errorHandler) {
        // The cancel-request lookup leaves the caller's thread here and resumes on the executor's
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.getCancelRequest(context, cancelReqID, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void pagingPaymentCancelReq(final Context context, final Integer page, final CpPaymentCancelReqSearchData data, final ResultHandler<Page<CpPaymentCancelRequest>> resultHandler, final RestfulErrorHandler errorHandler) {
        // The page and search data are captured as given, including a null page, and are not
        // checked before queuing.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.pagingPaymentCancelReq(context, page, data, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestCancel(final Context context, final String payUniqueNo, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        // Returns immediately; payUniqueNo travels into the task unchanged.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.requestCancel(context, payUniqueNo, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestKey(final Context context, final RequestPaymentDataKeyIn requestPaymentDataKeyIn, final ResultHandler<CpPaymentRequest> resultHandler, final RestfulErrorHandler errorHandler) {
        // Each key-in request queues its own task, so two quick calls send two separate requests.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.requestKey(context, requestPaymentDataKeyIn, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestKeyScheme(final Context context, final RequestPaymentDataKeyIn requestPaymentDataKeyIn, final ResultHandler<CpPaymentRequest> resultHandler, final RestfulErrorHandler errorHandler) {
        // Uses the same wrapping as requestKey, but the superclass routes it to the scheme client.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.requestKeyScheme(context, requestPaymentDataKeyIn, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestNfc(final Context context, final RequestPaymentDataNfc request, final ResultHandler<CpPaymentRequest> resultHandler, final RestfulErrorHandler errorHandler) {
        // The NFC request object is captured by reference and sent when the task runs, not at call
        // time.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.requestNfc(context, request, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestNfcScheme(final Context context, final RequestPaymentDataNfc request, final ResultHandler<CpPaymentRequest> resultHandler, final RestfulErrorHandler errorHandler) {
        // Uses the same background wrapping as requestNfc; only the superclass method, and hence
        // the client, differs.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.requestNfcScheme(context, request, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void requestRemote(final Context context, final RequestPaymentDataRemote paymentRequest, final ResultHandler<CpPaymentRemoteRequest> resultHandler, final RestfulErrorHandler errorHandler) {
        // Returns before the remote request is sent; the CpPaymentRemoteRequest arrives later
        // through resultHandler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.requestRemote(context, paymentRequest, resultHandler, errorHandler);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void validateMember(final Context context, final ValidateCpMember validateCpMember, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        // Member validation also moves off the caller's thread, unlike makeAccessToken, which this
        // class leaves on it.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PaymentActionSvImp_.super.validateMember(context, validateCpMember, resultHandler, errorHandler);
                } catch (Throwable e) {
                    // Any exception from the validation call goes to the thread's default handler
                    // rather than to errorHandler, unless apiProcess itself routes it there.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
