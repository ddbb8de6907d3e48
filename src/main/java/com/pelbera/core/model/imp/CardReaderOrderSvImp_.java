/*
 * Keeps one CardReaderOrderSvImp per process and runs both of its service calls as background
 * tasks. getInstance_ builds it on first use with the application context, then init_ attaches the
 * shared ApiCommonLogic_ and a new RestCardReaderOrderApi_. listOrder and requestOrder queue the
 * parent method on BackgroundExecutor and return at once. A Throwable from the task goes to the
 * default uncaught exception handler.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrderData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestCardReaderOrderApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class CardReaderOrderSvImp_ extends CardReaderOrderSvImp {
  /**
   * Cached instance, null until the first getInstance_ call.
   */
  private static CardReaderOrderSvImp_ instance_;
  private Context context_;

  private CardReaderOrderSvImp_(Context context) {
    context_ = context;
  }

  public static CardReaderOrderSvImp_ getInstance_(Context context) {
    if (instance_ == null) {
      // The active notifier is set aside during construction and restored afterwards, so it is not
      // applied to this object.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Only the application context is stored, so an Activity passed in is not retained by the
      // static field.
      instance_ = new CardReaderOrderSvImp_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
    restCardReaderOrderApi = new RestCardReaderOrderApi_(context_);
  }

  @Override
  public void listOrder(final Context context,
      final ResultHandler<List<CardReaderOrder>> resultHandler,
      final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // super reaches the parent's apiProcess call; without it, the override would call
          // itself.
          CardReaderOrderSvImp_.super.listOrder(context, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void requestOrder(final Context context, final CardReaderOrderData data,
      final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // Same pattern as listOrder, with data captured as a final parameter for the task.
          CardReaderOrderSvImp_.super.requestOrder(context, data, resultHandler, errorHandler);
        } catch (Throwable e) {
          // Exceptions are forwarded to the default handler instead of vanishing in the background
          // task.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }
}
