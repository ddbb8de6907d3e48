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

/**
 * Title bar with a back area, left and right areas, five text slots, two icons and a divider. Each
 * listener setter shows its slot, and each fire method calls the stored listener.
 */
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

    Boolean hasBackHandler = false;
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

    public interface TitleBarListenerB {
        void onSettingsClick();
    }

    public interface TitleBarListenerC {
        void onClick();
    }

    public interface TitleBarListenerE {
        void onAction();
    }

    public interface TitleBarListenerF {
        void onClick();
    }

    public interface TitleBarListenerG {
        void onClick();
    }

    public interface TitleBarListenerH {
        void onClick();
    }

    public interface TitleBarListenerI {
        void onClick();
    }

    public interface TitleBarListenerK {
        void onClick();
    }

    public interface TitleBarActionListener {
        void onAction();
    }

    public interface TitleBarAddListener {
        void onAddClick();
    }

    public interface TitleBarOptionListener extends TitleBarListenerE {
    }

    public interface TitleBarPublishListener {
        void onAction();
    }

    public interface TitleBarInfoListener extends TitleBarListenerK {
    }

    Context context;

    public void setContext(Context _context) {
        context = _context;
    }

    public void setActivity(Activity _activity) {
        context = _activity;
    }

    public void setListener(Context _context) {
        context = _context;
    }

    public void setTitle(String _title) {
        titleView.setText(_title);
    }

    public CommonTitleBar(Context _context, AttributeSet _set) {
        super(_context, _set);
        LinearLayout.inflate(getContext(), R.layout.common_titlebar, this);
        // Reads the title attribute once so restoreTitle can bring it back later; the TypedArray
        // is not recycled here.
        TypedArray a = _context.obtainStyledAttributes(_set, R.styleable.CommonAttr);
        title =a.getString(R.styleable.CommonAttr_title);
    }


    /**
     * Without a back listener it finishes the host, which requires setContext to have received an
     * Activity.
     */
    public void onBackPressed() {
        if (hasBackHandler) {
            listenerA.onBack();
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
     * Despite its name, leaves only the back area visible and hides every optional slot.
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

    private TitleBarBackListener listenerA;

    /**
     * Also sets hasBackHandler, so onBackPressed calls this listener instead of finishing the
     * Activity.
     */
    public void setBackListener(TitleBarBackListener _listener) {
        listenerA = _listener;
        hasBackHandler = true;
    }

    private TitleBarLeftListener listenerJ;

    public void setLeftListener(TitleBarLeftListener _listener) {
        listenerJ = _listener;
        leftArea.setVisibility(View.VISIBLE);
    }

    public void fireListenerJ() {
        listenerJ.onLeftClick();
    }

    private TitleBarRightListener listenerD;

    /**
     * Hides the back area as well; the right area and the back area are not shown together.
     */
    public void setRightListener(TitleBarRightListener _listener) {
        listenerD = _listener;
        backArea.setVisibility(View.GONE);
        rightArea.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the back area; the right area itself stays visible.
     */
    public void hideRightArea() {
        backArea.setVisibility(View.GONE);
    }

    public void fireListenerD() {
        listenerD.onRightClick();
    }

    private TitleBarListenerH listenerH;

    public void setListenerH(TitleBarListenerH _listener) {
        listenerH = _listener;
        firstText.setVisibility(View.VISIBLE);
    }

    public void setAddListener(TitleBarAddListener _listener) {
        setListenerH(_listener::onAddClick);
    }

    public void fireListenerH() {
        listenerH.onClick();
    }

    private TitleBarListenerI listenerI;

    /**
     * No setter exists for listenerI, so this throws unless the field is set some other way.
     */
    public void fireListenerI() {
        listenerI.onClick();
    }


    private TitleBarListenerG listenerG;

    public void setListenerG(TitleBarListenerG _listener) {
        listenerG = _listener;
        thirdText.setVisibility(View.VISIBLE);
    }

    public void setActionListener(TitleBarActionListener _listener) {
        setListenerG(_listener::onAction);
    }

    public void fireListenerG() {
        listenerG.onClick();
    }


    private TitleBarListenerF listenerF;

    public void setListenerF(TitleBarListenerF _listener) {
        listenerF = _listener;
        fourthText.setVisibility(View.VISIBLE);
    }

    public void setPublishListener(TitleBarPublishListener _listener) {
        setListenerF(_listener::onAction);
    }

    public void fireListenerF() {
        listenerF.onClick();
    }

    private TitleBarListenerB listenerB;

    public void setListenerB(TitleBarListenerB _listener) {
        listenerB = _listener;
        fifthText.setVisibility(View.VISIBLE);
    }

    public void fireListenerB() {
        listenerB.onSettingsClick();
    }

    private TitleBarListenerC listenerC;

    public void setListenerC(TitleBarListenerC _listener) {
        listenerC = _listener;
        firstIcon.setVisibility(View.VISIBLE);
    }

    public void hideFirstIcon() {
        firstIcon.setVisibility(View.GONE);
    }

    public void fireListenerC() {
        listenerC.onClick();
    }

    private TitleBarListenerE listenerE;

    public void setListenerE(TitleBarListenerE _listener) {
        listenerE = _listener;
        divider.setVisibility(View.VISIBLE);
    }

    public void setOptionListener(TitleBarOptionListener _listener) {
        setListenerE(_listener);
    }

    public void fireListenerE() {
        listenerE.onAction();
    }

    private TitleBarListenerK listenerK;

    public void setListener(TitleBarInfoListener _listener) {
        listenerK = _listener;
        secondIcon.setVisibility(View.VISIBLE);
    }

    public void fireListenerK() {
        listenerK.onClick();
    }
}
