/*
 * Robolectric test that resolves the launcher activity the manifest declares for this package,
 * then checks that activity's class name and the app's label.
 */
package com.pelbera.payAppLite;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program starts from the launcher entry of the app's manifest, with its resources. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIsTheSplashScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) takes the first match. With no launcher entry the list is empty, and this throws
        // instead of failing an assertion.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);

        // The name must match exactly, trailing underscore included.
        assertEquals("com.pelbera.payAppLite.ui.view.SplashActivity_", info.activityInfo.name);
        assertEquals(context.getString(R.string.app_name),
                context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }
}
