/*
 * Shows an empty-data placeholder made of an icon, an HTML-formatted message and an optional
 * button. The constructor inflates the layout and reads the image, info and button title from the
 * CommonAttr XML attributes. bindData then pushes those values into the views and shows the button
 * only when a title was given. A retry tap reaches the registered callback through onRetryClicked.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.account.MemberSession;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class NoDataViewGroup extends BaseLayout {

    LinearLayout emptyLayout;
    ImageView iconView;
    TextView infoView;

    public interface NoDataRetryCallback {
        void onRetry();
    }

    Drawable image;

    String info;

    String buttonTitle;

    private NoDataRetryCallback listener;

    MemberSession member;

    RelativeLayout buttonLayout;
    TextView buttonView;

    TextView extraView;

    public NoDataViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(getContext(), R.layout.view_group_no_data, this);
        Context c = context;
        // Each attribute is read from its own styled-attributes lookup; when an attribute is
        // absent, the value read is null.
        image = c.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getDrawable(R.styleable.CommonAttr_image);
        info = c.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(R.styleable.CommonAttr_info);
        buttonTitle = c.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(R.styleable.CommonAttr_btnTitle);
    }

    /**
     * Uses buttonLayout, which this class does not assign, so the field must be set before this is
     * called.
     */
    public void setButtonHidden(boolean hidden) {

        buttonLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing when no retry callback has been set.
     */
    void onRetryClicked() {

        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * Relies on iconView, infoView, buttonLayout and buttonView being assigned first; the info
     * text is parsed as HTML, so markup such as bold tags is rendered.
     */
    protected void bindData() {

        iconView.setBackground(image);
        infoView.setText(Html.fromHtml(info));

        // A null title means the XML gave no btnTitle, so the button row is hidden entirely.
        if (buttonTitle != null) {

            setButtonHidden(false);
            buttonView.setText(buttonTitle);

        } else {

            setButtonHidden(true);
        }
    }
}
