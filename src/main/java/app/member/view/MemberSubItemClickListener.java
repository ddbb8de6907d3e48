/*
 * Holds the row it belongs to and calls that row's openModify on every click, whatever view is
 * passed.
 */
package app.member.view;

import android.view.View;

/**
 * Forwards a click on a sub-account row to the row's openModify.
 */
class MemberSubItemClickListener implements View.OnClickListener {
    final MemberSubItemView owner;

    MemberSubItemClickListener(MemberSubItemView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.openModify();
    }
}
