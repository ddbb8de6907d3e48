/*
 * Builds one AdjustSvImp for the whole process, wires its collaborators, and moves every service
 * call onto a background task. getInstance_ creates the object once against the application
 * context and runs init_, which takes the shared ApiCommonLogic_ instance and a new
 * RestAdjustApi_. Each override schedules the parent method on BackgroundExecutor, so the caller
 * returns at once and the outcome arrives through the handlers. Any Throwable from the task goes
 * to the thread's default uncaught exception handler.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.model.data.adjust.CpAdjustFileSearchData;
import com.pelbera.core.model.data.adjust.CpAdjustFileSumByDateDto;
import com.pelbera.core.model.data.common.data.SumDataExt;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestAdjustApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class AdjustSvImp_ extends AdjustSvImp {
  /**
   * Cached instance, created on the first getInstance_ call and reused after that; nothing here
   * clears it.
   */
  private static AdjustSvImp_ instance_;
  /**
   * Application context used only to build collaborators in init_. Each method receives its own
   * context separately.
   */
  private Context context_;

  private AdjustSvImp_(Context context) {
    context_ = context;
  }

  public static AdjustSvImp_ getInstance_(Context context) {
    if (instance_ == null) {
      // replaceNotifier returns the active notifier. It is cleared while this object is built and
      // put back afterwards, so a notifier set by some caller is not applied here.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Only the application context is stored, so a short-lived Activity passed in is not kept
      // alive by the static field.
      instance_ = new AdjustSvImp_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
    restAdjustApi = new RestAdjustApi_(context_);
  }

  @Override
  public void getCpAdjustFile(final Context context, final String id,
      final ResultHandler<CpAdjustFile> resultHandler, final RestfulErrorHandler errorHandler) {
    // The parent call runs inside a BackgroundExecutor task, so this method returns before the
    // request is made.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // super is required: a plain call would reach this override again and queue a new task
          // each time.
          AdjustSvImp_.super.getCpAdjustFile(context, id, resultHandler, errorHandler);
        } catch (Throwable e) {
          // Throwables go to the default uncaught handler instead of being lost inside the
          // background task.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void getNoAdjustSum(final Context context,
      final ResultHandler<List<SumDataExt>> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          AdjustSvImp_.super.getNoAdjustSum(context, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void pagingCpAdjustFile(final Context context, final Integer page,
      final CpAdjustFileSearchData searchData, final ResultHandler<Page<CpAdjustFile>> resultHandler,
      final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // Same wrapping as the other overrides. page and searchData are captured as final
          // parameters for use inside the task.
          AdjustSvImp_.super.pagingCpAdjustFile(context, page, searchData, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public void sumByDateDtoPaging(final Context context, final Integer page,
      final CpAdjustFileSearchData searchData,
      final ResultHandler<Page<CpAdjustFileSumByDateDto>> resultHandler, final RestfulErrorHandler errorHandler) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // The parent's sumByDateDtoPaging is reached through super, as in every other override
          // here.
          AdjustSvImp_.super.sumByDateDtoPaging(context, page, searchData, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }
}
