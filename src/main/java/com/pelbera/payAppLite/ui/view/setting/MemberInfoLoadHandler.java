/*
 * Applies loaded member data to the settings screen reached through owner.setting: inputs are
 * initialised, helpUrl is taken from the parent info's mobile value, then the data is bound.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.obj.ResultHandler;

class MemberInfoLoadHandler implements ResultHandler<CpMemberContainer> {
    final MemberInfoResultHandler owner;

    MemberInfoLoadHandler(MemberInfoResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void success(CpMemberContainer result) {
        owner.setting.initInputViews();
        owner.setting.helpUrl = result.getParentInfo().getMobile();
        owner.setting.bindMemberInfo(result);
    }
}
