/*
 * getView builds rows through MemberSubPaymentView.create and binds each CpMemberSubPaymentData
 * together with the stored sub-account search. setSearchData should run before rows are bound,
 * because each row keeps the search object it was bound with and reads the dates only when it is
 * clicked.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.model.data.search.PaymentSearchData;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

/**
 * List adapter for the sub-account sales rows. The context must be set before the first getView;
 * recycled rows are cast back to MemberSubPaymentItemView. Each row opens that sub-account's
 * payments for the date range of the search in force.
 */
public class MemberSubPaymentAdapter extends ListDataAdapter<CpMemberSubPaymentData> {
    Context context;

    /**
     * Every row bound afterwards shares this reference, so replacing it through setSearchData
     * affects only rows bound after the change.
     */
    CpMemberSubPaymentSearchData searchData;

    /**
     * Only the sub-account search, which holds the date range, reaches the rows; the shared
     * payment search is not needed by them.
     */
    public void setSearchData(PaymentSearchData paymentSearchData, CpMemberSubPaymentSearchData searchData) {
        this.searchData = searchData;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MemberSubPaymentItemView itemView;
        if (convertView == null) {
            itemView = MemberSubPaymentView.create(this.context);
        } else {
            itemView = (MemberSubPaymentItemView) convertView;
        }

        itemView.bind(this.getItem(position), this.searchData);
        return itemView;
    }
}
