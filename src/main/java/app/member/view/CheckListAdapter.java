/*
 * Adapter for a single-choice list: each row shows a radio icon and a label, and the row whose
 * type equals selected gets the on icon. A tap goes through CheckListClickListener, which updates
 * selected, redraws that row's icon and reports the new value to the callback. Rows are recycled
 * through a CheckListViewHolder kept in the view's tag.
 */
package app.member.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.embed.CheckListDialogData;
import com.pelbera.payAppLite.R;

import java.util.ArrayList;
import java.util.List;

import app.theme.ThemeSettings;

public class CheckListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    List<CheckListDialogData> items;
    Context context;
    /**
     * Compared with each item's getType() using equals, so it must be the same kind of value as
     * those types to match.
     */
    Object selected;
    ThemeSettings companyTypeSource;
    CheckListCallback callback;

    public CheckListAdapter(Context context, List<CheckListDialogData> items, Object selected, ThemeSettings companyTypeSource, CheckListCallback callback) {
        this.items = new ArrayList<>();
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // The caller's list is kept itself, not copied, so getCount and getItem read it directly.
        this.items = items;
        this.selected = selected;
        this.companyTypeSource = companyTypeSource;
        this.callback = callback;
    }

    public int getCount() {
        return this.items.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        CheckListViewHolder holder;

        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.adapter_check_list, (ViewGroup)null);
            holder = new CheckListViewHolder();
            holder.container = (LinearLayout)convertView.findViewById(R.id.llBtn);
            holder.icon = (ImageView)convertView.findViewById(R.id.selectIv);
            holder.label = (TextView)convertView.findViewById(R.id.valueTv);
            convertView.setTag(holder);
        } else {
            holder = (CheckListViewHolder)convertView.getTag();
        }

        this.bindItem(holder, this.getItem(position));
        // With a format string the label is String.format(format, str); for example a format of
        // "%s items" and a str of "3" shows "3 items".
        if (this.getItem(position).getStrFormat() != null) {
            holder.label.setText(String.format(this.getItem(position).getStrFormat(), this.getItem(position).getStr()));
        } else {
            holder.label.setText(this.getItem(position).getStr());
        }

        // The container's tag holds the item so the click listener can read it back.
        holder.container.setTag(this.getItem(position));
        holder.container.setOnClickListener(new CheckListClickListener(this, holder));
        return convertView;
    }

    void bindItem(CheckListViewHolder holder, CheckListDialogData data) {
        // getType() must be non-null, because equals is called on it.
        boolean isSelected = (data.getType()).equals(this.selected);
        int resId;

        if (isSelected) {
            // The NONGHYEOB company type gets its own on icon; every other company type uses the
            // default one.
            if (this.companyTypeSource.getCompanyType() == CompanyType.NONGHYEOB) {
                resId = R.drawable.icon_radio_on_nh;
            } else {
                resId = R.drawable.icon_radio_on;
            }
        } else {
            resId = R.drawable.icon_radio_off;
        }

        holder.icon.setBackground(this.context.getDrawable(resId));
    }

    public CheckListDialogData getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    public interface CheckListCallback {
        void onSelected(Object selected);
    }

    class CheckListViewHolder { LinearLayout container; ImageView icon; TextView label; }
}
