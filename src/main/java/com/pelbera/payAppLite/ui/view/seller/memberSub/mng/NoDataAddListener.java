/*
 * Lets the empty-state panel's action start member registration through the same openAddMember
 * call the title bar add button uses.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

class NoDataAddListener implements TogglePanelViewGroup.OnPanelListener
{
    final MemberSubListActivity activity;


    NoDataAddListener(MemberSubListActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onPanelAction()
    {
        activity.openAddMember();
    }
}
