/*
 * Keeps the change-info screen's remaining auth time in whole seconds by writing it into the
 * activity's remainingSeconds field on each tick, and sets it to zero when the countdown ends.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.CountDownTimer;

class AuthCountdownTimer extends CountDownTimer {
    final ChangeInfoActivity setting;

    AuthCountdownTimer(ChangeInfoActivity setting, long totalMs, long tickMs) {
        super(totalMs, tickMs);
        this.setting = setting;
    }

    @Override
    public void onTick(long remainingMillis) {
        // Integer division drops the fraction, so 59,999 ms left is stored as 59.
        setting.remainingSeconds = remainingMillis / 1000L;
    }

    @Override
    public void onFinish() {
        setting.remainingSeconds = 0L;
    }
}
