/*
 * List adapter that shows each CpAdjustFile in an AdjustFileView, creating an AdjustStatusView
 * from context when no row can be reused and rebinding a reused one.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;

public class AdjustFileAdapter extends ListDataAdapter<CpAdjustFile> {
    Context context;

    public AdjustFileAdapter() {
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AdjustFileView itemView;
        // context stays null after the empty constructor until a factory such as
        // AdjustFileAdapterImpl sets it.
        if (convertView == null) {
            AdjustFileView view = AdjustStatusView.create(this.context);
            itemView = view;
        } else {
            itemView = (AdjustFileView)convertView;
        }

        itemView.setFile(this.getItem(position));
        return itemView;
    }
}
