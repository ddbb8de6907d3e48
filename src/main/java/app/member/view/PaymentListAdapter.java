/*
 * Supplies payment rows for a ListDataAdapter of PaymentAdapterData. A null convertView gets a new
 * row from PaymentItemViewImpl.build using context, and a recycled view is cast back to
 * PaymentItemView. Either one is then rebound to the item at that position.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.payment.embed.PaymentAdapterData;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

public class PaymentListAdapter extends ListDataAdapter<PaymentAdapterData> {

	 Context context;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PaymentItemView paymentItemView;

		if (convertView == null) {
			paymentItemView = PaymentItemViewImpl.build(context);
		}else{
			paymentItemView = (PaymentItemView) convertView;
		}
		paymentItemView.bind(getItem(position));
		return paymentItemView;
	}
}
