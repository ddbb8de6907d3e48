/*
 * Counts quick taps and opens the server URL screen on the fifth. The first tap of a round
 * schedules a reset 1000 ms later, and ResetHandler then clears the count and the triggered flag.
 * For example, taps at 0, 200, 400, 600 and 800 ms open the screen on the fifth, and further taps
 * are ignored until the reset at 1000 ms. If only four taps arrive before the reset, counting
 * starts over from zero.
 */
package com.pelbera.payAppLite.ui.CustomObj;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.pelbera.payAppLite.ui.view.ChangeSeverUrlActivity_;

import java.util.Calendar;

public class TapCounter {
    static int resetDelay = 1000;
    static int resetMessage = 1000;

    boolean triggered = false;
    long lastTapTime = 0;
    int tapCount = 0;
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates this TapCounter.
     */
    Handler resetHandler = new ResetHandler(this);

    public void registerTap(Context c) {
        if (triggered) { return; }
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        lastTapTime = currentTimeMillis;
        tapCount++;
        // Only the first tap schedules the reset, so the window is measured from that tap, not
        // from the latest one.
        if (tapCount == 1) {
            scheduleReset();
        }


        if (tapCount >= 5) {
            this.triggered = true;
            this.tapCount = 0;

            Intent i = new Intent(c, ChangeSeverUrlActivity_.class);
            c.startActivity(i);

        }

    }

    private void scheduleReset() {
        resetHandler.sendEmptyMessageDelayed(resetMessage, resetDelay);
    }

    public void setTriggered(boolean triggered) {
        this.triggered = triggered;
        this.tapCount = 0;
    }
}
