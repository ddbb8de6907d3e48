/*
 * Handles a successful member-info update for ChangeInfoActivity by storing the returned member in
 * the account session, showing a confirmation toast and closing the screen.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.widget.Toast;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

class MemberInfoModifyHandler implements ResultHandler<CpMember> {

    final ChangeInfoActivity owner;

    MemberInfoModifyHandler(final ChangeInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(CpMember cpMember) {
        // The session is updated before finish(), so the new member data is already stored when
        // the activity closes.
        this.owner.accountSession.setMember(cpMember);
        Toast.makeText(this.owner.context, R.string.successMemberInfoModify, Toast.LENGTH_SHORT).show();
        this.owner.finish();
    }
}
