/*
 * Handles a tap on a payment-link row in two modes set by the shared LinkPaymentSingleton. With
 * modify mode on, the row's selection in the singleton is flipped. Otherwise the edit screen
 * LinkRegModActivity_ opens with isModify true and the link's id; that same assignment also sets
 * the row's isModify field to true.
 */
package app.member.view;

import android.content.Intent;
import android.view.View;

import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;
import com.pelbera.payAppLite.model.singleton.LinkPaymentSingleton;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkRegModActivity_;

class LinkPaymentClickListener implements View.OnClickListener { final LinkPaymentItemView parent; final LinkPaymentContainer container; LinkPaymentClickListener(LinkPaymentItemView parent, LinkPaymentContainer container) { this.parent = parent; this.container = container; } public void onClick(View view) { String id = this.container.getCpPaymentLink().getId(); if (this.parent.paymentSingleton.getModifyMode()) { /* in modify mode a click toggles the selection */ LinkPaymentSingleton singleton = this.parent.paymentSingleton; singleton.selectLinkPaymentsContainer(id, !singleton.getLinkPaymentsContainer(id).isSelect()); } else { Intent intent = new Intent(this.parent.context, LinkRegModActivity_.class); intent.putExtra("isModify", this.parent.isModify = Boolean.valueOf(true)); intent.putExtra("paymentLinkId", id); this.parent.context.startActivity(intent); } } }
