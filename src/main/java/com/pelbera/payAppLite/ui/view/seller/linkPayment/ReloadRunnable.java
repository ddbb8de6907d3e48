/*
 * Runs selectAddrYes on the given activity, switching the request to collect an address.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

class ReloadRunnable implements Runnable {
    final LinkRegModActivity_ activity;
    ReloadRunnable(LinkRegModActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.selectAddrYes();
    }
}
