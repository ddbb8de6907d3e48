/*
 * Singleton subclass of LoginSvImp bound to the application context. getInstance_ builds it once,
 * init_ fills the inherited collaborator fields, and loginAndToken is moved onto a
 * BackgroundExecutor task. isLogin, getJgAccessToken and logout are not overridden, so they still
 * run on the caller's thread.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;

import app.account.AccountInfo;

import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.model.imp.rest.RestJoinApi_;
import com.pelbera.core.model.imp.rest.RestLoginApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.payAppLite.model.imp.rest.RestJoongnaApi_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginSvImp_
  extends LoginSvImp
{
  private Context context_;
  private static LoginSvImp_ instance_;

  private LoginSvImp_(Context context)
  {
    this.context_ = context;
  }

  public static LoginSvImp_ getInstance_(Context context) {
    if (instance_ == null) {
      // The active notifier is removed during construction and restored afterwards, leaving the
      // caller's notifier in place.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier)null);
      instance_ = new LoginSvImp_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    this.apiCommonLogic = ApiCommonLogic_.getInstance_(this.context_);
    this.accountInfo = AccountInfo.getInstance_(this.context_);
    this.apiInitialization = ApiInitialization_.getInstance_(this.context_);
    // context gets the application context, which is why logout's startActivity needs
    // FLAG_ACTIVITY_NEW_TASK.
    this.context = this.context_;
    this.restLoginApi = new RestLoginApi_(this.context);
    this.restJoinApi = new RestJoinApi_(this.context_);
    this.restJoongnaApi = new RestJoongnaApi_(this.context_);
  }

  @Override
  public void loginAndToken(final Context context, final String username, final String password, final ResultHandler<AppResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          // Keeps the blocking token request off the caller's thread. The superclass already
          // catches Exception, so only an Error or something thrown by loginResultProcess reaches
          // the catch below.
          LoginSvImp_.super.loginAndToken(context, username, password, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
}
