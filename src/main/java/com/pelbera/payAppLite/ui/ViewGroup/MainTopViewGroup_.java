/*
 * Builds the main screen's top bar: it inflates the top layout, binds its text, icon and button
 * views to fields of MainTopViewGroup, and then calls reload. Before inflation the constructor
 * collects the objects the parent class works with: preferences, theme, API initialization, login
 * and member services, and account info. onViewChanged runs once the first onFinishInflate has
 * inflated the layout. Only the seller layout gets a click listener here.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.prefs.ServerUrlPrefs;
import app.theme.ThemeController;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainTopViewGroup_
        extends MainTopViewGroup
        implements HasViews, OnViewChangedListener {

    private boolean _alreadyInflated_ = false;
    private final OnViewChangedNotifier _onViewChangedHelper_ = new OnViewChangedNotifier();

    public MainTopViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // Installing this view's notifier first makes the registration below attach to it; the
        // previous notifier is restored at the end so an outer view's registration is unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(_onViewChangedHelper_);

        // accountInfo is a ServerUrlPrefs object created for each view, whereas the services below
        // come from getInstance calls.
        this.accountInfo = new ServerUrlPrefs(getContext());

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // The services are assigned before inflation because reload in onViewChanged may use
        // them.
        this.themeHelper = this.themeController = ThemeController.getInstance(getContext());

        this.apiInit = ApiInitialization_.getInstance_(getContext());
        this.loginSv = LoginSvImp_.getInstance_(getContext());
        this.memberSv = CpMemberSvImp_.getInstance_(getContext());
        this.memberInfo = AccountInfo.getInstance(getContext());

        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // Inflation and the onViewChanged callback happen only once; a second pass would add
        // duplicate children.
        if (!_alreadyInflated_) {
            _alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.view_group_main_top, this);
            _onViewChangedHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.greetingView = (TextView) viewFinder.internalFindViewById(R.id.memberNameTv);
        this.guideView = (TextView) viewFinder.internalFindViewById(R.id.mainTextTv);
        this.serverView = (TextView) viewFinder.internalFindViewById(R.id.ipTv);
        this.adjustStateView = (TextView) viewFinder.internalFindViewById(R.id.adjustStatusTv);
        this.adjustDayView = (TextView) viewFinder.internalFindViewById(R.id.adjustDayTv);
        this.logoView = (ImageView) viewFinder.internalFindViewById(R.id.logoIv);
        this.adjustIcon = (ImageView) viewFinder.internalFindViewById(R.id.changeIv);
        this.pushIcon = (ImageView) viewFinder.internalFindViewById(R.id.noticeIconIv);
        this.settingIcon = (ImageView) viewFinder.internalFindViewById(R.id.settingIv);
        this.adjustLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.changeLlBtn);
        this.sellerLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.adjustCompleteLl);
        this.pushLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.noticeLlBtn);
        this.settingLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.settingBtn);

        // findViewById returns null when the id is absent from the layout, so the listener is
        // attached only when the view exists.
        if (sellerLayout != null) {
            sellerLayout.setOnClickListener(new MainTopClickListener(this));
        }

        // reload is the final step of each inflation, so it runs with every view field above
        // already set.
        reload();
    }

}
