package app.prefs;

import android.content.Context;

import j.a.a.a.d_2;
import j.a.a.a.e_2;

public final class ServerUrlPrefs extends d_2 {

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

    public e_2 getToken() {
        return a("token", "");
    }

    public e_2 getBaseUrl() {
        return a("baseUrl", "");
    }
}
