/*
 * A configurable title bar. Each setXListener stores a callback and makes its matching area, text
 * slot or icon visible, and the paired fireXListener calls that callback. Several setters wrap
 * another interface in a method reference and reuse an existing slot, so the last setter called
 * for a slot wins. Add shares regist, action shares modify, and publish shares emission. Back
 * defaults to finishing the Activity held in context unless setBackListener ran. The title
 * attribute is read at construction and reapplied by restoreTitle.
 */
package com.pelbera.core.ui.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

public class CommonTitleBar extends BaseLayout {

    TextView titleView;

    LinearLayout backArea;

    LinearLayout leftArea;

    LinearLayout rightArea;

    TextView firstText;

    TextView secondText;

    TextView thirdText;

    TextView fourthText;

    TextView fifthText;

    View divider;

    ImageView firstIcon;

    ImageView secondIcon;

    /**
     * Becomes true once setBackListener runs and nothing here resets it; onBackPressed uses it to
     * choose between the callback and finishing the activity.
     */
    Boolean hasBackHandler = false;
    /**
     * Value of the title attribute from layout XML; null when the attribute is absent, and
     * restoreTitle then passes null to setTitle.
     */
    String title;

    public interface TitleBarBackListener {
        void onBack();
    }

    public interface TitleBarLeftListener {
        void onLeftClick();
    }

    public interface TitleBarRightListener {
        void onRightClick();
    }

    public interface TitleBarBellSettingListener {
        void onSettingsClick();
    }

    public interface TitleBarCiderCardPaymentListener {
        void onClick();
    }

    public interface TitleBarLineListener {
        void onAction();
    }

    public interface TitleBarEmissionListener {
        void onClick();
    }

    public interface TitleBarModifyListener {
        void onClick();
    }

    public interface TitleBarRegistListener {
        void onClick();
    }

    public interface TitleBarRequestListener {
        void onClick();
    }

    public interface TitleBarCardPaymentInfoListener {
        void onClick();
    }

    public interface TitleBarActionListener {
        void onAction();
    }

    public interface TitleBarAddListener {
        void onAddClick();
    }

    public interface TitleBarOptionListener extends TitleBarLineListener {
    }

    public interface TitleBarPublishListener {
        void onAction();
    }

    public interface TitleBarInfoListener extends TitleBarCardPaymentInfoListener {
    }

    /**
     * onBackPressed casts this to Activity, so whichever of the three setters is used must receive
     * an Activity for default back handling to work.
     */
    Context context;

    public void setContext(Context _context) {
        context = _context;
    }

    public void setActivity(Activity _activity) {
        context = _activity;
    }

    /**
     * Only stores the context, exactly like setContext; the overload taking TitleBarInfoListener
     * is the one that installs a listener.
     */
    public void setListener(Context _context) {
        context = _context;
    }

    public void setTitle(String _title) {
        titleView.setText(_title);
    }

    public CommonTitleBar(Context _context, AttributeSet _set) {
        super(_context, _set);
        LinearLayout.inflate(getContext(), R.layout.common_titlebar, this);
        TypedArray a = _context.obtainStyledAttributes(_set, R.styleable.CommonAttr);
        title =a.getString(R.styleable.CommonAttr_title);
    }


    /**
     * Without a back listener this needs context to hold an Activity; null or another Context type
     * fails here.
     */
    public void onBackPressed() {
        if (hasBackHandler) {
            backListener.onBack();
        } else {
            ((Activity) context).finish();
        }
    }

    public void hideBackArea() {
        backArea.setVisibility(View.GONE);
    }

    protected void restoreTitle() {
        this.setTitle(title);
    }

