/*
 * Factory-built adapter: create passes the context to the private constructor, whose init_ copies
 * it into the inherited context field.
 */
package app.member.view;

import android.content.Context;

public final class NotifyAdapterImpl extends LinkPaymentListAdapter {
    private Context context11;

    private NotifyAdapterImpl(Context context) {
        this.context11 = context;
        this.init_();
    }

    public static NotifyAdapterImpl create(Context context) {
        return new NotifyAdapterImpl(context);
    }

    private void init_() {
        this.context = this.context11;
    }
}
