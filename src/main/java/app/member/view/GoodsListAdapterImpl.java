/*
 * GoodsAdapter subclass whose private constructor copies the given Context into the inherited
 * context field; create is its only entry point.
 */
package app.member.view;

import android.content.Context;

public final class GoodsListAdapterImpl
extends GoodsAdapter
{
    private Context context6;

    private GoodsListAdapterImpl(Context context) {
        context6 = context;
        attachContext();
    }

    public static GoodsListAdapterImpl create(Context context) {
        return new GoodsListAdapterImpl(context);
    }

    private void attachContext() {
        this.context = context6;
    }

}
