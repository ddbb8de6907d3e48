/*
 * Creates a ManagedGoodsListAdapter whose inherited context field is set from the given context,
 * which is first held in a private field and then copied in during construction.
 */
package app.member.view;

import android.content.Context;

public final class GoodsListAdapterFactory extends ManagedGoodsListAdapter {
    private Context context8;

    private GoodsListAdapterFactory(Context context) {
        context8 = context;
        attachContext();
    }

    public static GoodsListAdapterFactory create(Context context) {
        return new GoodsListAdapterFactory(context);
    }

    private void attachContext() {
        this.context = context8;
    }
}
