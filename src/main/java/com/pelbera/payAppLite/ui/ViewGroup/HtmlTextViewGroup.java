/*
 * Shows a title and up to three content lines, each parsed as HTML. The title text comes from a
 * layout attribute read in the constructor and appears only when applyText is called; callers set
 * the content lines. Null content leaves the existing text untouched.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.res.strings.util.TextFormatter;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class HtmlTextViewGroup
        extends BaseLayout
{
    TextView titleView;
    TextView content1View;
    TextView content2View;
    TextView content3View;
    String text;

    public HtmlTextViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        // This reads index 9 of the CommonAttr styleable, which is null when the layout leaves it
        // unset.
        this.text = styledAttributes.getString(9);
    }

    public void applyText() {
        // A layout without the attribute leaves the title as it is.
        if (this.text != null) {
            this.titleView.setText(Html.fromHtml(this.text));
        }
    }

    public void setContent1(String content)
    {
        if (content != null) {
            // Only content1 goes through valueOrDash before the HTML is parsed; content2 and
            // content3 are parsed as given.
            this.content1View.setText(Html.fromHtml(TextFormatter.valueOrDash(content)));
        }
    }

    public void setContent2(String content)
    {
        if (content != null) {
            this.content2View.setText(Html.fromHtml(content));
        }
    }

    public void setContent3(String content)
    {
        if (content != null) {
            this.content3View.setText(Html.fromHtml(content));
        }
    }

    public void setTextColor(int color)
    {
        this.content1View.setTextColor(color);
    }

    public void setTextColor2(int color)
    {
        this.content2View.setTextColor(color);
    }

    public void setContentAndWidth(String content, Integer width)
    {
        if (content != null) {
            this.content1View.setText(Html.fromHtml(TextFormatter.valueOrDash(content)));
        }
        if (width != null) {
            // -2 is WRAP_CONTENT, so only the title's width is fixed and its height still fits the
            // text.
            this.titleView.setLayoutParams(new LinearLayout.LayoutParams(width.intValue(), -2));
        }
    }
}
