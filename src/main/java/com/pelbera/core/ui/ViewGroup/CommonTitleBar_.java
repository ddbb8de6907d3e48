/*
 * Binds the common title bar's views after inflation, using the same notifier pattern as the other
 * view groups here. The constructor registers this object with a private OnViewChangedNotifier
 * while that notifier is installed, and also fetches the theme controller. onFinishInflate fires
 * the notifier once. onViewChanged then looks up the title, the back, left and right areas, five
 * text buttons, two icons and the divider, and attaches a dedicated click listener to each one the
 * layout contains. It finishes by calling restoreTitle.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonTitleBar_ extends CommonTitleBar implements HasViews, OnViewChangedListener {

    private boolean initialized = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public CommonTitleBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The notifier is swapped in only around the registration, and the previous one is
        // restored so other objects' bindings are unaffected.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeController = ThemeController.getInstance(this.getContext());
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The initialized flag makes the lookup and listener wiring happen at most once per
        // instance, even if inflation finishes more than once.
        if(!this.initialized) {
            this.initialized = true;
            this.viewBinder.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews view) {
        // Each lookup casts to the field's type, so a view with a matching id but an incompatible
        // class throws ClassCastException here.
        this.titleView = (TextView) view.internalFindViewById(R.id.titleTv);
        this.backArea = (LinearLayout) view.internalFindViewById(R.id.backLlBtn);
        this.leftArea = (LinearLayout) view.internalFindViewById(R.id.searchLlBtn);
        this.rightArea = (LinearLayout) view.internalFindViewById(R.id.closeLlBtn);
        this.firstText = (TextView) view.internalFindViewById(R.id.registTvBtn);
        this.secondText = (TextView) view.internalFindViewById(R.id.requestTvBtn);
        this.thirdText = (TextView) view.internalFindViewById(R.id.modifyTvBtn);
        this.fourthText = (TextView) view.internalFindViewById(R.id.emissionTvBtn);
        this.fifthText = (TextView) view.internalFindViewById(R.id.bellSettingTvBtn);
        this.divider = view.internalFindViewById(R.id.commonLineIn);
        this.firstIcon = (ImageView) view.internalFindViewById(R.id.ciderCardPaymentIvBtn);
        this.secondIcon = (ImageView) view.internalFindViewById(R.id.cardPaymentInfoIvBtn);

        // Every listener is attached only when its view exists, so layouts that omit some of these
        // ids still bind without failing.
        if(this.backArea != null) {
            this.backArea.setOnClickListener(new TitleBarBackClickListener(this));
        }

        if(this.rightArea != null) {
            this.rightArea.setOnClickListener(new TitleBarCloseClickListener(this));
        }

        if(this.leftArea != null) {
            this.leftArea.setOnClickListener(new TitleBarSearchClickListener(this));
        }

        if(this.firstText != null) {
            this.firstText.setOnClickListener(new TitleBarRegistClickListener(this));
        }

        if(this.secondText != null) {
            this.secondText.setOnClickListener(new TitleBarRequestClickListener(this));
        }

        if(this.thirdText != null) {
            this.thirdText.setOnClickListener(new TitleBarModifyClickListener(this));
        }

        if (this.fourthText != null) {
            this.fourthText.setOnClickListener(new TitleBarEmissionClickListener(this));
        }

        if (this.fifthText != null) {
            this.fifthText.setOnClickListener(new TitleBarBellSettingClickListener(this));
        }

        if (this.firstIcon != null) {
            this.firstIcon.setOnClickListener(new TitleBarCiderCardPaymentClickListener(this));
        }

        if (this.secondIcon != null) {
            this.secondIcon.setOnClickListener(new TitleBarCardPaymentInfoClickListener(this));
        }

        if(this.divider != null) {
            this.divider.setOnClickListener(new TitleBarLineClickListener(this));
        }

        // Called last, after every field has been looked up and every listener attached.
        this.restoreTitle();
    }
}
