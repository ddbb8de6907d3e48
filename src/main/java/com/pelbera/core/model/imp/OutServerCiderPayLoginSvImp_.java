/*
 * Builds and caches one OutServerCiderPayLoginSvImp for the process and fills its two collaborator
 * fields in init_ from the application context. makeAccessToken is not overridden, so it runs on
 * whichever thread calls it.
 */
package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.OutServerCiderPayLoginApi_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OutServerCiderPayLoginSvImp_
    extends OutServerCiderPayLoginSvImp
{

    private Context context_;
    private static OutServerCiderPayLoginSvImp_ instance_;

    private OutServerCiderPayLoginSvImp_(Context context) {
        context_ = context;
    }

    /**
     * Only the first call builds the instance; every later call returns that same object and
     * ignores its context argument.
     */
    public static OutServerCiderPayLoginSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored rather than the caller's, so the cached instance
            // does not keep an activity alive.
            instance_ = new OutServerCiderPayLoginSvImp_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        outServerCiderPayLoginApi = new OutServerCiderPayLoginApi_(context_);
    }

}
