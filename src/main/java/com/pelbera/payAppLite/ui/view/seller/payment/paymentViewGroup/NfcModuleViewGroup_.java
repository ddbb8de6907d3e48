/*
 * Inflates the NFC layout into this view once and assigns three text views and an image to fields
 * of PayOnCardReaderView. It then calls updateViews so that class can fill them. The constructor
 * registers this object on a private notifier, and onFinishInflate inflates the layout and fires
 * the notifier, which triggers onViewChanged.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NfcModuleViewGroup_ extends PayOnCardReaderView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from inflating the layout a second time.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier viewWrapper = new OnViewChangedNotifier();

    public NfcModuleViewGroup_(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        initComponents();
    }

    private void initComponents()
    {
        // The static current notifier is swapped so that registration lands on viewWrapper, then
        // restored so other views under construction are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewWrapper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onFinishInflate()
    {
        boolean flag = inflated;
        if(!flag)
        {
            inflated = true;
            // Passing this as the root attaches the layout as children; the notifier then calls
            // onViewChanged.
            LinearLayout.inflate(getContext(), R.layout.view_group_nfc_module, this);
            viewWrapper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Any id absent from the layout leaves its field null.
        usageInfoText = (TextView)hasViews.internalFindViewById(R.id.nfcUseInfoTv);
        guideText = (TextView)hasViews.internalFindViewById(R.id.paymentTypeTv);
        enableCardText = (TextView)hasViews.internalFindViewById(R.id.nfcEnableCardTv);
        nfcImage = (ImageView)hasViews.internalFindViewById(R.id.imageView);
        // updateViews runs only after all four fields have been assigned.
        updateViews();
    }
}
