/*
 * Inflates the camera layout into this view once, binds every view field of CameraModuleViewGroup,
 * and starts light detection. The constructor registers this object on its own
 * OnViewChangedNotifier. onFinishInflate inflates the layout and fires that notifier, which calls
 * onViewChanged to look up the views. The parent's view fields are therefore usable only after
 * onFinishInflate has run.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylazo.recognizer.creditcard.widget.DioCreditCardView;
import com.pelbera.payAppLite.R;
import app.prefs.SystemPrefs;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CameraModuleViewGroup_ extends CameraModuleViewGroup
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from inflating the layout a second time and adding
     * duplicate children.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier viewWrapper = new OnViewChangedNotifier();

    public CameraModuleViewGroup_(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        initComponents();
    }

    private void initComponents()
    {
        // replaceNotifier swaps the static current notifier so that registerOnViewChangedListener
        // attaches this view to viewWrapper. The previous notifier is restored afterwards, so
        // other views under construction are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewWrapper);
        // Created before any views exist; CardReadResultListener reads it later.
        preferences = new SystemPrefs(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Looks only within this group's own children. onViewChanged reaches it through the
        // HasViews interface.
        return findViewById(i);
    }

    @Override
    public void onFinishInflate()
    {
        boolean flag = inflated;
        if(!flag)
        {
            inflated = true;
            // Passing this as the root attaches the layout's views as children. notifyViewChanged
            // then runs onViewChanged on them.
            LinearLayout.inflate(getContext(), R.layout.view_group_camera_module, this);
            viewWrapper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Each cast assumes the id holds that widget type. An id absent from the layout leaves its
        // field null.
        cardView = (DioCreditCardView)hasViews.internalFindViewById(R.id.dioCreditCardView);
        flashSwitchIv = (ImageView)hasViews.internalFindViewById(R.id.flashIv);
        reShootingView = (ImageView)hasViews.internalFindViewById(R.id.reShootingIv);
        originalCardView = (ImageView)hasViews.internalFindViewById(R.id.originalCardIv);
        infoCardView = (ImageView)hasViews.internalFindViewById(R.id.infoCardIv);
        infoCard2View = (ImageView)hasViews.internalFindViewById(R.id.infoCard2Iv);
        cardNum1View = (TextView)hasViews.internalFindViewById(R.id.cardNum1Tv);
        cardNum2View = (TextView)hasViews.internalFindViewById(R.id.cardNum2Tv);
        cardNum3View = (TextView)hasViews.internalFindViewById(R.id.cardNum3Tv);
        cardNum4View = (TextView)hasViews.internalFindViewById(R.id.cardNum4Tv);
        expiryMonthView = (TextView)hasViews.internalFindViewById(R.id.expiryMonthTv);
        monthYearHoView = (TextView)hasViews.internalFindViewById(R.id.monthYearHoTv);
        expiryYearView = (TextView)hasViews.internalFindViewById(R.id.expiryYearTv);
        cardDetailLayout = (LinearLayout)hasViews.internalFindViewById(R.id.cardDetailDataLl);
        expiryDataLayout = (LinearLayout)hasViews.internalFindViewById(R.id.expiryDataLl);
        keyInDataLayout = (LinearLayout)hasViews.internalFindViewById(R.id.keyInDataLl);
        cameraRotateLayout = (LinearLayout)hasViews.internalFindViewById(R.id.cameraRotLlBtn);
        View view = hasViews.internalFindViewById(R.id.flashLlBtn);
        // The flash button is the only view given a click handler here, and only if it exists in
        // the layout.
        if(view != null)
            view.setOnClickListener(new FlashClickListener(this));
        // Light detection starts as soon as the views are bound, which is before bindCardInfo has
        // set cardCompanyInfo.
        startDetection();
    }
}
