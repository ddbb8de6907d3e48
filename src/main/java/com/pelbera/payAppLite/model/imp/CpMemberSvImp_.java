/*
 * Runs each overridden member-service call off the caller's thread. Every override queues a
 * BackgroundExecutor task that calls the superclass method with the same arguments, then returns
 * at once. Results reach the caller only through the ResultHandler or RestfulErrorHandler passed
 * to the superclass, and anything thrown inside a task goes to the default uncaught exception
 * handler. One lazily built instance, bound to the application context, is shared. Its init_ fills
 * the superclass's collaborator fields from other singletons and from REST clients it creates, so
 * instances must come from getInstance_.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;

import app.account.AccountInfo;
import app.theme.ThemeController_;

import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.CpMemberWidthMemberSub;
import com.pelbera.core.model.data.OneData;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.NextDayWithdraw;
import com.pelbera.core.model.data.common.data.TwoData;
import com.pelbera.core.model.data.embed.ImageFile;
import com.pelbera.core.model.data.member.data.ChildCntInfoData;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.model.data.member.data.CpNotifyConfig;
import com.pelbera.core.model.data.member.data.ModifyCpMemberData;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.member.searchData.CpNotifySearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.model.imp.rest.RestJoinApi_;
import com.pelbera.core.model.imp.rest.RestMemberApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.result.SeApiResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Final, with a private constructor, so the only way to get an instance is getInstance_.
 */
