/*
 * Creates a GoodsListAdapter and sets its inherited context field from the given context, which is
 * held first in a private field and copied in during construction.
 */
package app.member.view;

import android.content.Context;

public final class SimpleItemFactory extends GoodsListAdapter {
    private Context context7;

    private SimpleItemFactory(Context context) {
        context7 = context;
        attachContext();
    }

    public static SimpleItemFactory create(Context context) {
        return new SimpleItemFactory(context);
    }

    private void attachContext() {
        this.context = context7;
    }
}
