/*
 * Updates AdjustDocumentBaseActivity from a member container response. An ID card or bank document
 * with files turns its slot into the "재등록" state, with a theme-coloured label, a plus icon and the
 * background_white_radius_blue background. Bank name, number and owner are copied from the
 * member's bank info when it is present. Other document types are ignored.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.member.data.CpMemberDetail;
import com.pelbera.core.model.data.member.embed.CpAdjustDocument;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

class MemberInfoUpdateHandler implements ResultHandler<CpMemberContainer> {

    final AdjustDocumentBaseActivity fragment;

    MemberInfoUpdateHandler(AdjustDocumentBaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(CpMemberContainer container) {
        // Both the member and the detail are dereferenced without checks, so the response must
        // include them.
        CpMember member = container.getCpMember();
        CpMemberDetail memberDetail = container.getDetail();

        if (memberDetail.getCommonDocuments() != null && memberDetail.getCommonDocuments().size() > 0) {
            for (CpAdjustDocument document : memberDetail.getCommonDocuments()) {
                if (document.getDocumentType().equals("IDCARD")) {
                    // Files may be null for these types; a null or empty list leaves the slot in
                    // its default state.
                    if (document.getFiles() != null && document.getFiles().size() > 0) {
                        // The ID card slot uses uploadHintText, idCardImageView and
                        // documentImageLayout; the bank branch below uses its own three views.
                        fragment.uploadHintText.setText("재등록");
                        fragment.uploadHintText.setTextColor(fragment.themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));

                        fragment.idCardImageView.setImageResource(R.drawable.icon_plus);
                        // Context.getDrawable(int) is the platform lookup by resource id.
                        fragment.documentImageLayout.setBackground(fragment.context.getDrawable(R.drawable.background_white_radius_blue));
                    }
                } else if (document.getDocumentType().equals("BANK")) {
                    if (document.getFiles() != null && document.getFiles().size() > 0) {
                        fragment.uploadStatusText.setText("재등록");
                        fragment.uploadStatusText.setTextColor(fragment.themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));

                        fragment.bankImageView.setImageResource(R.drawable.icon_plus);
                        fragment.bankInfoLayout.setBackground(fragment.context.getDrawable(R.drawable.background_white_radius_blue));
                    }
                }
            }
        }

        // Without bank info the bank fields keep whatever they showed before.
        if (member.getBankInfo() != null) {
            // The name is kept in the bankName field as well as being shown in bankNameText.
            fragment.bankName = member.getBankInfo().getBankName();
            fragment.bankNameText.setText(fragment.bankName);
            fragment.bankNumField.setText(member.getBankInfo().getBankNum());
            fragment.bankOwnerField.setText(member.getBankInfo().getBankOwnerName());
        }
    }
}
