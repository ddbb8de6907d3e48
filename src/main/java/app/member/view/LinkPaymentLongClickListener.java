/*
 * A long press turns on the shared modify mode if it is off, and returns false so the event stays
 * unconsumed.
 */
package app.member.view;

import android.view.View;

class LinkPaymentLongClickListener implements View.OnLongClickListener { final LinkPaymentItemView parent; LinkPaymentLongClickListener(LinkPaymentItemView parent) { this.parent = parent; } public boolean onLongClick(View view) { if (!this.parent.paymentSingleton.getModifyMode()) { this.parent.paymentSingleton.setModifyMode(true); } return false; } }
