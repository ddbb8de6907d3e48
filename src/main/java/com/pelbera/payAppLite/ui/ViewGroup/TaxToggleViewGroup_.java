/*
 * Extends RadioViewGroup by inflating the tax toggle layout into itself, binding onImage and
 * offImage, and wiring the tax button to turnOn and the tax-free button to turnOff. The
 * constructor registers this view with its own OnViewChangedNotifier and sets themeHelper. Later,
 * onFinishInflate inflates the children once and fires that notifier, which calls onViewChanged to
 * look up the views. Icon drawing before that point finds null images.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaxToggleViewGroup_
        extends com.pelbera.payAppLite.ui.ViewGroup.RadioViewGroup
        implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public TaxToggleViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // The previous notifier is swapped out for the registration and restored afterwards, so
        // this listener attaches only to this view's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag stops a repeated onFinishInflate from adding the layout's children a
        // second time.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), com.pelbera.payAppLite.R.layout.view_group_tax_toggle, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        onImage = ((ImageView) finder.internalFindViewById(com.pelbera.payAppLite.R.id.onIv));
        offImage = ((ImageView) finder.internalFindViewById(com.pelbera.payAppLite.R.id.offIv));
        View view_taxLlBtn = ((View) finder.internalFindViewById(com.pelbera.payAppLite.R.id.taxLlBtn));
        View view_taxFreeLlBtn = ((View) finder.internalFindViewById(com.pelbera.payAppLite.R.id.taxFreeLlBtn));
        // Buttons missing from the layout are skipped, so no click listener is set and no
        // exception occurs.
        if (view_taxLlBtn!= null) {
            view_taxLlBtn.setOnClickListener(new TaxButtonClickListener(this));
        }
        if (view_taxFreeLlBtn!= null) {
            view_taxFreeLlBtn.setOnClickListener(new TaxFreeButtonClickListener(this));
        }
    }

}
