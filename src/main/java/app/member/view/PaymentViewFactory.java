/*
 * create returns a new instance each time and copies the context into the inherited context field
 * inside the constructor, so it is set before the first getView.
 */
package app.member.view;

import android.content.Context;

/**
 * Factory that copies the given Context into NotifyAdapter's context field. Despite its name it
 * builds the notification list adapter (PushListActivity_).
 */
public final class PaymentViewFactory
extends NotifyAdapter
{
    private Context context6;

    private PaymentViewFactory(Context context) {
        context6 = context;
        attachContext();
    }

    public static PaymentViewFactory create(Context context) {
        return new PaymentViewFactory(context);
    }

    private void attachContext() {
        this.context = context6;
    }

}
