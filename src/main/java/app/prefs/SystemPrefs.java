package app.prefs;

import android.content.Context;

import j.a.a.a.b_2;
import j.a.a.a.d_2;

public final class SystemPrefs extends d_2 {

    public SystemPrefs(Context context) {
        super(context.getSharedPreferences("SystemPref", Context.MODE_PRIVATE));
    }

    public b_2 isAutoLogin() {
        // Auto login and the card and payment displays default to on, Wi-Fi use to off.
        return a("autoLogin", true);
    }

    public b_2 isUseWifi() {
        return a("useWifi", false);
    }

    public b_2 isCardDataDetail() {
        return a("cardDataDetail", true);
    }

    public b_2 isShowPaymentInfo() {
        return a("showPaymentInfo", true);
    }

}
