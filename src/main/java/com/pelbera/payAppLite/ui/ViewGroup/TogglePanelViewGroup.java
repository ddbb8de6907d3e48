/*
 * Panel with an icon, an HTML title, a subtitle and an expanded or collapsed body. The constructor
 * reads the icon, title and subtitle from CommonAttr, and applyContent writes them into the views.
 * panelLayout visibility is set by setListener, setVisible and applyContent, so whichever runs
 * last decides it.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.MemberSession;
import com.pelbera.payAppLite.R;

import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class TogglePanelViewGroup extends BaseLayout {
    ImageView iconView;
    TextView titleView;
    TextView subtitleView;
    TextView expandedView;
    LinearLayout collapsedView;
    RelativeLayout panelLayout;

    Drawable background;
    String contentText;
    MemberSession memberInfo;

    String subtitleText = null;

    public interface OnPanelListener{
        void onPanelAction();
    }

    private OnPanelListener listener;

    public TogglePanelViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indexes 4, 5 and 1 are positions in R.styleable.CommonAttr. subtitleText stays null when
        // its attribute is absent, and applyContent then hides the panel.
        background = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getDrawable(4);
        contentText = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(5);
        subtitleText = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(1);
    }

    public void setListener(OnPanelListener listener){
        this.listener = listener;
        panelLayout.setVisibility(View.VISIBLE);
    }

    /**
     * true shows expandedView and hides collapsedView; false does the reverse.
     */
    public void setExpanded(boolean selected){
        if(selected){
            expandedView.setVisibility(View.VISIBLE);
            collapsedView.setVisibility(View.GONE);
        }else if(!selected){
            expandedView.setVisibility(View.GONE);
            collapsedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true hides panelLayout and false shows it.
     */
    public void setVisible(boolean selected){
        if(selected){
            panelLayout.setVisibility(View.GONE);
        }else{
            panelLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setHtmlText(String htmlText){
        titleView.setText(Html.fromHtml(htmlText));
    }

    /**
     * listener is called without a null check, so setListener must run first.
     */
    public void notifyListener(){
        listener.onPanelAction();
    }

    protected void applyContent() {
        iconView.setBackground(background);
        titleView.setText(Html.fromHtml(contentText));
        if(subtitleText != null){
            panelLayout.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitleText);
        }else{
            panelLayout.setVisibility(View.GONE);
        }
    }
}
