package com.pelbera.payAppLite.paymentLib.apppos;

import android.content.Intent;

/**
 * Receives the result intent that comes back through the return URI.
 */
public class AppPosResultHandler {


    // 결과 처리는 구현되어 있지 않으며 항상 NullPointerException을 던진다.
    public void handleResultIntent(Intent result) {
        throw null;
    }

}
