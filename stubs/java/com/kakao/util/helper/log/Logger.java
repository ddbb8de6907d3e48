// Stand-in for the Kakao SDK's Logger (the SDK is not served here): writes to the Android log.
package com.kakao.util.helper.log;

import android.util.Log;

public class Logger {
    public static int e(String message) {
        return Log.e("Kakao", message);
    }
}
