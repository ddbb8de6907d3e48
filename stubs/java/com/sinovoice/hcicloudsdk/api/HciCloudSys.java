// Stand-in for the SinoVoice HCI cloud SDK's HciCloudSys (the SDK is not served here). Without
// the vendor engine nothing can be started or authorized: init and the authorization calls fail,
// releasing succeeds.
package com.sinovoice.hcicloudsdk.api;

import android.content.Context;

import com.sinovoice.hcicloudsdk.common.AuthExpireTime;

public class HciCloudSys {
    /** The code every call that needs the vendor engine returns. */
    public static final int ERR_ENGINE_NOT_AVAILABLE = 1;

    public static int hciInit(String config, Context context) {
        return ERR_ENGINE_NOT_AVAILABLE;
    }

    public static int hciRelease() {
        return 0;
    }

    public static int hciGetAuthExpireTime(AuthExpireTime expireTime) {
        return ERR_ENGINE_NOT_AVAILABLE;
    }

    public static int hciCheckAuth() {
        return ERR_ENGINE_NOT_AVAILABLE;
    }

    public static String hciGetErrorInfo(int errorCode) {
        return errorCode == ERR_ENGINE_NOT_AVAILABLE ? "HCI engine not available" : "error " + errorCode;
    }
}
