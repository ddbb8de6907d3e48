/*
 * Wraps AdjustDocumentActivity_.callSuperHideIndicator for the given activity in a Runnable, so
 * the call runs whenever the Runnable does.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

class AdjustDocumentRefreshRunnable implements Runnable {
    final AdjustDocumentActivity_ activity;

    AdjustDocumentRefreshRunnable(AdjustDocumentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdjustDocumentActivity_.callSuperHideIndicator(this.activity);
    }
}
