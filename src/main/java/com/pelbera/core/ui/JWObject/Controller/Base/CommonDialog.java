/*
 * Full-screen translucent dialog with a dimmed backdrop, a body area and a row of buttons built
 * from ButtonData entries. The constructor stores the context, theme helper, callback and button
 * list; initViews then loads the layout, finds the sections and fills the button row. Each
 * button's id equals its index in buttons, and ButtonClickListener uses that to send the button's
 * title to onText, which subclasses override to react. Subclasses add content with inflateBody,
 * and a tap on backView dismisses the dialog.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelbera.payAppLite.R;
import app.res.strings.ResourceIds;
import app.theme.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

public class CommonDialog extends Dialog {
    public RefreshCallback callback;

    private LinearLayout topLayer;
    private LinearLayout buttonLayer;
    private LinearLayout bodyLayout;
    private LinearLayout backView;

    /**
     * Indexed by button id in ButtonClickListener, so it must stay the same list, in the same
     * order, that was used to build the row.
     */
    List<ButtonData> buttons = new ArrayList<>();
    protected LayoutInflater inflater;
    protected ThemeSettings themeHelper;
    protected Context context;

    private ScrollView bodyScroll;

    public CommonDialog(Context context, ThemeSettings themeHelper, List<ButtonData> buttons, RefreshCallback callback) {
        // Theme_Translucent_NoTitleBar gives a window with no title and a see-through background
        // behind the custom layout.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.themeHelper = themeHelper;
        this.callback = callback;
        this.buttons = buttons;
        // The fields are set first because initViews reaches themeHelper and context through
        // createButton.
        initViews(buttons);
    }

    protected void initViews(List<ButtonData> buttons){
        WindowManager.LayoutParams paramsWindow = new WindowManager.LayoutParams();
        // Dims whatever is behind the dialog to half strength.
        paramsWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        paramsWindow.dimAmount = 0.5f;
        getWindow().setAttributes(paramsWindow);

        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.dialog_common_layout);
        inflater = LayoutInflater.from(getContext());
        backView = (LinearLayout) findViewById(ResourceIds.backViewLl);
        bodyScroll = (ScrollView) findViewById(ResourceIds.common_dialog_body_scrollview);
        topLayer = (LinearLayout)findViewById(ResourceIds.common_dialog_top_layer);
        bodyLayout = (LinearLayout)findViewById(ResourceIds.common_dialog_body_layout);
        buttonLayer = (LinearLayout)findViewById(ResourceIds.common_dialog_button_layer);
        refreshButtons(buttons);

        backView.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Removes all padding around the scrolling body.
     */
    public void resetBodyPadding() {
        bodyScroll.setPadding(0,0,0,0);
    }

    /**
     * A null list hides the row; otherwise the row is rebuilt from scratch, so calling this again
     * replaces the buttons rather than adding more.
     */
    void refreshButtons(List<ButtonData> buttonData) {
        if(buttonData == null) {
            buttonLayer.setVisibility(View.GONE);
        } else {
            buttonLayer.setVisibility(View.VISIBLE);
            buttonLayer.removeAllViews();
            int index = 0;

            for(ButtonData btnData : buttonData) {
                Button button = createButton(btnData, index, buttonData.size());
                buttonLayer.addView(button);
                index ++;
            }

            // Only the first entry's type decides the row style, so the list needs at least one
            // entry. For SIMPLE, the row gets a fixed 48dp height, no margins and the line_input
            // theme color, which shows through the 1dp gaps between SIMPLE buttons as dividers.
            if(buttonData.get(0).type == ButtonData.ButtonType.SIMPLE) {
                int leftRightMargin = (int) getContext().getResources().getDimension(R.dimen.dimens_48dp);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, leftRightMargin);
                params.setMargins(0, 0, 0, 0);
                buttonLayer.setLayoutParams(params);

                buttonLayer.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_line_input));
            }
        }
    }

    /**
     * Builds the button for position idx out of size; every button uses MATCH_PARENT with its
     * weight, so the row is split by weight.
     */
    Button createButton(ButtonData btnData, int idx, int size) {
        Button button = new Button(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        // weight is 1 for every ButtonData, so buttons get equal shares.
        params.weight = btnData.getWeight();

        System.out.println("btnData.toString() :: " + btnData.toString());

        // getDimension returns pixels, so the size is applied in PX units to avoid scaling it a
        // second time.
        int dialog_btn_font_size = (int) getContext().getResources().getDimension(R.dimen.dialog_btn_font_size);
        button.setTextSize(COMPLEX_UNIT_PX, dialog_btn_font_size);
        button.setTypeface(null, Typeface.BOLD);

        // Every button but the last gets a right margin: with three buttons, idx 0 and 1 get it
        // and idx 2 does not. BASE gets a 10dp gap and SIMPLE a 1dp gap.
        if(idx+1 < size) {
            if(btnData.type == ButtonData.ButtonType.BASE) {
                params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.dimens_10dp);
            } else if (btnData.type == ButtonData.ButtonType.SIMPLE) {
                params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.dimens_1dp);
            }
        }

        button.setLayoutParams(params);

        // The id is the list index, which ButtonClickListener uses to look the data back up.
        button.setId(idx);
        button.setText(btnData.title);
        // titleColor is a theme key resolved by themeHelper; background is a drawable resource id.
        button.setTextColor(themeHelper.getThemeColor(btnData.titleColor));
        button.setBackground(context.getDrawable(btnData.background));

        button.setOnClickListener(new ButtonClickListener(this));

        return button;
    }

    /**
     * Called with the clicked button's title; it is empty here, so a click does nothing unless a
     * subclass overrides it.
     */
    protected void onText(String text) {
    }

    /**
     * Inflates without a parent and appends to bodyLayout, so each call adds another view below
     * earlier ones; returns the view, or null if none was inflated.
     */
    protected View inflateBody(int resLayout) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(resLayout, null);
        if(view != null) {
            bodyLayout.addView(view);
        }
        return view;
    }

    /**
     * Single-method callback kept in the public callback field.
     */
    public interface RefreshCallback {
        void isRefresh(boolean isRefresh);
    }

    /**
     * Label, theme color key, drawable and row style for one dialog button.
     */
    public static class ButtonData {
        public enum ButtonType {
            BASE, SIMPLE
        }

        String title;
        int titleColor;
        int background;
        /**
         * Package-private, so code in this package can switch a button to SIMPLE; the default is
         * BASE.
         */
        ButtonType type = ButtonType.BASE;
        /**
         * Private and never reassigned, so every button has weight 1.
         */
        private float weight = 1f;

        /**
         * The label must not be null, because it is compared with equals. Labels in the first set
         * get the appThemeColor key and the green_dark drawable; labels in the second set get
         * white and the cider drawable.
         */
        public ButtonData(String b) {
            title = b;
            if(b.equals("취소") || b.equals("닫기") || b.equals("카톡센터")) {
                titleColor = R.styleable.ThemeColor_appThemeColor;
                background = R.drawable.green_dark_color_selector_pressed;
            } else if(b.equals("확인") || b.equals("갤러리 저장") || b.equals("전화걸기") || b.equals("SMS전송하기")
                    || b.equals("전송") || b.equals("제출하기") || b.equals("결제하러가기") || b.equals("NFC설정")
                    || b.equals("추가") || b.equals("완료") || b.equals("신청하기")
            ) {
                titleColor = R.styleable.ThemeColor_white;
                background = R.drawable.cider_drawable_selector_pressed;
            } else {
                // A label in neither set is replaced by the second label of the first set, yet it
                // keeps the white color and cider drawable.
                title = "닫기";

                titleColor = R.styleable.ThemeColor_white;
                background = R.drawable.cider_drawable_selector_pressed;
            }
        }

        /**
         * Sets the label, color key and drawable directly, with no label matching; type stays
         * BASE.
         */
        public ButtonData(String b, int onColor, int onBg) {
            title = b;
            titleColor = onColor;
            background = onBg;
        }

        /**
         * Lets a subclass refuse equality; equals checks it on the other object so the comparison
         * stays symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof ButtonData;
        }

        public ButtonType getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public float getWeight() {
            return weight;
        }

        public int getBackground() {
            return background;
        }

        /**
         * Compares color key, background, weight, title and type; Float.compare treats NaN and
         * signed zeros consistently.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof ButtonData)) return false;
            ButtonData other = (ButtonData) o;
            if (!other.canEqual(this)) return false;
            if (getTitleColor() != other.getTitleColor()) return false;
            if (getBackground() != other.getBackground()) return false;
            if (Float.compare(getWeight(), other.getWeight()) != 0) return false;
            String thisTitle = getTitle();
            String otherTitle = other.getTitle();
            if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) return false;
            ButtonType thisType = getType();
            ButtonType otherType = other.getType();
            if (thisType == null ? otherType != null : !thisType.equals(otherType)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same five fields as equals, so equal buttons hash alike; 59 is the
            // multiplier and 43 is the term used for a null field.
            int result = 1;
            result = result * 59 + getTitleColor();
            result = result * 59 + getBackground();
            result = result * 59 + Float.floatToIntBits(getWeight());
            String thisTitle = getTitle();
            result = result * 59 + (thisTitle == null ? 43 : thisTitle.hashCode());
            ButtonType thisType = getType();
            result = result * 59 + (thisType == null ? 43 : thisType.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "BaseJWDialog.BtnData(title=" + getTitle() + ", titleColor=" + getTitleColor()
                    + ", btnBackground=" + getBackground() + ", btntype=" + getType() + ", weight=" + getWeight() + ")";
        }
    }


    /**
     * Swaps the top layer's background for the background_none drawable.
     */
    public void setTopBackground() {
        topLayer.setBackground(context.getDrawable(R.drawable.background_none));
    }
}
