/*
 * Provides one process-wide goods selection that holds the application context; all cart state and
 * its change events come from GoodsSelection. The first getInstance call builds it with the
 * OnViewChangedNotifier cleared, then restores it. The empty init leaves the inherited empty
 * container list as it is.
 */
package app.goods;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsCart extends GoodsSelection {
    private static GoodsCart instance;

    private Context context;

    private GoodsCart(Context context) {
        this.context = context;
    }

    /**
     * Lazy singleton that is not synchronized; the previous OnViewChangedNotifier value is restored after
     * construction.
     */
    public static GoodsCart getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier defaultViewBinder = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance = new GoodsCart(context.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(defaultViewBinder);
        }
        return instance;
    }

    private void init() {
    }

}
