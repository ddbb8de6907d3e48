/*
 * Reports a rooted device from two static signals: the build's tag string, and whether an su file
 * exists in any listed directory. It returns at the first signal found.
 */
package lib.shared.common.security;

import android.os.Build;

import java.io.File;

/**
 * The app's own root check, run by the splash screen before anything else: a device counts as
 * rooted when its build carries test-keys tags or an su binary lies in one of the directories of
 * the device's command path.
 */
public class RootingChecker {

    /** The directories of an Android device's PATH, plus those where root kits put su. */
    private static final String[] SU_DIRS = {
            "/sbin", "/system/sbin", "/system/bin", "/system/xbin", "/vendor/bin",
            "/su/bin", "/system/sd/xbin", "/data/local", "/data/local/bin", "/data/local/xbin"
    };

    public static boolean isRooted() {
        String tags = Build.TAGS;
        // Null tags do not count as rooted, and the directory scan still runs.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String dir : SU_DIRS) {
            // Only existence is checked, so an su file that cannot be run still counts.
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
