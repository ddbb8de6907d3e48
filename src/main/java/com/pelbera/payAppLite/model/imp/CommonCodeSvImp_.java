/*
 * Wraps CommonCodeSvImp as one lazily created instance: getInstance_ builds it from the
 * application context, init_ fills the two inherited fields, and bankNameList runs the superclass
 * request on BackgroundExecutor's pool instead of the caller's thread. Callers must go through
 * getInstance_ because the constructor is private.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;

import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.payAppLite.model.data.CommonCode;
import com.pelbera.payAppLite.model.imp.rest.RestCommonCodeApi_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class CommonCodeSvImp_
  extends CommonCodeSvImp
{

  private static CommonCodeSvImp_ instance_;
  /**
   * Holds the application context from the first getInstance_ call, and later calls reuse it
   * whatever context they pass.
   */
  private Context context_;

  private CommonCodeSvImp_(Context context) {
    context_ = context;
  }

  // singleton bound to the application context; the view notifier is swapped out while dependencies are injected
  public static CommonCodeSvImp_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new CommonCodeSvImp_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    // Both services here share the ApiCommonLogic_ singleton, but each builds its own REST client.
    apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
    restCommonCodeApi = new RestCommonCodeApi_(context_);
  }

  @Override
  public void bankNameList(final Context context, final String code, final ResultHandler<SeApiDataResult<List<CommonCode>>> resultHandler, final RestfulErrorHandler errorHandler) {
    // Returns at once, so results reach the caller only through resultHandler or errorHandler.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          CommonCodeSvImp_.super.bankNameList(context, code, resultHandler, errorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

}
