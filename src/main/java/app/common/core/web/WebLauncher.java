/*
 * Starts a view intent for the parsed address from the given context, and the system picks which
 * app opens it.
 */
package app.common.core.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address outside the app, in the device's browser.
 */
public class WebLauncher {

    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
