/*
 * Handles a tap on the share button by asking the owning LinkPaymentActivity to show its share
 * dialog for this row's link id; the row view itself is not touched.
 */
package app.member.view;

import android.view.View;

import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkPaymentActivity;

class LinkSelectClickListener implements View.OnClickListener { final LinkPaymentItemView parent; final LinkPaymentActivity callback; final LinkPaymentContainer container; LinkSelectClickListener(LinkPaymentItemView parent, LinkPaymentActivity callback, LinkPaymentContainer container) { this.parent = parent; this.callback = callback; this.container = container; } public void onClick(View view) { this.callback.showShareDialog(container.getCpPaymentLink().getId()); } }
