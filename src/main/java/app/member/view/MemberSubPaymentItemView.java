/*
 * bind takes the sub-account out of the payment data and keeps it together with the search it was
 * given. It fills the same identity fields as the plain sub-account row, plus a payment count and
 * a total, each followed by a unit string, and sets a click listener. openPaymentStatus then
 * passes the sub-account's member id and the search's start and end dates to the payment status
 * screen, so both stored values must come from bind first.
 */
package app.member.view;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.view.seller.memberSub.payment.MemberSubPaymentStatusActivity_;

import app.res.strings.util.DateFormatter;
import app.res.strings.util.TextFormatter;

/**
 * Row of the sub-account sales list: the sub-account, its payment count and total. Subclasses
 * bind the views before bind is called; a click on the row opens the sub-account's payments.
 */
public class MemberSubPaymentItemView extends BaseLayout {
    LinearLayout rootLayout;
    TextView nameText;
    TextView phoneText;
    TextView kindText;
    TextView useText;
    TextView dateText;
    TextView countText;
    TextView priceText;

    CpMemberSub memberSub;
    CpMemberSubPaymentSearchData searchData;

    public MemberSubPaymentItemView(Context context) {
        super(context);
    }

    public void bind(CpMemberSubPaymentData data, CpMemberSubPaymentSearchData searchData) {
        this.memberSub = data.getCpMemberSub();
        this.searchData = searchData;
        nameText.setText(memberSub.getName());
        phoneText.setText(memberSub.getMemberID());
        kindText.setText(memberSub.isMainAuth() ? R.string.mainAuth : R.string.simple);
        useText.setText(memberSub.isUseEnable() ? R.string.use : R.string.useNone);
        dateText.setText(memberSub.getRegModDate() == null ? "" : DateFormatter.formatDate(memberSub.getRegModDate().getRegDate()));
        // Count and unit are joined with no space: a count of 3 becomes 3 followed by the
        // R.string.gun text.
        countText.setText(data.getPaymentCnt() + getContext().getString(R.string.gun));
        // A sub-account without payments may come with no total.
        long total = data.getTotalPrice() == null ? 0 : data.getTotalPrice();
        // The total, 0 when absent, is formatted and then followed by the R.string.won text.
        priceText.setText(TextFormatter.formatWithCommas(total) + getContext().getString(R.string.won));
        rootLayout.setOnClickListener(new MemberSubPaymentItemClickListener(this));
    }

    /** Opens the payment status of this row's sub-account for the searched date range. */
    void openPaymentStatus() {
        Intent intent = new Intent(getContext(), MemberSubPaymentStatusActivity_.class);
        // Unlike the edit action of the plain sub-account row, this sends memberID, not id.
        intent.putExtra("memberSubID", memberSub.getMemberID());
        intent.putExtra("startDate", searchData.getStartDate());
        intent.putExtra("endDate", searchData.getEndDate());
        getContext().startActivity(intent);
    }
}
