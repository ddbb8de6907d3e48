/*
 * Captures an activity and a context when built, so the static callSuperShowIndicator call in run
 * uses those values whenever the runnable is finally executed.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;

/**
 * Runnable that forwards attach to the superclass implementation, so it can be posted to the UI
 * thread and still reach super.attach.
 */
class ShowIndicatorRunnable implements Runnable{
    final AdjustDocumentActivity_ activity;
    final Context context;
    ShowIndicatorRunnable(AdjustDocumentActivity_ activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    public void run(){
        AdjustDocumentActivity_.callSuperShowIndicator(this.activity, this.context);
    }
}
