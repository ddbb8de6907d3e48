/*
 * List adapter for link-payment entries that reuses recycled item views and hands each one its
 * container and the activity listener.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkPaymentActivity;

public class LinkPaymentListAdapter extends ListDataAdapter<LinkPaymentContainer> {

    Context context;

    LinkPaymentActivity listener;

    public void setListener(LinkPaymentActivity listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LinkPaymentItemView itemView;
        // context must be set before the first row is built, since new item views are created from
        // it; a recycled view is cast back and rebound.
        if (convertView == null) {
            itemView = LinkPaymentItemViewImpl.create(context);
        } else {
            itemView = (LinkPaymentItemView) convertView;
        }

        itemView.setContainer(getItem(position), listener);

        return itemView;
    }
}
