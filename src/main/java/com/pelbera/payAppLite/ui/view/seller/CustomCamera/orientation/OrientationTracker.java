/*
 * Turns smoothed pitch and roll, in degrees, into one of four ExifInterface orientation constants.
 * Updates come from its own OrientationListener, which callers obtain with getListener.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera.orientation;

import android.hardware.SensorEventListener;
import android.media.ExifInterface;

public class OrientationTracker {

    private final int portraitValue = ExifInterface.ORIENTATION_ROTATE_90;
    private final int landscapeValue = ExifInterface.ORIENTATION_ROTATE_180;
    private final int flatValue = ExifInterface.ORIENTATION_NORMAL;
    private final int reverseValue = ExifInterface.ORIENTATION_ROTATE_270;

    SensorEventListener listener;

    /**
     * Starts as portrait; computeOrientation reads it as the previous state.
     */
    int orientation = portraitValue;

    /**
     * Window length for smoothAngle; the constructor sizes both history arrays from it.
     */
    int sampleCount = 1;
    float[] pitchHistory;
    float[] rollHistory;
    float pitch = 0;
    float roll = 0;

    final int computeOrientation() {
        // While portrait or reverse, a roll strictly between -30 and 30 keeps it there, picked by
        // pitch sign. For example, pitch 10 and roll 20 give reverse.
        if (this.orientation == portraitValue || this.orientation == reverseValue) {
            if (roll > -30 && roll < 30) {
                if (pitch > 0) {
                    return reverseValue;
                } else {
                    return portraitValue;
                }
            }
        }

        // Otherwise a pitch of 30 or more either way picks portrait or reverse, and a flatter
        // pitch picks landscape or flat by roll sign. For example, pitch 10 and roll 40 give
        // landscape.
        if (Math.abs(pitch) >= 30) {
            if (pitch > 0) {
                return reverseValue;
            } else {
                return portraitValue;
            }
        } else {
            if (roll > 0) {
                return landscapeValue;
            } else {
                return flatValue;
            }
        }
    }

    final float smoothAngle(float reading, float[] readings) {
        // Rounds radians to whole degrees, shifts the window left to drop the oldest sample,
        // appends the new one and averages. With sampleCount 1 the loop is skipped, so 0.5 rad
        // returns 29.
        reading = (float) Math.round(Math.toDegrees(reading));
        float total = 0;
        for (int i = 1; i < sampleCount; i++) {
            readings[i - 1] = readings[i];
            total += readings[i];
        }

        readings[sampleCount - 1] = reading;
        total += reading;

        return total / (float) sampleCount;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public SensorEventListener getListener() {
        return this.listener;
    }

    public OrientationTracker() {
        this.listener = new OrientationListener(this);
        pitchHistory = new float[sampleCount];
        rollHistory = new float[sampleCount];
    }
}
