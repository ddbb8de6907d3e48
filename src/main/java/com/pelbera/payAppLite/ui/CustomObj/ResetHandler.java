/*
 * Handler that, on any message, clears the TapCounter's triggered flag and its tap count, which
 * ends the current tap window.
 */
package com.pelbera.payAppLite.ui.CustomObj;

import android.os.Handler;
import android.os.Message;

class ResetHandler extends Handler {

    final TapCounter tapCounter;

    ResetHandler(TapCounter tapCounter) {
        super();
        this.tapCounter = tapCounter;
    }
    @Override
    public void handleMessage(Message msg) {
        tapCounter.setTriggered(false);
    }
}
