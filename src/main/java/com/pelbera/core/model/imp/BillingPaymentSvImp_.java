/*
 * Keeps one lazily built BillingPaymentSvImp for the app and runs most of its calls off the
 * calling thread. getInstance_ constructs it with the application context and calls init_, which
 * attaches the shared ApiCommonLogic_ and a new RestBillingPaymentApi_. Each override wraps the
 * parent method in a BackgroundExecutor task and returns at once, sending any Throwable to the
 * default uncaught exception handler. billingPaymentRequest has no override here, so it runs
 * apiProcess on the caller's thread.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.BillingPayment.data.RegularPaymentDetailData;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentCont;
import com.pelbera.core.model.data.BillingPayment.domain.RegularPaymentContSearchData;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestBillingPaymentApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BillingPaymentSvImp_ extends BillingPaymentSvImp {
  /**
   * Cached instance. It stays null until the first getInstance_ call and is reused after that.
   */
  private static BillingPaymentSvImp_ instance_;
  /**
   * Application context kept for init_. The service methods use the context passed to each call
   * instead.
   */
  private Context context_;

  private BillingPaymentSvImp_(Context context) {
    context_ = context;
  }

  public static BillingPaymentSvImp_ getInstance_(Context context) {
    if (instance_ == null) {
      // replaceNotifier hands back the active notifier. It is cleared during construction and
      // reinstated afterwards, so building this object leaves the caller's notifier as it was.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // getApplicationContext keeps the static instance from holding on to the caller's Activity
      // or Service.
      instance_ = new BillingPaymentSvImp_(context.getApplicationContext());
      // init_ runs inside the same getInstance_ call that creates the object, so the first call
      // returns a fully wired instance.
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    // ApiCommonLogic_ is itself a shared instance, while the REST client is created new for this
    // service.
    apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
    restBillingPaymentApi = new RestBillingPaymentApi_(context_);
  }

  @Override
  public void pagingBillingPayment(final Context context, final Integer page,
      final RegularPaymentContSearchData searchData,
      final ResultHandler<Page<RegularPaymentCont>> resultHandler,
      final RestfulErrorHandler errorHandler) {
    // The request is queued on BackgroundExecutor, and the caller gets control back before it is
    // sent.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // super is needed: a plain call would reach this override again and queue a new task
          // each time.
          BillingPaymentSvImp_.super.pagingBillingPayment(context, page, searchData, resultHandler, errorHandler);
        } catch (Throwable e) {
          // Any Throwable from the parent call goes to the default uncaught handler instead of
          // being lost inside the task.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void detailBillingPayment(final Context context, final String regularPaymentContId,
      final ResultHandler<RegularPaymentDetailData> resultHandler,
      final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // Same wrapping as pagingBillingPayment. regularPaymentContId is captured as a final
          // parameter so the task can read it later.
          BillingPaymentSvImp_.super.detailBillingPayment(context, regularPaymentContId, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void billingPaymentPause(final Context context, final String regularPaymentContId,
      final ResultHandler<AppResult> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // Runs the parent pause request on the background thread, reporting through the same
          // handlers passed in.
          BillingPaymentSvImp_.super.billingPaymentPause(context, regularPaymentContId, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void billingPaymentUnPause(final Context context, final String regularPaymentContId,
      final ResultHandler<AppResult> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          BillingPaymentSvImp_.super.billingPaymentUnPause(context, regularPaymentContId, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void billingPaymentCancel(final Context context, final String regularPaymentContId,
      final ResultHandler<AppResult> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // The cancel request follows the same path: parent method via super, inside a background
          // task.
          BillingPaymentSvImp_.super.billingPaymentCancel(context, regularPaymentContId, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void billingPaymentRelease(final Context context, final String regularPaymentContId,
      final ResultHandler<AppResult> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          BillingPaymentSvImp_.super.billingPaymentRelease(context, regularPaymentContId, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void billingPaymentChangePrice(final Context context, final String regularPaymentContId,
      final long price, final ResultHandler<AppResult> resultHandler,
      final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // price is captured as a final long, so the task sends the value given at call time.
          BillingPaymentSvImp_.super.billingPaymentChangePrice(context, regularPaymentContId, price, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void billingPaymentResend(final Context context, final String regularPaymentContId,
      final ResultHandler<AppResult> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // As with the other actions, resend reaches the parent through super and reports only
          // via the handlers.
          BillingPaymentSvImp_.super.billingPaymentResend(context, regularPaymentContId, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }
}
