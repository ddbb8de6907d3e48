/*
 * Handles the member record loaded for the change-info screen. It stores the member in the
 * session, copies the member's info, personal and company parts plus the activity's address into
 * the pending modify request, and shows the tax-type picker only for company members. It then
 * requests the member container, using the member it has just stored.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.view.View;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.payAppLite.R;

import java.util.LinkedHashMap;

class MemberInfoResultHandler implements ResultHandler<CpMember> {

    final ChangeInfoActivity setting;
    final LinkedHashMap businessTypes;

    MemberInfoResultHandler(ChangeInfoActivity setting,LinkedHashMap businessTypes) {
        this.setting = setting;
        this.businessTypes = businessTypes;
    }

    @Override
    public void success(CpMember cpMember) {
        // Stored before the null check, so a null result also clears the session member, and
        // nothing else happens.
        setting.accountSession.setMember(cpMember);

        if (cpMember != null) {
            setting.modifyRequest.setInfo(cpMember.getInfo());
            setting.modifyRequest.setPersonal(cpMember.getPersonal());
            setting.modifyRequest.setCompany(cpMember.getCompany());
            // The address comes from the activity's own addrInfo, not from the loaded member.
            setting.modifyRequest.setAddrInfo(setting.addrInfo);

            // Only COMPANY members see the business-type picker. Any other type hides it with
            // GONE, so it takes no layout space.
            if (cpMember.getBusinessType() == BusinessType.COMPANY) {
                setting.dialogView.setVisibility(View.VISIBLE);
                setting.dialogView.bind(
                        setting.getBaseContext().getResources().getString(R.string.businessType),
                        businessTypes,
                        setting.modifyRequest.getInfo().getTaxType().toString(),
                        new TaxTypeChangeListener(this)
                );
            } else {
                setting.dialogView.setVisibility(View.GONE);
            }

            // The second request reads the member back from the session, so it depends on the
            // setMember call above having run first.
            setting.memberService.getMemberContainer(
                    setting.context,
                    setting.accountSession.getMember().getId(),
                    new MemberInfoLoadHandler(this),
                    new SettingErrorIgnoreHandler(this));
        }
    }
}
