/*
 * getView returns a GoodsItemView for each position. It builds one through GoodsItemViewImpl.build
 * when no view is offered and casts the offered one otherwise, then binds the Goods at that
 * position.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

/**
 * Goods grid of the payment screen: one cart row (GoodsItemView) per goods, reused when recycled.
 */
public class GoodsAdapter extends ListDataAdapter<Goods> {

    Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsItemView itemView;
        if (convertView == null) {
            // context must be set before the first row is created.
            itemView = GoodsItemViewImpl.build(context);
        } else {
            itemView = (GoodsItemView) convertView;
        }

        // Rebinding on every call makes reused rows show the current goods.
        itemView.setGoods(getItem(position));
        return itemView;
    }
}
