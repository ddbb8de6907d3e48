/*
 * Turns GoodsSvImp into a lazily built singleton whose init_ fills the inherited restGoodsApi and
 * apiCommonLogic fields. It makes all seven goods methods asynchronous by queuing each superclass
 * call with BackgroundExecutor.execute. A caller gets the instance from getInstance_, calls a
 * method, and learns the outcome only from the ResultHandler or RestfulErrorHandler it passed,
 * since the method returns before the request is made. Throwables from the superclass call are
 * caught on the executor thread and handed to the default uncaught exception handler.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.regist.GoodsData;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestGoodsApi_;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.BackgroundExecutor;

import java.util.List;

/**
 * Singleton subclass that sets up GoodsSvImp's fields and queues each goods call as a BackgroundExecutor.execute task.
 */
public final class GoodsSvImp_
    extends GoodsSvImp
{

    /**
     * Shared instance; null until the first getInstance_ call builds and initialises it.
     */
    private static GoodsSvImp_ instance_;
    /**
     * Application context from getInstance_, used by init_ to build the collaborators.
     */
    private Context context_;

    private GoodsSvImp_(Context context) {
        context_ = context;
    }

    /**
     * The context argument matters only when instance_ is null; afterwards it is ignored.
     */
    public static GoodsSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            // The OnViewChangedNotifier value returned here is handed back to OnViewChangedNotifier.replaceNotifier after init_, so the state from
            // before this call is restored.
            OnViewChangedNotifier old_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // Storing getApplicationContext() instead of the passed context keeps this
            // process-wide object from holding a caller such as an Activity.
            instance_ = new GoodsSvImp_(context.getApplicationContext());
            // Both fields stay null until init_ returns, and the superclass goods methods
            // dereference them.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(old_);
        }
        return instance_;
    }

    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        // Each service instance gets its own RestGoodsApi_ built from the application context.
        restGoodsApi = new RestGoodsApi_(context_);
    }

    /**
     * The overrides below all wrap the super call in a task given to BackgroundExecutor.execute, so they return before
     * the request runs and report only through the handlers.
     */
    public void deleteGoods(final Context context, final String goodsID, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // This is a qualified super call; a plain deleteGoods here would hit this
                    // override again and only queue another task.
                    GoodsSvImp_.super.deleteGoods(context, goodsID, resultHandler, res);
                } catch (Throwable e) {
                    // The caller has already returned, so failures cannot propagate to it and are
                    // reported to the thread's default uncaught exception handler instead.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public void getGoods(final Context context, final String goodsID, final ResultHandler<Goods> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // The final parameters let the anonymous task use goodsID and the handlers
                    // after getGoods has returned.
                    GoodsSvImp_.super.getGoods(context, goodsID, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public void gets(final Context context, final GoodsSearchData goodsSearchData, final ResultHandler<List<Goods>> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // gets and pagingGoods both take GoodsSearchData; gets yields a List<Goods>,
                    // while pagingGoods yields a Page<Goods> for the given page.
                    GoodsSvImp_.super.gets(context, goodsSearchData, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public void insertGoods(final Context context, final GoodsData goods, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // The GoodsData reference is captured, not copied, so edits to goods before
                    // the task runs change the object insertGoods receives.
                    GoodsSvImp_.super.insertGoods(context, goods, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public void multiDeleteGoods(final Context context, final List<String> goodsIDs, final ResultHandler<SeApiResult> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // The whole goodsIDs list is passed in one call rather than one task per id.
                    GoodsSvImp_.super.multiDeleteGoods(context, goodsIDs, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public void pagingGoods(final Context context, final Integer page, final GoodsSearchData goodsSearchData, final ResultHandler<Page<Goods>> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // page is a boxed Integer and reaches pagingGoods unchanged, null included.
                    GoodsSvImp_.super.pagingGoods(context, page, goodsSearchData, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public void putGoods(final Context context, final GoodsData goods, final ResultHandler<Goods> resultHandler, final RestfulErrorHandler res) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // Unlike insertGoods, putGoods reports a Goods object to resultHandler instead
                    // of an SeApiResult.
                    GoodsSvImp_.super.putGoods(context, goods, resultHandler, res);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
