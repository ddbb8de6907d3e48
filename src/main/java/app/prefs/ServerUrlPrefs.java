package app.prefs;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class ServerUrlPrefs extends SharedPreferencesHelper {

    public ServerUrlPrefs(Context context) {
        // One file for every context, so the token and the base URL chosen on the server-URL
        // screen are read wherever they were written.
        super(context.getSharedPreferences("ServerUrlPref", Context.MODE_PRIVATE));
    }

    public StringPrefField getToken() {
        return stringField("token", "");
    }

    public StringPrefField getBaseUrl() {
        return stringField("baseUrl", "");
    }
}
