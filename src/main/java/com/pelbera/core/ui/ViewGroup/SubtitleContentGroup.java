/*
 * A subtitle view with three content lines that inflates its layout and reads the subtitle from a
 * layout attribute. Every text is rendered as HTML. The subtitle appears only after showSubtitle
 * is called. The content setters ignore null and keep the previous text, and only content 1 goes
 * through valueOrDash first.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.res.strings.util.TextFormatter;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class SubtitleContentGroup extends BaseLayout {

    TextView subTitleView, content1View, content2View, content3View;
    String subTitle;

    public SubtitleContentGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(getContext(), R.layout.view_group_contents, this);
        // Stays null when the layout gives no subTitle attribute.
        subTitle = context.obtainStyledAttributes(attrs,R.styleable.CommonAttr).getString(R.styleable.CommonAttr_subTitle);
    }

    public void showSubtitle(){
        subTitleView.setText(Html.fromHtml(subTitle));
    }

    public void setContent1(String text){
        if(text != null)
            content1View.setText(Html.fromHtml(TextFormatter.valueOrDash(text)));
    }

    public void setContent2(String text){
        if(text != null)
            content2View.setText(Html.fromHtml(text));
    }

    public void setContent3(String text){
        if(text != null)
            content3View.setText(Html.fromHtml(text));
    }

    /**
     * Colours only the first content line; the second uses setTextColor2, and no setter exists for
     * the third.
     */
    public void setTextColor(int textColor){
        content1View.setTextColor(textColor);
    }

    public void setTextColor2(int textColor){
        content2View.setTextColor(textColor);
    }

}
