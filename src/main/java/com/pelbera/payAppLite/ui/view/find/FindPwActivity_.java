/*
 * Builds the find-password screen on top of FindPwBaseActivity. onCreate installs this instance's
 * view notifier, sets the theme helper and the member service, restores the previous notifier and
 * inflates the layout. Inflation triggers onViewChanged, which binds the title bar, the ID and
 * phone inputs and the find button. It then attaches FindPwButtonListener and runs setupViews,
 * which configures the inputs and sets the initial button state. A click on the button reaches
 * requestFindPw.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.ViewGroup.InputEditTextGroup;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;

import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindPwActivity_
    extends FindPwBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The found view is cast to the caller's expected type; an id missing from the layout
        // yields null.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in setup targets whichever notifier is installed at that moment, so
        // this instance's notifier is swapped in first and the old one restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        setup(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here triggers onViewChanged, which binds the views that setupViews needs.
        setContentView(R.layout.activity_find_pw);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    private void setup(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        memberSv = CpMemberSvImp_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        idInput = ((InputEditTextGroup) hasViews.internalFindViewById(R.id.idEtg));
        phoneInput = ((InputEditTextGroup) hasViews.internalFindViewById(R.id.phoneNumberEtg));
        findButton = ((Button) hasViews.internalFindViewById(R.id.findPwBtn));
        {
            // The listener is attached only when the layout contains the button.
            Button button = findButton;
            if (button!= null) {
                button.setOnClickListener(new FindPwButtonListener(this));
            }
        }
        // Runs after all view fields are assigned, since it dereferences both inputs, the title
        // bar and the button.
        setupViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

}
