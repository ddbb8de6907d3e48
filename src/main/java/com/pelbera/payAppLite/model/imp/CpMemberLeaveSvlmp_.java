/*
 * Wraps CpMemberLeaveSvlmp as one lazily built instance, and each of its two service calls moves
 * onto BackgroundExecutor's pool before running the superclass logic. getInstance_ creates the
 * object from the application context and calls init_ to fill the inherited API fields, so the
 * parent methods find them set. Both overrides return immediately, and outcomes reach callers only
 * through the handlers.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;

import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;
import com.pelbera.payAppLite.model.imp.rest.RestMemberLeaveApi_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CpMemberLeaveSvlmp_
  extends CpMemberLeaveSvlmp
{

  private static CpMemberLeaveSvlmp_ instance_;
  /**
   * Application context from the first getInstance_ call, which outlives any activity passed in.
   */
  private Context context_;

  private CpMemberLeaveSvlmp_(Context context) {
    context_ = context;
  }

  // singleton bound to the application context; the view notifier is swapped out while dependencies are injected
  public static CpMemberLeaveSvlmp_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new CpMemberLeaveSvlmp_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    // Both dependencies are set here, before any override can run, because instances come only
    // from getInstance_.
    apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
    restMemberLeaveApi = new RestMemberLeaveApi_(context_);
  }

  @Override
  public void memberLeaveList(final Context context, final String memberID, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler restfulErrorHandler) {
    // The parameters are final so the anonymous task can capture them.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          CpMemberLeaveSvlmp_.super.memberLeaveList(context, memberID, resultHandler, restfulErrorHandler);
        } catch (Throwable e) {
          // Sends throwables to the default uncaught-exception handler so the executor does not
          // drop them.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  public void memberLeaveregist(final Context context, final String memberID, final RegistMemberLeaveData registMemberLeaveData, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler restfulErrorHandler) {
    // Follows the same pattern as memberLeaveList, delegating to the registration call.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          CpMemberLeaveSvlmp_.super.memberLeaveregist(context, memberID, registMemberLeaveData, resultHandler, restfulErrorHandler);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

}
