/*
 * Concrete add and edit screen over MemberSubEditActivity. It reads the isModify and memberId
 * extras into fields, binds the form views and attaches the submit, cancel and delete listeners.
 * onCreate follows the same notifier sequence as the list screen: swap in viewBinder, register,
 * set services, read extras, run the parent onCreate, restore and inflate. Inflating triggers
 * onViewChanged, which ends by calling initView once every view and listener is set.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.theme.ThemeController_;
import com.pelbera.core.model.imp.CpMemberSubSvImp_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberSubRegModActivity_ extends MemberSubEditActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();


    /**
     * Only keys present in the extras overwrite the fields, so a plain launch leaves isModify and
     * memberSubId untouched; the extra key is memberId while the field is memberSubId.
     */
    private void readExtras() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("isModify")) {
                isModify = args.getBoolean("isModify");
            }
            if (args.containsKey("memberId")) {
                memberSubId = args.getString("memberId");
            }
        }
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged((HasViews) this);
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged((HasViews) this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this activity's notifier is active only while the superclass initializes
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // initDependencies reads the extras, so isModify and memberSubId are set before the parent
        // onCreate runs.
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        setContentView(R.layout.activity_member_sub_reg_mod);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged((HasViews) this);
    }


    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so the fields follow any intent set later.
        readExtras();
    }


    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController_.getInstance_(this);
        memberSubService = CpMemberSubSvImp_.getInstance_(this);
        readExtras();
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view id missing from the inflated layout leaves its field null.
        titleBar = (CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar);
        mobileField = (EditTextViewGroup) hasViews.internalFindViewById(R.id.mobileEvg);
        nameField = (EditTextViewGroup) hasViews.internalFindViewById(R.id.nameEvg);
        passwordField = (EditTextViewGroup) hasViews.internalFindViewById(R.id.pwEvg);
        memoField = (EditText) hasViews.internalFindViewById(R.id.memoTv);
        submitButton = (Button) hasViews.internalFindViewById(R.id.regModBtn);
        cancelButton = (Button) hasViews.internalFindViewById(R.id.cancelBtn);
        useEnableSwitch = (SwitchViewGroup) hasViews.internalFindViewById(R.id.subMemberUseSvg);
        mainAuthSwitch = (SwitchViewGroup) hasViews.internalFindViewById(R.id.commonAuthSvg);
        cancelAuthSwitch = (SwitchViewGroup) hasViews.internalFindViewById(R.id.paymentCancelSvg);
        optionLayout = (LinearLayout) hasViews.internalFindViewById(R.id.useAuthLl);
        useDetailLayout = (LinearLayout) hasViews.internalFindViewById(R.id.commonAuthLl);
        useDetailLayout2 = (LinearLayout) hasViews.internalFindViewById(R.id.cancelAuthLl);
        memberSubLayout = (LinearLayout) hasViews.internalFindViewById(R.id.deleteMemberSubBtnLl);

        // Each listener is attached only when its view exists, so a layout lacking a button or the
        // delete row still binds.
        if (submitButton != null)
            submitButton.setOnClickListener(new RegModSubmitListener(MemberSubRegModActivity_.this));

        if (cancelButton != null)
            cancelButton.setOnClickListener(new RegModCancelListener(MemberSubRegModActivity_.this));

        if (memberSubLayout != null)
            memberSubLayout.setOnClickListener(new RegModDeleteListener(MemberSubRegModActivity_.this));

        // Runs last, after every view field and click listener above is in place.
        initView();
    }
}
