/*
 * Provides one process-wide CashSvImp, wired with the shared ApiCommonLogic_ and a new
 * RestCashstApi_ against the application context. Only getCashst is moved to a BackgroundExecutor
 * task; every other CashSv method runs on the caller's thread as inherited.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.cash.Cashst;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestCashstApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CashSvImp_ extends CashSvImp {
  private static CashSvImp_ instance_;
  private Context context_;

  private CashSvImp_(Context context) {
    context_ = context;
  }

  public static CashSvImp_ getInstance_(Context context) {
    if (instance_ == null) {
      // The active notifier is cleared while the instance is built and put back afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Storing the application context keeps the static instance from pinning a caller's
      // Activity.
      instance_ = new CashSvImp_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
    restCashstApi = new RestCashstApi_(context_);
  }

  @Override
  public void getCashst(final Context context, final String id,
      final ResultHandler<Cashst> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // super is required so the task runs the parent request instead of queuing this override
          // again. Throwables go to the default uncaught handler.
          CashSvImp_.super.getCashst(context, id, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }
}
