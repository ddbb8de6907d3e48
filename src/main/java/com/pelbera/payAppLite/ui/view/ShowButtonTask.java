/*
 * Timer task that makes the splash activity reveal its button once the scheduled delay runs out.
 */
package com.pelbera.payAppLite.ui.view;

import java.util.TimerTask;

class ShowButtonTask extends TimerTask {
    final SplashActivity owner;

    ShowButtonTask(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showButton();
    }
}
