package com.pelbera.payAppLite.ui.view;

/**
 * Runnable that calls the generated static accessor on the activity when it is run.
 */
class DelayedCheckTask implements Runnable {
    final SplashActivity_ activity;

    DelayedCheckTask(final SplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity_.access$700(activity);
    }
}
