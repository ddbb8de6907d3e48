/*
 * Shared pipeline for REST calls. apiProcess can show a BaseActivity's indicator and then runs
 * community.send(api): on a background thread when called from the main thread, inline otherwise.
 * It posts either the result or a RestClientException back to the main thread, hiding the
 * indicator first. The latest indicator owner is held weakly, so hiddenIndicator can hide it later
 * without keeping the activity alive.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelbera.core.model.imp.ApiDataCommunity;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.ui.baseView.BaseActivity;

import org.androidannotations.api.BackgroundExecutor;
import org.springframework.web.client.RestClientException;

import java.lang.ref.WeakReference;

/**
 * Runs one REST call off the main thread and hands its result to the ResultHandler, or its
 * failure to the RestfulErrorHandler, on the main thread; a BaseActivity shows its indicator
 * meanwhile.
 */
public class ApiCommonLogic {
    /**
     * All UI work goes through this main-looper Handler, whatever thread the caller is on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<BaseActivity> indicatorOwner = new WeakReference<>(null);

    @SuppressWarnings("unchecked")
    public <T, R> void apiProcess(Context context, boolean showIndicator, T api, ResultHandler<R> resultHandler,
                                  RestfulErrorHandler errorHandler, ApiDataCommunity<T> community) {
        // Null unless showIndicator is true and context is a BaseActivity; any other Context gets
        // no indicator.
        final BaseActivity activity = showIndicator && context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null) {
            // Each call that shows an indicator replaces this, so hiddenIndicator reaches only the
            // latest activity.
            indicatorOwner = new WeakReference<>(activity);
            mainHandler.post(() -> activity.showIndicator(activity));
        }
        Runnable call = () -> {
            try {
                // The cast to R is unchecked, so the result type is not verified here.
                R result = (R) community.send(api);
                mainHandler.post(() -> {
                    // On both paths the indicator is hidden before the handler runs, and a null
                    // handler is skipped.
                    hide(activity);
                    if (resultHandler != null) resultHandler.success(result);
                });
            } catch (RuntimeException e) {
                // A RestClientException passes through as it is. Any other RuntimeException is
                // wrapped and kept as the cause; a null message becomes the string "null".
                RestClientException error = e instanceof RestClientException
                        ? (RestClientException) e : new RestClientException(String.valueOf(e.getMessage()), e);
                mainHandler.post(() -> {
                    hide(activity);
                    if (errorHandler != null) errorHandler.error(error);
                });
            }
        };
        // Off the main thread the call runs inline, so a caller already on a worker thread does
        // not start another.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundExecutor.execute(call);
        } else {
            call.run();
        }
    }

    public void loginResultProcess(ResultHandler<AppResult> resultHandler, AppResult result) {
        // Only posts the result to the main thread. It does no indicator work, and resultHandler
        // must be non-null.
        mainHandler.post(() -> resultHandler.success(result));
    }

    public void hiddenIndicator() {
        // get() returns null once the activity has been collected, and hide then does nothing.
        mainHandler.post(() -> hide(indicatorOwner.get()));
    }

    private void hide(BaseActivity activity) {
        if (activity != null) activity.hideIndicator();
    }
}
