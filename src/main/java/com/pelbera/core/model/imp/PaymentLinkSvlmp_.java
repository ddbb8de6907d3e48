/*
 * Wraps PaymentLinkSvlmp as a lazily created process-wide singleton whose every service call runs
 * on an AndroidAnnotations background executor. getInstance_ builds the object once from the
 * application context, then init_ wires in the shared ApiCommonLogic_ instance and a fresh
 * PaymentLinkApi_ client before any call can use them. Each overridden method only queues a task
 * and returns at once. The task calls the inherited method, which hands the request to apiProcess,
 * so outcomes come back solely through the supplied handlers. A Throwable escaping the inherited
 * call is forwarded to the thread's default uncaught-exception handler instead of being lost
 * inside the executor.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.RegistCpPaymentLink;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.data.system.CpPaymentLink;
import com.pelbera.core.model.data.system.CpPaymentLink2;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.PaymentLinkApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentLinkSvlmp_
    extends PaymentLinkSvlmp
{

    /**
     * The single shared instance; it is null until the first getInstance_ call and is never reset
     * afterwards.
     */
    private static PaymentLinkSvlmp_ instance_;
    /**
     * Application context captured at construction and used only by init_ to build the
     * collaborators, unlike the per-call context passed to each service method.
     */
    private Context context_;

    private PaymentLinkSvlmp_(Context context) {
        context_ = context;
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance and ignore it. Storing the application context keeps the static singleton from
     * holding on to an Activity.
     */
    public static PaymentLinkSvlmp_ getInstance_(Context context) {
        if (instance_ == null) {
            // Suspend view-change notifications while the singleton is initialised
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PaymentLinkSvlmp_(context.getApplicationContext());
            // init_ runs before instance_ is returned because every inherited method dereferences
            // apiCommonLogic and paymentLinkApi.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Fills the two fields declared in PaymentLinkSvlmp. ApiCommonLogic_ comes from its own
     * getInstance_, while the PaymentLinkApi_ client is constructed here, so this singleton owns
     * it.
     */
    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        paymentLinkApi = new PaymentLinkApi_(context_);
    }

    @Override
    public void deleteGoodsImg(final Context context, final String paymentLinkId, final int index, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        // The parameters are final so the anonymous task can capture them; the zero delay queues
        // the task to run as soon as an executor thread takes it.
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // PaymentLinkSvlmp_.super selects the parent implementation; calling
                        // deleteGoodsImg without super would re-enter this override and queue
                        // tasks endlessly.
                        PaymentLinkSvlmp_.super.deleteGoodsImg(context, paymentLinkId, index, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        // Hands the failure to the default handler so that an exception thrown on
                        // the worker thread surfaces rather than being absorbed by the executor.
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void memberLeaveRegist(final Context context, final RegistCpPaymentLink link, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // Same pattern as deleteGoodsImg: the captured arguments are passed
                        // unchanged to the parent on the worker thread.
                        PaymentLinkSvlmp_.super.memberLeaveRegist(context, link, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void pagingPaymentLink(final Context context, final Integer page, final CpPaymentLinkSearchData searchData, final ResultHandler<Page<CpPaymentLink>> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // This method has already returned by the time the Page of CpPaymentLink
                        // reaches resultHandler through apiProcess.
                        PaymentLinkSvlmp_.super.pagingPaymentLink(context, page, searchData, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void paymentLinkDelete(final Context context, final String paymentLinkId, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // Runs the parent delete on the worker thread; the caller learns the
                        // outcome only from resultHandler or errorHandler.
                        PaymentLinkSvlmp_.super.paymentLinkDelete(context, paymentLinkId, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void paymentLinkGet(final Context context, final String paymentLinkId, final ResultHandler<CpPaymentLink> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // The handler receives a CpPaymentLink; the request itself is built by the
                        // parent through paymentLinkApi.
                        PaymentLinkSvlmp_.super.paymentLinkGet(context, paymentLinkId, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void paymentLinkGetUdPay(final Context context, final String paymentLinkId, final ResultHandler<CpPaymentLink2> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // The result type differs from paymentLinkGet: this handler gets a
                        // CpPaymentLink2.
                        PaymentLinkSvlmp_.super.paymentLinkGetUdPay(context, paymentLinkId, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void paymentLinkPut(final Context context, final String paymentLinkID, final com.pelbera.core.model.data.member.data.RegistCpPaymentLink registCpPaymentLink, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // paymentLinkID matches the parent signature's spelling; the id and
                        // registCpPaymentLink travel together into paymentLinkPut.
                        PaymentLinkSvlmp_.super.paymentLinkPut(context, paymentLinkID, registCpPaymentLink, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void paymentLinkSendSms(final Context context, final String paymentLinkId, final String mobile, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // The mobile number is forwarded as given; no formatting or validation
                        // happens on this path.
                        PaymentLinkSvlmp_.super.paymentLinkSendSms(context, paymentLinkId, mobile, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

}
