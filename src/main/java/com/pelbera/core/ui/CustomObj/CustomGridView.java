/*
 * GridView that changes only the height constraint in onMeasure and leaves width handling to the
 * parent GridView.
 */
package com.pelbera.core.ui.CustomObj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CustomGridView extends GridView {
    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets the grid take its full height so every row shows inside a scrolling parent.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Shifting right by 2 keeps the size within the 30 bits a MeasureSpec has below its two
        // mode bits, and AT_MOST with that huge bound lets GridView size itself to the total of
        // its rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
