package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.content.Context;

/**
 * Defers a showIndicator call on LinkRegModActivity_ with a captured context.
 */
class ContextRunnable implements Runnable {
    final LinkRegModActivity_ activity;
    final Context context;
    ContextRunnable(LinkRegModActivity_ activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
    @Override
    public void run() {
        activity.showIndicator(context);
    }
}
