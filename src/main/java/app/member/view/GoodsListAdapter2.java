package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

/**
 * Recycles rows. A convertView must be a GoodsItemView2, and new rows come from
 * GoodsItemLayout.create.
 */
public class GoodsListAdapter2 extends ListDataAdapter<Goods> {

    Context context;

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoodsItemView2 itemView;
        if (view == null) {
            itemView = GoodsItemLayout.create(context);
        } else {
            itemView = (GoodsItemView2) view;
        }

        itemView.setGoods(getItem(i));
        return itemView;

    }
}
