/*
 * Opens the filter screen from the title bar's left button, sending the list's current auth, use
 * and date types as extras.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class OpenSearchListener implements CommonTitleBar.TitleBarLeftListener
{
    final MemberSubListActivity activity;


    OpenSearchListener(MemberSubListActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onLeftClick()
    {
        Intent intent = new Intent(activity.context, SearchMemberSubActivity_.class);
        intent.putExtra("searchAuthType", activity.authType);
        intent.putExtra("searchUseType", activity.useType);
        intent.putExtra("searchDateType", activity.dateType);
        // 0 is the request code onActivityResult checks; dates and keyword are not sent, so the
        // filter screen starts with those fields null.
        activity.startActivityForResult(intent, 0);
    }
}
