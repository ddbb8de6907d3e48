/*
 * Input field view with title, unit and error labels, an underline and two side buttons. The
 * constructor registers this object with its own OnViewChangedNotifier and sets the theme fields.
 * onFinishInflate inflates the layout once and fires that notifier. Its onViewChanged call assigns
 * the views, attaches the click and text-change listeners and finally calls updateLabels.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditTextViewGroup_
    extends EditTextViewGroup
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier injectorHelper_ = new OnViewChangedNotifier();

    public EditTextViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // Swapping in injectorHelper_ makes the registration below attach to this instance;
        // restoring previousNotifier leaves the shared current notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injectorHelper_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both theme fields receive the same ThemeController instance.
        themeHelper = themeController = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second inflation, which would add the layout's children twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_group_edit_text, this);
            injectorHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        topLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.editTextLl));
        buttonLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.sideLlBtn));
        editText = ((EditText) hasViews.internalFindViewById(R.id.textEt));
        titleTv = ((TextView) hasViews.internalFindViewById(R.id.titleTv));
        priceUnitTv = ((TextView) hasViews.internalFindViewById(R.id.wonTv));
        errorTv = ((TextView) hasViews.internalFindViewById(R.id.errorTv));
        buttonTv = ((TextView) hasViews.internalFindViewById(R.id.sideBtnTv));
        counterTv = ((TextView) hasViews.internalFindViewById(R.id.rightSideBtnTv));
        subTitleTv = ((TextView) hasViews.internalFindViewById(R.id.unitTv));
        underlineView = ((View) hasViews.internalFindViewById(R.id.verLineView));
        // Each listener is attached only when its view exists in the layout.
        if (buttonLayout!= null) {
            buttonLayout.setOnClickListener(new ClearClickListener(this));
        }
        if (counterTv!= null) {
            counterTv.setOnClickListener(new CancelClickListener(this));
        }
        {
            // textEt is looked up again as a TextView for the watcher; it is the same view stored
            // in editText.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.textEt));
            if (view!= null) {
                view.addTextChangedListener(new EditTextWatcher(this, view));
            }
        }
        // updateLabels runs after all the fields and listeners above are bound.
        updateLabels();
    }

}
