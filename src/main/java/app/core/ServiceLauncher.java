/*
 * Creates a Spring HTTP request factory whose read and connect timeouts are both set to 10000
 * milliseconds through the inherited initTimeouts.
 */
package app.core;

import android.content.Context;

public final class ServiceLauncher extends TimeoutBase {
    private Context context;

    private ServiceLauncher(Context context) {
        this.context = context;
        init();
    }

    public static ServiceLauncher create(Context context) {
        return new ServiceLauncher(context);
    }

    private void init() {
        initTimeouts();
    }

}
