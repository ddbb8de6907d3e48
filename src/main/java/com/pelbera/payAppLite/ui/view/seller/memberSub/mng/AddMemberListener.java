/*
 * Forwards the title bar's add button to the list activity, whose openAddMember starts the
 * registration screen with no extras.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class AddMemberListener implements CommonTitleBar.TitleBarAddListener
{
    final MemberSubListActivity activity;


    AddMemberListener(MemberSubListActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onAddClick()
    {
        activity.openAddMember();
    }
}
