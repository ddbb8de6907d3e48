/*
 * PaymentListAdapter subclass whose private constructor copies the given Context into the
 * inherited context field that getView passes to new rows.
 */
package app.member.view;

import android.content.Context;

public final class PaymentListAdapterImpl
extends PaymentListAdapter
{
    private Context context5;

    private PaymentListAdapterImpl(Context context) {
        context5 = context;
        attachContext();
    }

    public static PaymentListAdapterImpl create(Context context) {
        return new PaymentListAdapterImpl(context);
    }

    private void attachContext() {
        this.context = context5;
    }

}
