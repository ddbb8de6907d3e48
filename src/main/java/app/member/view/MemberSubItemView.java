/*
 * bind stores the CpMemberSub and shows its name, its member id in the phone column, its role and
 * use state from string resources, and its registration date. It then sets a click listener that
 * calls openModify. openModify sends the stored sub-account's id to the edit screen in modify
 * mode, so it depends on bind having run first.
 */
package app.member.view;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.view.seller.memberSub.mng.MemberSubRegModActivity_;

import app.res.strings.util.DateFormatter;

/**
 * Row of the sub-account list. Subclasses bind the views before bind is called; a click on the row
 * opens the sub-account for editing.
 */
public class MemberSubItemView extends BaseLayout {
    LinearLayout rootLayout;
    TextView nameText;
    TextView phoneText;
    TextView kindText;
    TextView useText;
    TextView dateText;

    CpMemberSub memberSub;

    public MemberSubItemView(Context context) {
        super(context);
    }

    public void bind(CpMemberSub memberSub) {
        this.memberSub = memberSub;
        nameText.setText(memberSub.getName());
        phoneText.setText(memberSub.getMemberID());
        kindText.setText(memberSub.isMainAuth() ? R.string.mainAuth : R.string.simple);
        useText.setText(memberSub.isUseEnable() ? R.string.use : R.string.useNone);
        // A missing regModDate shows an empty date, and DateFormatter also gives empty text for a
        // null regDate.
        dateText.setText(memberSub.getRegModDate() == null ? "" : DateFormatter.formatDate(memberSub.getRegModDate().getRegDate()));
        rootLayout.setOnClickListener(new MemberSubItemClickListener(this));
    }

    void openModify() {
        Intent intent = new Intent(getContext(), MemberSubRegModActivity_.class);
        intent.putExtra("isModify", true);
        // The record's id is sent here, not its memberID.
        intent.putExtra("memberId", memberSub.getId());
        getContext().startActivity(intent);
    }
}
