/*
 * Turns PaymentSvImp into a lazily created singleton and moves six of its ten service calls onto
 * an AndroidAnnotations background executor. The first getInstance_ builds the instance from the
 * application context and runs init_ to fill the inherited fields; later calls reuse it. Each
 * override queues a zero-delay task that calls the parent method, returns immediately and leaves
 * results to the handlers, forwarding any Throwable to the thread's default uncaught-exception
 * handler. getPaymentDelegate, getPaymentAmount, getPaymentTotalPrice and getPaymentDayTotalPrice
 * are not overridden, so they call apiProcess directly on the caller's thread.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentEscrow;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestPaymentApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentSvImp_
    extends PaymentSvImp
{

    /**
     * Static, so it lives as long as the process; it is null only before the first getInstance_
     * call.
     */
    private static PaymentSvImp_ instance_;
    private Context context_;

    private PaymentSvImp_(Context context) {
        context_ = context;
    }

    /**
     * The context argument is read only while instance_ is still null; the application context is
     * stored so the static singleton never pins an Activity.
     */
    public static PaymentSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            // Suspend view-change notifications while the singleton is initialised
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PaymentSvImp_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Assigns the fields that every inherited method dereferences. ApiCommonLogic_ is shared
     * through its own getInstance_, while the RestPaymentApi_ client is built here.
     */
    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restPaymentApi = new RestPaymentApi_(context_);
    }

    @Override
    public void getEscrow(final Context context, final String paymentEscrowId, final ResultHandler<CpPaymentEscrow> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // The super-qualified call runs the parent implementation on the worker
                        // thread; without super it would re-enter this override and queue tasks
                        // endlessly.
                        PaymentSvImp_.super.getEscrow(context, paymentEscrowId, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        // Gives exceptions thrown on the worker thread a visible path instead of
                        // letting the executor absorb them.
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void getPayment(final Context context, final String paymentId, final ResultHandler<CpPayment> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        PaymentSvImp_.super.getPayment(context, paymentId, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void insertEscrow(final Context context, final CpPaymentEscrow paymentEscrow, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // Only the reference to the escrow object is captured, so changes the
                        // caller makes to it before the task runs are seen by the request.
                        PaymentSvImp_.super.insertEscrow(context, paymentEscrow, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void pagingPayment(final Context context, final Integer page, final CpPaymentSearchData searchData, final ResultHandler<Page<CpPayment>> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // Returns before the page is fetched; the Page of CpPayment reaches
                        // resultHandler only after apiProcess finishes.
                        PaymentSvImp_.super.pagingPayment(context, page, searchData, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void pagingPaymentFroMemberSub(final Context context, final Integer page, final CpPaymentSearchData searchData, final ResultHandler<Page<CpPayment>> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        // Same task pattern as pagingPayment with identical arguments; only the
                        // parent method differs.
                        PaymentSvImp_.super.pagingPaymentFroMemberSub(context, page, searchData, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

    @Override
    public void updateEscrow(final Context context, final CpPaymentEscrow paymentEscrow, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("", 0L, "") {


                @Override
                public void execute() {
                    try {
                        PaymentSvImp_.super.updateEscrow(context, paymentEscrow, resultHandler, errorHandler);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }

            }
        );
    }

}
