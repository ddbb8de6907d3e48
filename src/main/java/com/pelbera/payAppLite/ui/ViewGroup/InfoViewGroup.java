/*
 * Price summary row showing a company label, a sub phone text and a formatted price. In detail
 * mode it also shows a second phone text and price in a detail row. The icon background comes from
 * the CommonAttr drawable read in the constructor and is applied by applyBackground. The view
 * fields are used without null checks, so they must be assigned before any bind or color call.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.strings.util.TextFormatter;
import com.pelbera.payAppLite.R;

import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class InfoViewGroup extends BaseLayout {
    TextView infoTopLeftTv;
    TextView infoCenterRightTv;
    LinearLayout infoDetailLl;
    TextView infoTopRightTv;
    ImageView infoTopLeftIv;
    TextView infoTopLeftRightDetailTv;
    TextView infoDetailRightTv;

    Drawable drawable;

    public InfoViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        // Index 4 is a position in R.styleable.CommonAttr; it must match that array's order or
        // a different attribute is read.
        drawable = a.getDrawable(4);
    }

    protected void applyBackground() {
        infoTopLeftIv.setBackground(drawable);
    }

    /**
     * Colors only the two price labels; themeColor is unboxed, so null fails with a
     * NullPointerException.
     */
    public void setTextColor(Integer themeColor){
        infoCenterRightTv.setTextColor(themeColor);
        infoTopRightTv.setTextColor(themeColor);
    }

    public void bindSummary(String companies, String subPhone, Integer sellPrice){
        infoTopLeftTv.setText(companies);
        infoTopLeftRightDetailTv.setText(subPhone);
        infoCenterRightTv.setText(TextFormatter.formatCommasOrZero(sellPrice));

        // Only the summary path hides the detail row; bindDetail makes it visible again.
        infoDetailLl.setVisibility(View.GONE);
    }

    /**
     * Fills the same three labels as bindSummary, plus the detail phone and price; both prices are
     * formatted through TextFormatter.formatCommasOrZero.
     */
    public void bindDetail(String companies, String subPhone, Integer sellPrice, String detailSubPhone, Integer detailSellPrice){
        infoTopLeftTv.setText(companies);
        infoTopLeftRightDetailTv.setText(subPhone);
        infoCenterRightTv.setText(TextFormatter.formatCommasOrZero(sellPrice));
        infoDetailRightTv.setText(detailSubPhone);
        infoTopRightTv.setText(TextFormatter.formatCommasOrZero(detailSellPrice));
        infoDetailLl.setVisibility(View.VISIBLE);
    }
}
