/*
 * Builds goods rows for a ListDataAdapter of GoodsContainer items. A null convertView gets a new
 * GoodsLoadItem from GoodsLoadItemLayout.create using context; otherwise the recycled view is cast
 * back and reused. The row is then bound to the container at that position.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

public class GoodsListAdapter extends ListDataAdapter<GoodsContainer> {

	 Context context;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsLoadItem goodsLoadItem;

		if (convertView == null) {
			goodsLoadItem = GoodsLoadItemLayout.create(context);
		}else{
			goodsLoadItem = (GoodsLoadItem) convertView;
		}

		goodsLoadItem.setContainer(getItem(position));

		return goodsLoadItem;
	}
}
