/*
 * List adapter that shows each CpNotify in a NotifyItemView: a fresh NotifyItemLayout is made from
 * context when no row can be reused, and either way the row is rebound to the item at that
 * position.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

public class NotifyAdapter extends ListDataAdapter<CpNotify> {
    Context context;

    public NotifyAdapter() {
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        NotifyItemView itemView;
        if (convertView == null) {
            NotifyItemLayout nl = NotifyItemLayout.create(this.context);
            itemView = nl;
        } else {
            itemView = (NotifyItemView)convertView;
        }

        itemView.bind(this.getItem(position));
        return itemView;
    }
}
