/*
 * Wraps CpMemberSubSvImp as a lazily created singleton whose init_ fills the inherited
 * apiCommonLogic and restMemberSubApi fields. It overrides all six service methods so that each
 * one hands a task to BackgroundExecutor.execute. getInstance_ runs init_ before returning the
 * instance, so the caller gets it with both fields set. Each task calls the superclass method,
 * which goes on to ApiCommonLogic.apiProcess, and any throwable raised there goes to the thread's
 * default uncaught exception handler.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.data.RegistCpMemberSubData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestMemberSubApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.BackgroundExecutor;

import java.util.List;

/**
 * Singleton subclass that sets up the fields of CpMemberSubSvImp and queues every call as a task
 * through BackgroundExecutor.execute.
 */
public final class CpMemberSubSvImp_
    extends CpMemberSubSvImp
{

    /**
     * Created on the first getInstance_ call and returned unchanged by every later one.
     */
    private static CpMemberSubSvImp_ instance_;
    /**
     * Holds the application context given to the constructor; init_ is its only reader here.
     */
    private Context context_;

    private CpMemberSubSvImp_(Context context) {
        context_ = context;
    }

    /**
     * Only the first caller's context is used; later calls ignore the argument and return the
     * stored instance.
     */
    public static CpMemberSubSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            // The value returned by OnViewChangedNotifier.replaceNotifier(null) is held and restored once init_ has finished, so
            // setup runs with a null OnViewChangedNotifier and then the earlier one comes back.
            OnViewChangedNotifier old_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // Keeps the application context rather than the caller's, so the long-lived singleton
            // holds no reference to a shorter-lived component such as an Activity.
            instance_ = new CpMemberSubSvImp_(context.getApplicationContext());
            // init_ must finish before any service method runs, since the superclass methods
            // dereference both fields.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(old_);
        }
        return instance_;
    }

    private void init_() {
        // The ApiCommonLogic comes from ApiCommonLogic_.getInstance_, while the REST client is
        // built with new.
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restMemberSubApi = new RestMemberSubApi_(context_);
    }

    /**
     * Each override below follows the same pattern: wrap the super call in a BackgroundExecutor.Task task, then
     * pass it to BackgroundExecutor.execute. The method returns at once, and output arrives through the handlers.
     */
    public void deleteMemberSub(final Context context, final String memberSubID, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // CpMemberSubSvImp_.super selects the superclass body; an unqualified call
                    // would resolve to this override and queue another task instead of making the
                    // request.
                    CpMemberSubSvImp_.super.deleteMemberSub(context, memberSubID, resultHandler, res);
                } catch (Throwable e) {
                    // Catching Throwable keeps failures from escaping execute and routes them to
                    // the default uncaught exception handler of the thread running the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * memberId is forwarded as the superclass's memberSubID argument.
     */
    public void getMemberSub(final Context context, final String memberId, final ResultHandler<CpMemberSub> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CpMemberSubSvImp_.super.getMemberSub(context, memberId, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Arguments are captured by reference, so changes to subSearchData made after this call but
     * before the task runs are seen by the request.
     */
    public void getMemberSubPaymentDatas(final Context context, final CpMemberSubPaymentSearchData subSearchData, final ResultHandler<List<CpMemberSubPaymentData>> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CpMemberSubSvImp_.super.getMemberSubPaymentDatas(context, subSearchData, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public void modifyMemberSub(final Context context, final RegistCpMemberSubData registCpMemberSubData, final ResultHandler<CpMemberSub> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CpMemberSubSvImp_.super.modifyMemberSub(context, registCpMemberSubData, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * page is a boxed Integer passed through as is, so null reaches pagingMemberSub unchanged.
     */
    public void pagingMemberSub(final Context context, final Integer page, final CpMemberSubSearchData cpMemberSubSearchData, final ResultHandler<Page<CpMemberSub>> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CpMemberSubSvImp_.super.pagingMemberSub(context, page, cpMemberSubSearchData, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Registration and modification share RegistCpMemberSubData, but this one reports an
     * SeApiResult rather than a CpMemberSub.
     */
    public void registMemberSub(final Context context, final RegistCpMemberSubData registCpMemberSubData, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    CpMemberSubSvImp_.super.registMemberSub(context, registCpMemberSubData, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
