package com.pelbera.payAppLite.paymentLib;

/**
 * Capture is not available through this class. Both methods throw NullPointerException.
 */
public class CaptureControl {
    //  not supported here; always throws
    public void start() {
        throw null;
    }

    //  not supported here; always throws
    public void stop() {
        throw null;
    }
}
