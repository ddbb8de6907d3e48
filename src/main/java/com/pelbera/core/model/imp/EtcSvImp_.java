package com.pelbera.core.model.imp;

import android.content.Context;

import com.pelbera.core.model.imp.rest.ApiCommonLogic_;
import com.pelbera.core.model.imp.rest.RestEtcApi_;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Only the fields are wired here. registMemberSub is not overridden, so it runs on the calling
 * thread with no BackgroundExecutor.execute task.
 */
public final class EtcSvImp_
    extends EtcSvImp
{

    private static EtcSvImp_ instance_;
    private Context context_;

    private EtcSvImp_(Context context) {
        context_ = context;
    }

    /**
     * Lazy singleton with no locking. It stores the application context, and OnViewChangedNotifier state is restored
     * after init_.
     */
    public static EtcSvImp_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier old_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance_ = new EtcSvImp_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(old_);
        }
        return instance_;
    }

    private void init_() {
        apiCommonLogic = ApiCommonLogic_.getInstance_(context_);
        restEtcApi = new RestEtcApi_(context_);
    }

}
