/*
 * Each getView call binds the Goods at the position to the row it returns, giving one
 * ManagedGoodsItemView per goods. context is read when a new row is built, so it must already be
 * set.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

/**
 * Recycles rows. A convertView must be a ManagedGoodsItemView, and new rows come from
 * GoodsItemLayout.create.
 */
public class ManagedGoodsListAdapter extends ListDataAdapter<Goods> {

    Context context;

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ManagedGoodsItemView itemView;
        if (view == null) {
            itemView = GoodsItemLayout.create(context);
        } else {
            itemView = (ManagedGoodsItemView) view;
        }

        // Rebinding on every call keeps reused rows in step with the list.
        itemView.setGoods(getItem(i));
        return itemView;

    }
}
