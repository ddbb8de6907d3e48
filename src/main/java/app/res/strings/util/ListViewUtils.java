/*
 * Sets a ListView's layout height from its adapter's rows: it measures them one at a time, sums
 * their heights, adds divider space, then requests a new layout.
 */
package app.res.strings.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {

    // Sizes the list to the measured height of at most its first 10 rows plus dividers.
    public static void setListViewHeightToContent(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // With no adapter there is nothing to measure, so the current layout height is left alone.
        if (adapter == null) {
            return;
        }
        // Integer.MIN_VALUE is the MeasureSpec.AT_MOST mode, so each row may be at most the list's
        // current width.
        int iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), Integer.MIN_VALUE);
        int count = adapter.getCount();
        if (count > 10) {
            count = 10;
        }
        int iMeasuredHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i, null, listView);
            // A height spec of 0 is UNSPECIFIED, which lets each row take its natural height.
            view.measure(iMakeMeasureSpec, 0);
            iMeasuredHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // For example, 3 rows of 50 px with a 2 px divider give 150 + 2 × 2 = 154.
        layoutParams.height = (listView.getDividerHeight() * (adapter.getCount() - 1)) + iMeasuredHeight;
        listView.setLayoutParams(layoutParams);
        listView.requestLayout();
    }
}
