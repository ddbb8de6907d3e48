/*
 * Binds a labelled input field after inflation. The constructor registers this object with a
 * private notifier and fetches the theme controller. onFinishInflate fires the notifier once, and
 * onViewChanged then looks up the input box, its rows and texts, and the underline. It attaches
 * click listeners to the side row and the right-side text, watches the text field for edits, and
 * finally calls refreshHint.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditTextViewGroup_ extends InputEditTextGroup implements HasViews, OnViewChangedListener {
    private boolean initialized = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public EditTextViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initBinder();
    }

    private void initBinder() {
        // The previous notifier is restored after registering, so only this object's listener
        // lands in the private notifier.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener)this);
        this.themeController = ThemeController.getInstance(this.getContext());
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the lookup, and the listener and watcher attachment, to one run per
        // instance, so the text field never gets two watchers.
        if(!this.initialized) {
            this.initialized = true;
            this.viewBinder.notifyViewChanged((HasViews)this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews view) {
        this.inputBox = (LinearLayout)view.internalFindViewById(R.id.editTextLl);
        this.hintRow = (LinearLayout)view.internalFindViewById(R.id.sideLlBtn);
        this.input = (EditText)view.internalFindViewById(R.id.textEt);
        this.titleView = (TextView)view.internalFindViewById(R.id.titleTv);
        this.priceHint = (TextView)view.internalFindViewById(R.id.wonTv);
        this.errorView = (TextView)view.internalFindViewById(R.id.errorTv);
        this.label = (TextView)view.internalFindViewById(R.id.sideBtnTv);
        this.helperView = (TextView)view.internalFindViewById(R.id.rightSideBtnTv);
        this.unitView = (TextView)view.internalFindViewById(R.id.unitTv);
        this.underline = view.internalFindViewById(R.id.verLineView);
        // Each listener is attached only when its view is found in the layout.
        if(this.hintRow != null) {
            this.hintRow.setOnClickListener(new EditTextSideClickListener(this));
        }

        if(this.helperView != null) {
            this.helperView.setOnClickListener(new EditTextRightSideClickListener(this));
        }

        // Looks up the same id as input, typed as TextView; the watcher receives both this group
        // and that field, so each edit is reported with its source view.
        TextView textEdit = (TextView)view.internalFindViewById(R.id.textEt);
        if(textEdit != null) {
            textEdit.addTextChangedListener(new EditTextTextWatcher(this, textEdit));
        }

        // Called after every lookup and listener is in place.
        this.refreshHint();
    }
}
