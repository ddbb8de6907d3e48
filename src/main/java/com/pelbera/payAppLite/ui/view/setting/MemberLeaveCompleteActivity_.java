/*
 * Shows the member-leave-complete layout on top of MemberWithdrawActivity and wires it up.
 * onCreate sets the theme controller and login service while this activity's own notifier is
 * current, runs the parent onCreate, then inflates activity_member_leave_complete. Each
 * setContentView overload calls the parent and then notifies the binder, which calls onViewChanged
 * with this activity as the source of views. onViewChanged attaches the agree-button handler and
 * then calls onWithdrawDone, so that call runs once for each setContentView.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeController;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberLeaveCompleteActivity_ extends MemberWithdrawActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this activity's notifier while fields are injected, then restore the previous one
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Runs before super.onCreate so that loginSv and themeHelper are already set when the
        // parent onCreate runs.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);

        setContentView(R.layout.activity_member_leave_complete);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    private void injectFields(Bundle savedInstanceState) {
        // Adds this activity to the current notifier, which is viewBinder because of the swap in
        // onCreate, so viewBinder's notifications reach onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
    	themeHelper = ThemeController.getInstance( this );
        loginSv = LoginSvImp_.getInstance_( this );
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View btn_agree = ((View) hasViews.internalFindViewById(R.id.agreeBtn));
        if (btn_agree!= null) {
            btn_agree.setOnClickListener(new MemberLeaveClickListener(this));
        }
        // Runs after the agree handler is attached, on every notification.
        onWithdrawDone();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

}
