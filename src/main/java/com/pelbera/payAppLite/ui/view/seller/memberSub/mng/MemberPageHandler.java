/*
 * Success callback for the paged member request: each loaded Page of CpMemberSub goes to
 * onPageLoaded, which MemberSubListActivity inherits from PagedListActivity.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.obj.ResultHandler;

class MemberPageHandler implements ResultHandler<Page<CpMemberSub>>
{
    final MemberSubListActivity activity;


    MemberPageHandler(MemberSubListActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void success(Page<CpMemberSub> result)
    {
        activity.onPageLoaded(result);
    }
}