    /**
     * Resets to a back-only bar: shows the back area and hides the left and right areas, all five
     * text slots and the divider; the two icons are left unchanged.
     */
    public void showAll() {
        backArea.setVisibility(View.VISIBLE);
        leftArea.setVisibility(View.GONE);
        rightArea.setVisibility(View.GONE);
        firstText.setVisibility(View.GONE);
        secondText.setVisibility(View.GONE);
        thirdText.setVisibility(View.GONE);
        fourthText.setVisibility(View.GONE);
        fifthText.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    private TitleBarBackListener backListener;

    public void setBackListener(TitleBarBackListener _listener) {
        backListener = _listener;
        hasBackHandler = true;
    }

    private TitleBarLeftListener leftListener;

    public void setLeftListener(TitleBarLeftListener _listener) {
        leftListener = _listener;
        leftArea.setVisibility(View.VISIBLE);
    }

    /**
     * Throws NullPointerException unless setLeftListener has been called; the other fire methods
     * depend on their setters in the same way.
     */
    public void fireLeftListener() {
        leftListener.onLeftClick();
    }

    private TitleBarRightListener rightListener;

    public void setRightListener(TitleBarRightListener _listener) {
        rightListener = _listener;
        // Showing the right area also hides the back area, so this setter never leaves both
        // visible.
        backArea.setVisibility(View.GONE);
        rightArea.setVisibility(View.VISIBLE);
    }

    public void hideRightArea() {
        backArea.setVisibility(View.GONE);
    }

    public void fireRightListener() {
        rightListener.onRightClick();
    }

    private TitleBarRegistListener registListener;

    public void setRegistListener(TitleBarRegistListener _listener) {
        registListener = _listener;
        firstText.setVisibility(View.VISIBLE);
    }

    public void setAddListener(TitleBarAddListener _listener) {
        // Wraps onAddClick as a regist listener, replacing any earlier regist callback and showing
        // firstText.
        setRegistListener(_listener::onAddClick);
    }

    public void fireRegistListener() {
        registListener.onClick();
    }

    private TitleBarRequestListener requestListener;

    /**
     * No setter exists for requestListener, so this throws unless the field is set some other way.
     */
    public void fireRequestListener() {
        requestListener.onClick();
    }


    private TitleBarModifyListener modifyListener;

    public void setModifyListener(TitleBarModifyListener _listener) {
        modifyListener = _listener;
        thirdText.setVisibility(View.VISIBLE);
    }

    public void setActionListener(TitleBarActionListener _listener) {
        // Wraps onAction as a modify listener, so it shares the modify slot and thirdText.
        setModifyListener(_listener::onAction);
    }

    public void fireModifyListener() {
        modifyListener.onClick();
    }


    private TitleBarEmissionListener emissionListener;

    public void setEmissionListener(TitleBarEmissionListener _listener) {
        emissionListener = _listener;
        fourthText.setVisibility(View.VISIBLE);
    }

    public void setPublishListener(TitleBarPublishListener _listener) {
        // Wraps onAction as an emission listener, so it shares the emission slot and fourthText.
        setEmissionListener(_listener::onAction);
    }

    public void fireEmissionListener() {
        emissionListener.onClick();
    }

    private TitleBarBellSettingListener bellSettingListener;

    public void setBellSettingListener(TitleBarBellSettingListener _listener) {
        bellSettingListener = _listener;
        fifthText.setVisibility(View.VISIBLE);
    }

    public void fireBellSettingListener() {
        bellSettingListener.onSettingsClick();
    }

    private TitleBarCiderCardPaymentListener ciderCardPaymentListener;

    public void setCiderCardPaymentListener(TitleBarCiderCardPaymentListener _listener) {
        ciderCardPaymentListener = _listener;
        firstIcon.setVisibility(View.VISIBLE);
    }

    public void hideFirstIcon() {
        firstIcon.setVisibility(View.GONE);
    }

    public void fireCiderCardPaymentListener() {
        ciderCardPaymentListener.onClick();
    }

    private TitleBarLineListener lineListener;

    public void setLineListener(TitleBarLineListener _listener) {
        lineListener = _listener;
        divider.setVisibility(View.VISIBLE);
    }

    public void setOptionListener(TitleBarOptionListener _listener) {
        // TitleBarOptionListener extends TitleBarLineListener, so it is stored as is, with no
        // wrapper.
        setLineListener(_listener);
    }

    public void fireLineListener() {
        lineListener.onAction();
    }

    private TitleBarCardPaymentInfoListener cardPaymentInfoListener;

    /**
     * Takes only the TitleBarInfoListener subinterface while the field holds the wider type; this
     * is what separates it from the Context overload.
     */
    public void setListener(TitleBarInfoListener _listener) {
        cardPaymentInfoListener = _listener;
        secondIcon.setVisibility(View.VISIBLE);
    }

    public void fireCardPaymentInfoListener() {
        cardPaymentInfoListener.onClick();
    }
}
