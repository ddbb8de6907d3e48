package app.goods;

import android.content.Context;

import j.a.a.b.c_2;

public final class GoodsCart extends GoodsSelection {
    private static GoodsCart instance;

    private Context context;

    private GoodsCart(Context context) {
        this.context = context;
    }

    /**
     * Lazy singleton that is not synchronized; the previous c_2 value is restored after
     * construction.
     */
    public static GoodsCart getInstance(Context context) {
        if (instance == null) {
            c_2 defaultViewBinder = c_2.a((c_2) null);
            // Only the application context is kept, so the static instance holds no activity.
            instance = new GoodsCart(context.getApplicationContext());
            instance.init();
            c_2.a(defaultViewBinder);
        }
        return instance;
    }

    private void init() {
    }

}
