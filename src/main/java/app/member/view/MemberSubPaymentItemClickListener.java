/*
 * Keeps the owning sales row and calls its openPaymentStatus on any click, whatever view is
 * passed.
 */
package app.member.view;

import android.view.View;

/**
 * Forwards a click on a sub-account sales row to the row's openPaymentStatus.
 */
class MemberSubPaymentItemClickListener implements View.OnClickListener {
    final MemberSubPaymentItemView owner;

    MemberSubPaymentItemClickListener(MemberSubPaymentItemView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.openPaymentStatus();
    }
}
