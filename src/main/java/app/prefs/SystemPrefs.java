/*
 * Exposes the app's boolean settings, stored in the private "SystemPref" preferences file. Each
 * accessor names one key and its default. Auto login, card detail, payment info and the settlement
 * switch start on, and Wi-Fi use starts off.
 */
package app.prefs;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class SystemPrefs extends SharedPreferencesHelper {

    public SystemPrefs(Context context) {
        super(context.getSharedPreferences("SystemPref", Context.MODE_PRIVATE));
    }

    public BooleanPrefField isAutoLogin() {
        return booleanField("autoLogin", true);
    }

    public BooleanPrefField isUseWifi() {
        return booleanField("useWifi", false);
    }

    public BooleanPrefField isCardDataDetail() {
        return booleanField("cardDataDetail", true);
    }

    public BooleanPrefField isShowPaymentInfo() {
        return booleanField("showPaymentInfo", true);
    }

    /** The settlement switch of the payment options screen; on until the user turns it off. */
    public BooleanPrefField adjustToggle() {
        return booleanField("adjustToggle", true);
    }

}