public final class CpMemberSvImp_
  extends CpMemberSvImp
{
  /**
   * Application context captured at construction; init_ hands it to every collaborator it looks up
   * or builds.
   */
  private Context context_;
  /**
   * The one shared instance: null until the first getInstance_ call, and never reset in this
   * class.
   */
  private static CpMemberSvImp_ instance_;

  /**
   * Private so that construction goes through getInstance_, which passes in the application
   * context rather than whatever context the caller holds.
   */
  private CpMemberSvImp_(Context context)
  {
    this.context_ = context;
  }

  public static CpMemberSvImp_ getInstance_(Context context) {
    if (instance_ == null) {
      // Detaches the active view notifier while the instance is built and initialised, and
      // restores it right after init_, so the caller's notifier is the same before and after.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier)null);
      // The application context is used so that the long-lived singleton keeps no reference to an
      // Activity the caller may have passed.
      instance_ = new CpMemberSvImp_(context.getApplicationContext());
      // init_ runs only after instance_ is assigned, which is what lets the cpMemberSv lookup
      // inside it find this same object instead of starting a second construction.
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    // Most collaborators come from other classes' getInstance_ singletons, while the two REST
    // clients at the end are new objects held only by this instance.
    this.themeCont = ThemeController_.getInstance_(this.context_);
    this.loginSv = LoginSvImp_.getInstance_(this.context_);
    this.pushSv = PushSvImp_.getInstance_(this.context_);
    // Because instance_ is already set when init_ runs, this returns the object being initialised,
    // so cpMemberSv points back at this wrapper and calls made through it reach these background
    // overrides.
    this.cpMemberSv = getInstance_(this.context_);
    this.cpMemberLeaveSv = CpMemberLeaveSvlmp_.getInstance_(this.context_);
    this.apiCommonLogic = ApiCommonLogic_.getInstance_(this.context_);
    this.apiInitialization = ApiInitialization_.getInstance_(this.context_);
    this.accountInfo = AccountInfo.getInstance_(this.context_);
    // RestMemberApi_ and RestJoinApi_ are constructed here rather than fetched through a
    // getInstance_.
    this.restMemberApi = new RestMemberApi_(this.context_);
    this.restJoinApi = new RestJoinApi_(this.context_);
  }

  /**
   * Returns as soon as the task is queued; the superclass call, and with it any use of
   * resultHandler or errorHandler, happens later on a BackgroundExecutor thread.
   */
  @Override
  public void agreeSeNotice(final Context context, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    // Task queued with a delay of 0; the captured final parameters are exactly what the superclass
    // call receives.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          // CpMemberSvImp_.super reaches the superclass body; an unqualified call here would
          // re-enter this override and keep queuing new tasks.
          CpMemberSvImp_.super.agreeSeNotice(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable)
        {
          // A Throwable from the superclass goes to the default uncaught exception handler as if
          // this background thread had died of it; this wrapper does not pass it to resultHandler
          // or errorHandler.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * passwdData, a TwoData, is handed over unchanged, and the outcome comes back as an SeApiResult
   * through resultHandler.
   */
  @Override
  public void changePw(final Context context, final TwoData passwdData, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.changePw(context, passwdData, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Nothing in this wrapper waits for an earlier requestMobileAuth call to finish, so a caller
   * that needs that order should issue this call from the earlier call's resultHandler.
   */
  @Override
  public void checkMobileAuth(final Context context, final String mobile, final String authCode, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.checkMobileAuth(context, mobile, authCode, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Takes nothing beyond context and handlers, so what gets deleted is decided entirely by the
   * superclass; this override only moves the call off the caller's thread.
   */
  @Override
  public void deleteAllNotify(final Context context, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.deleteAllNotify(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Same shape as deleteAllNotify; the two differ only in which superclass method the task
   * invokes.
   */
  @Override
  public void deleteReadNotify(final Context context, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.deleteReadNotify(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * documentType and id are forwarded unchanged, and the caller gets control back before the
   * superclass starts its work.
   */
  @Override
  public void documentFilesDelete(final Context context, final String documentType, final String id, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.documentFilesDelete(context, documentType, id, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * The ImageFile is held by reference in the queued task, so the superclass reads whatever state
   * it has when the task runs, not when this method was called.
   */
  @Override
  public void documentFilesUpload(final Context context, final String documentType, final ImageFile imageFile, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.documentFilesUpload(context, documentType, imageFile, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * mobile is passed as a plain String and email as a OneData, in that order, to the superclass
   * findID.
   */
  @Override
  public void findID(final Context context, final String mobile, final OneData email, final ResultHandler<SeApiDataResult<String>> resultHandler, final RestfulErrorHandler errorHandler)
  {
    // Same background pattern; the result arrives wrapped as SeApiDataResult of String.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.findID(context, mobile, email, resultHandler, errorHandler);
        } catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Unlike most methods here, resultHandler is typed for AppResult rather than SeApiResult;
   * memberID and mobile pass through unchanged.
   */
  @Override
  public void findPw(final Context context, final String memberID, final String mobile, final ResultHandler<AppResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.findPw(context, memberID, mobile, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * The result is delivered as a ChildCntInfoData object rather than a wrapped API result.
   */
  @Override
  public void getChildCntInfoData(final Context context, final ResultHandler<ChildCntInfoData> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getChildCntInfoData(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Keyed by memberID; the handler receives a CpMemberContAndPolicy.
   */
  @Override
  public void getMemberContAndPolicy(final Context context, final String memberID, final ResultHandler<CpMemberContAndPolicy> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getMemberContAndPolicy(context, memberID, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Same as getMemberContAndPolicy apart from the result type, which here is CpMemberContainer.
   */
  @Override
  public void getMemberContainer(final Context context, final String memberID, final ResultHandler<CpMemberContainer> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getMemberContainer(context, memberID, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Takes no member ID, so which member is read is left to the superclass; the handler receives a
   * CpMember.
   */
  @Override
  public void getMemberInfo(final Context context, final ResultHandler<CpMember> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getMemberInfo(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Like getMemberInfo, but the handler receives a CpMemberWidthMemberSub.
   */
  @Override
  public void getMemberInfoWithMemberSub(final Context context, final ResultHandler<CpMemberWidthMemberSub> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getMemberInfoWithMemberSub(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * This is the only override here with no handlers, so the caller gets no callback from this
   * wrapper, and a failure shows up only through the uncaught exception handler.
   */
  @Override
  public void getMemberInfoWithMemberSubWithLogin(final Context context)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getMemberInfoWithMemberSubWithLogin(context);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * memberID is forwarded; the result is an SeApiDataResult carrying a NextDayWithdraw.
   */
  @Override
  public void getNextDayWithDraw(final Context context, final String memberID, final ResultHandler<SeApiDataResult<NextDayWithdraw>> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getNextDayWithDraw(context, memberID, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Its signature is identical to noShowPaymentLinkGuide further down, so the compiler will not
   * catch a mix-up between the two; only the superclass method invoked differs.
   */
  @Override
  public void getNoShowPaymentLinkGuide(final Context context, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getNoShowPaymentLinkGuide(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * The id is forwarded, and the handler is typed for SeApiResult, not CpNotify.
   */
  @Override
  public void getNotify(final Context context, final String id, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getNotify(context, id, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Reads the config as a CpNotifyConfig; updateNotifyConfig below returns the same type.
   */
  @Override
  public void getNotifyConfig(final Context context, final ResultHandler<CpNotifyConfig> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.getNotifyConfig(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * The call returns before the superclass method starts, so returning from it does not mean the
   * work is done; only resultHandler or errorHandler signal the outcome.
   */
  @Override
  public void msFeePayment(final Context context, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.msFeePayment(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * See getNoShowPaymentLinkGuide above: same parameters and result type, but a different
   * superclass method.
   */
  @Override
  public void noShowPaymentLinkGuide(final Context context, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.noShowPaymentLinkGuide(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * There is no boolean return, because the method returns before the task runs; the answer
   * arrives through resultHandler as an SeApiResult.
   */
  @Override
  public void notifyExist(final Context context, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.notifyExist(context, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * page is a boxed Integer and is passed on as is, null included; searchData goes with it, and
   * the handler receives a Page of CpNotify.
   */
  @Override
  public void pagingNotify(final Context context, final Integer page, final CpNotifySearchData searchData, final ResultHandler<Page<CpNotify>> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.pagingNotify(context, page, searchData, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Sends a ModifyCpMemberData and gets back a CpMember through resultHandler, the same type
   * getMemberInfo delivers.
   */
  @Override
  public void postMemberInfo(final Context context, final ModifyCpMemberData memberData, final ResultHandler<CpMember> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.postMemberInfo(context, memberData, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Takes only mobile; checkMobileAuth above takes mobile plus authCode.
   */
  @Override
  public void requestMobileAuth(final Context context, final String mobile, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.requestMobileAuth(context, mobile, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * Counterpart of getNextDayWithDraw, with the same memberID argument but a plain SeApiResult.
   */
  @Override
  public void requestNextDayWithDraw(final Context context, final String memberID, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.requestNextDayWithDraw(context, memberID, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * bankInfo is captured by reference, so any change the caller makes before the task runs is what
   * the superclass sees.
   */
  @Override
  public void updateBankInfo(final Context context, final String memberID, final BankInfo bankInfo, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.updateBankInfo(context, memberID, bankInfo, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }

  /**
   * cqNotifyConfig is forwarded as given, and the handler receives a CpNotifyConfig.
   */
  @Override
  public void updateNotifyConfig(final Context context, final CpNotifyConfig cqNotifyConfig, final ResultHandler<CpNotifyConfig> resultHandler, final RestfulErrorHandler errorHandler)
  {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      @Override
      public void execute()
      {
        try {
          CpMemberSvImp_.super.updateNotifyConfig(context, cqNotifyConfig, resultHandler, errorHandler);
        }
        catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
      }
    });
  }
}
