/*
 * bind stores the CpNotify, fills the title, body and event time, shows the unread marker only
 * while the notification is unconfirmed, and sets a NotifyClickListener on the root. That listener
 * reads the stored notify, memberService and context back from this row. openPaymentDetail starts
 * the payment detail screen for a given payment id from the context kept at construction.
 */
package app.member.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;

import app.res.strings.util.DateFormatter;

/**
 * Row of the notification list. Subclasses bind the views before bind is called; a click on the
 * row is handled by NotifyClickListener.
 */
public class NotifyItemView extends BaseLayout {
    LinearLayout rootLayout;
    TextView titleText;
    TextView bodyText;
    TextView dateText;
    View unreadIcon;

    Context context;
    /**
     * Must be set before a row is clicked; the layout subclass sets it at construction.
     */
    CpMemberSv memberService;
    CpNotify notify;

    public NotifyItemView(Context context) {
        super(context);
        this.context = context;
    }

    public void bind(CpNotify notify) {
        this.notify = notify;
        titleText.setText(notify.getTitle());
        bodyText.setText(notify.getBody());
        dateText.setText(notify.getEventDate() == null ? "" : DateFormatter.formatDateTime(notify.getEventDate()));
        // Unread notifications carry the marker; read ones are what "delete read" removes.
        unreadIcon.setVisibility(notify.isConfirmOk() ? View.GONE : View.VISIBLE);
        rootLayout.setOnClickListener(new NotifyClickListener(this));
    }

    void openPaymentDetail(String paymentId) {
        Intent intent = new Intent(context, PaymentDetailActivity_.class);
        intent.putExtra("paymentId", paymentId);
        context.startActivity(intent);
    }
}
