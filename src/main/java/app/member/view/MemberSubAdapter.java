/*
 * List adapter that shows each CpMemberSub in a MemberSubItemView: a fresh MemberSubItemLayout is
 * made from context when no row can be reused, and either way the row is rebound to the item at
 * that position.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

public class MemberSubAdapter extends ListDataAdapter<CpMemberSub> {
    /**
     * Left null by the constructor; it must be set before the first new row is made.
     */
    Context context;

    public MemberSubAdapter() {
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MemberSubItemView itemView;
        if (convertView == null) {
            MemberSubItemLayout ml = MemberSubItemLayout.create(this.context);
            itemView = ml;
        } else {
            itemView = (MemberSubItemView)convertView;
        }

        itemView.bind(this.getItem(position));
        return itemView;
    }
}
