/*
 * getView reuses the offered row or builds a new AdjustPaymentItemView, then binds the CpPayment
 * at that position to it. context must be set before the first row is built.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

public class AdjustPaymentListAdapter extends ListDataAdapter<CpPayment> {

    Context context;

    @Override // ListDataAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdjustPaymentItemView itemView;
        // Recycled views must be AdjustPaymentItemView; new ones come from AdjustDetailView.create.
        if (view == null) {
            itemView = AdjustDetailView.create(context);
        } else {
            itemView = (AdjustPaymentItemView) view;
        }

        // Binding runs on every call, so a reused row always shows the current item.
        itemView.setPayment(getItem(i));
        return itemView;
    }
}
