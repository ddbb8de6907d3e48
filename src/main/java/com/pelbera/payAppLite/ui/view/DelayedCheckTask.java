package com.pelbera.payAppLite.ui.view;

/**
 * Runnable that reveals the splash screen's login button when it is run.
 */
class DelayedCheckTask implements Runnable {
    final SplashActivity_ activity;

    DelayedCheckTask(final SplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showButton();
    }
}
