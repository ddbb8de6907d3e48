/*
 * Factory-built AdjustFileAdapter: create hands the context to the private constructor, whose
 * init_ copies it into the inherited context field that getView uses for new rows.
 */
package app.member.view;

import android.content.Context;

public final class AdjustFileAdapterImpl extends AdjustFileAdapter {
    private Context context10;

    private AdjustFileAdapterImpl(Context context) {
        this.context10 = context;
        this.init_();
    }

    public static AdjustFileAdapterImpl create(Context context) {
        return new AdjustFileAdapterImpl(context);
    }

    private void init_() {
        this.context = this.context10;
    }
}
