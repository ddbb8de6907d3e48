/*
 * Builds the find-ID screen on top of FindIdBaseActivity. onCreate installs this instance's view
 * notifier, sets the theme helper and the member service, restores the previous notifier and
 * inflates the layout. Inflation triggers onViewChanged, which binds the title bar, both input
 * groups and the find button, attaches the click listener and runs setupViews. That order matters
 * because setupViews configures both inputs and updateButtonState uses findButton and context. A
 * click on the button reaches requestFindId through FindIdButtonListener.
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

public final class FindIDActivity_
    extends FindIdBaseActivity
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
        // The listener registration in setup goes to the notifier installed at that moment, so
        // this swap must come first and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        setup(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating after super.onCreate ensures the base class has set context before setupViews
        // uses it.
        setContentView(R.layout.activity_find_id);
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
        phoneInput = ((InputEditTextGroup) hasViews.internalFindViewById(R.id.phoneNumberEtg));
        emailInput = ((InputEditTextGroup) hasViews.internalFindViewById(R.id.emailEtg));
        findButton = ((Button) hasViews.internalFindViewById(R.id.findIdBtn));
        {
            // The click listener is attached only when the layout actually contains the button.
            Button button = findButton;
            if (button!= null) {
                button.setOnClickListener(new FindIdButtonListener(this));
            }
        }
        // Runs only after every view field above is assigned, since it dereferences the inputs,
        // the title bar and the button.
        setupViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(((HasViews) this));
    }

}
