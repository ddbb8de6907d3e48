/*
 * Reads versionName from the package manager's record of the app's own package and returns an
 * empty string when the lookup throws.
 */
package app.core.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version name, as the settings screen shows it.
 */
public class AppVersionUtil {

    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks only for the basic package record, which already holds versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app always finds its own package; an empty text is shown if it ever does not.
            return "";
        }
    }
}
