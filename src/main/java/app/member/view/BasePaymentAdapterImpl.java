/*
 * MemberSubPaymentAdapter subclass whose private constructor copies the given Context into the
 * inherited context field; create is the only way to get one.
 */
package app.member.view;

import android.content.Context;

public final class BasePaymentAdapterImpl
extends MemberSubPaymentAdapter
{
    private Context context4;

    private BasePaymentAdapterImpl(Context context) {
        context4 = context;
        attachContext();
    }

    public static BasePaymentAdapterImpl create(Context context) {
        return new BasePaymentAdapterImpl(context);
    }

    private void attachContext() {
        context = context4;
    }

}
