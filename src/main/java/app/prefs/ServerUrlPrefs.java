package app.prefs;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class ServerUrlPrefs extends SharedPreferencesHelper {

    public ServerUrlPrefs(Context context) {
        // The file name depends on the context's class, so different contexts read different token
        // and base URL stores.
        super(context.getSharedPreferences(sharedPrefsName(context) + "_ServerUrlPref", Context.MODE_PRIVATE));
    }

    // Class name of the context, without the package prefix when it lies inside the app package.
    private static String sharedPrefsName(Context context) {
        String packageName = context.getPackageName();
        String klass = context.getClass().getName();
        int i = packageName.length();
        // The prefix is stripped only when followed by a dot, so a class that merely starts with
        // the package name keeps its full name.
        if (klass.startsWith(packageName)
                && klass.length() > i
                && klass.charAt(i) == '.') {
            klass = klass.substring(i + 1);
        }
        return klass;
    }

    public StringPrefField getToken() {
        return stringField("token", "");
    }

    public StringPrefField getBaseUrl() {
        return stringField("baseUrl", "");
    }
}
