/*
 * Sets up the card image test screen by taking the theme controller and then inflating
 * activity_card_image_test. Each setContentView overload notifies the injector, which calls back
 * onViewChanged with this activity as the view source. Views are therefore bound only after a
 * layout is set. onViewChanged looks up the image and card views, hooks the button, and ends in
 * initViews, which reaches the bindViews hook.
 */
package com.pelbera.payAppLite.ui.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.theme.ThemeController;
import com.cylazo.recognizer.creditcard.widget.DioCreditCardView;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CardImageTestActivity_
    extends CardBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's own injector is the current notifier while dependencies are injected, so
        // the registration in injectDependencies attaches this activity to it. The previous
        // notifier is restored once the base onCreate returns.
        OnViewChangedNotifier previousContextBinder = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContextBinder);
        // Setting the layout after the swap is what fires onViewChanged, through the
        // setContentView override.
        setContentView(R.layout.activity_card_image_test);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        injector.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams param) {
        super.setContentView(view, param);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        imageView = ((ImageView) hasViews.internalFindViewById(R.id.imageView1));
        creditCardView = ((DioCreditCardView) hasViews.internalFindViewById(R.id.dioCreditCardView));
        View view_button = hasViews.internalFindViewById(R.id.button);
        // A layout without the button leaves it unhooked instead of throwing.
        if (view_button!= null) {
            view_button.setOnClickListener(new CardImageClickListener(this));
        }
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

}
