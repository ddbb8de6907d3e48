/*
 * Completes the basic-info save posted by SellerInfoActivity.saveMemberInfo: it stores the
 * returned member in the session, shows a toast, closes the form and opens the next home screen.
 * The target depends on the session's member-only flag and, for member-only accounts, on the
 * member type just stored.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Intent;
import android.widget.Toast;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.payAppLite.ui.view.resellerAndAgent.ResellerAgentMainActivity_;

class MemberInfoSaveHandler implements ResultHandler<CpMember> {
    final SellerInfoActivity owner;
    MemberInfoSaveHandler(SellerInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(CpMember cpMember) {
        owner.memberSession.setMember(cpMember);
        Toast.makeText(owner.context, "기본정보 등록이 완료되었습니다.", Toast.LENGTH_SHORT).show();
        // finish only asks the activity to close, so the routing below still runs and starts the
        // next screen from the closing form.
        owner.finish();

        // 판매자용 회원
        if (!owner.memberSession.isMemberOnly()) {
            final Intent intent = new Intent(owner.context, SellerMainActivity_.class);
            owner.context.startActivity(intent);
        } else if (owner.memberSession.isMemberOnly()) {
            // 대리점, 재판매, 총판일때
            if (owner.memberSession.getMember().getMemberType() == CpMemberType.AGENT
                    || owner.memberSession.getMember().getMemberType() == CpMemberType.RESELLER
                    || owner.memberSession.getMember().getMemberType() == CpMemberType.MASTER) {
                final Intent intent = new Intent(owner.context, ResellerAgentMainActivity_.class);
                owner.context.startActivity(intent);
            } else if (owner.memberSession.getMember().getMemberType() == CpMemberType.SELLER) {
                final Intent intent = new Intent(owner.context, SellerMainActivity_.class);
                owner.context.startActivity(intent);
            }
        }
    }
}
