/*
 * Subclass of PaymentLinkSvlmp that supplies one shared instance, wires its two dependencies, and
 * moves the five @Background methods onto BackgroundExecutor worker threads. getInstance_ builds
 * the object once with the application context and calls init_, which sets the apiCommonLogic and
 * paymentLinkApi fields the parent's methods use. Each override wraps a call to the parent's body
 * in a task and returns immediately, so results reach callers only through the handlers.
 * paymentLinkGet and pagingPaymentLink are not overridden and still run on the calling thread.
 */
package com.pelbera.payAppLite.model.data.imp;

import android.content.Context;

import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.imp.rest.PaymentLinkApi_;
import com.pelbera.payAppLite.model.data.system.RegistCpPaymentLink;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentLinkSvlmp_ extends PaymentLinkSvlmp
{
    /**
     * Always the application context, because getInstance_ is the only caller of the constructor.
     */
    private Context context_;
    /**
     * Static, so one object serves every caller for the life of the process once created.
     */
    private static PaymentLinkSvlmp_ instance_;

    /**
     * The first call creates and initialises the instance; later calls return it regardless of the
     * context passed.
     */
    public static PaymentLinkSvlmp_ getInstance_(Context context)
    {
        if (instance_ == null)
        {
            // The current OnViewChangedNotifier is swapped out for null while the object is built
            // and then restored, so init_ runs with no notifier registered.
            OnViewChangedNotifier onViewChangedNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
            // Storing the application context keeps the static instance from holding onto an
            // activity passed in by a caller.
            instance_ = new PaymentLinkSvlmp_(context.getApplicationContext());
            // Must run before the instance is returned, since every parent method uses the fields
            // it sets.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        }
        return instance_;
    }

    private PaymentLinkSvlmp_(Context context)
    {
        context_ = context;
    }

    private void init_() {
        // Shares the ApiCommonLogic_ singleton rather than creating a new logic object.
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        // A new REST client bound to the application context, used only by this instance.
        paymentLinkApi = new PaymentLinkApi_(context_);
    }

    /**
     * Returns to the caller at once; the parent's request logic runs later on a BackgroundExecutor
     * thread.
     */
    public void deleteGoodsImg(final Context c, final String id, final int seqNo, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
    {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
        {
            public void execute()
            {
                try
                {
                    // The call goes to super; calling deleteGoodsImg here without super would
                    // enter this override again and keep queuing tasks.
                    PaymentLinkSvlmp_.super.deleteGoodsImg(c, id, seqNo, resultHandler, errorHandler);
                }
                catch (Throwable e)
                {
                    // Any Throwable from the worker thread goes to the default uncaught exception
                    // handler, so the caller never sees it thrown.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Same pattern as deleteGoodsImg: the registration call runs in a background task.
     */
    public void memberLeaveRegist(final Context c, final RegistCpPaymentLink registCpPaymentLink, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
    {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
        {
            public void execute()
            {
                try
                {
                    PaymentLinkSvlmp_.super.memberLeaveRegist(c, registCpPaymentLink, resultHandler, errorHandler);
                }
                catch (Throwable e)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Queues the parent's delete call on a worker thread and returns immediately.
     */
    public void paymentLinkDelete(final Context c, final String linkUniqueKey, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
    {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
        {
            public void execute()
            {
                try
                {
                    PaymentLinkSvlmp_.super.paymentLinkDelete(c, linkUniqueKey, resultHandler, errorHandler);
                }
                catch (Throwable e)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * The update, with its key and body, runs on a worker thread.
     */
    public void paymentLinkPut(final Context c, final String linkUniqueKey, final RegistCpPaymentLink registCpPaymentLink, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
    {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
        {
            public void execute()
            {
                try
                {
                    PaymentLinkSvlmp_.super.paymentLinkPut(c, linkUniqueKey, registCpPaymentLink, resultHandler, errorHandler);
                }
                catch (Throwable e)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * The SMS request runs on a worker thread; the caller learns the outcome only through the
     * handlers.
     */
    public void paymentLinkSendSms(final Context c, final String linkUniqueKey, final String phoneNumber, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
    {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
        {
            public void execute()
            {
                try
                {
                    PaymentLinkSvlmp_.super.paymentLinkSendSms(c, linkUniqueKey, phoneNumber, resultHandler, errorHandler);
                }
                catch (Throwable e)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
