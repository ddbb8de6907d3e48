/*
 * Concrete PaymentItemView created through build. The constructor injects the theme controller.
 * build then forces onFinishInflate, which inflates R.layout.adapter_payment once and triggers
 * onViewChanged to fill the parent's view fields before bind is called.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentItemViewImpl
extends PaymentItemView
implements HasViews, OnViewChangedListener
{
    /**
     * Stops a second onFinishInflate call from inflating the layout again.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public PaymentItemViewImpl(Context context) {
        super(context);
        initialize();
    }

    /**
     * PaymentListAdapter creates its rows here, so every row it binds already has its child views.
     */
    public static PaymentItemView build(Context context) {
        PaymentItemViewImpl paymentItemView = new PaymentItemViewImpl(context);
        paymentItemView.onFinishInflate();
        return paymentItemView;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.adapter_payment, this);
            // Runs onViewChanged with this view as the finder.
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        // This view's notifier is installed only while the view registers as a listener, and the
        // previous notifier is then restored, so the registration binds to injector alone.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.typeIcon = (ImageView) finder.internalFindViewById(R.id.paymentTypeIv);
        this.goodsName = (TextView) finder.internalFindViewById(R.id.goodsNameTv);
        this.goodsPrice = (TextView) finder.internalFindViewById(R.id.goodsPriceTv);
        this.phoneNumber = (TextView) finder.internalFindViewById(R.id.phoneNumberTv);
        this.completeDate = (TextView) finder.internalFindViewById(R.id.completeDateTv);
        this.cancelDate = (TextView) finder.internalFindViewById(R.id.cancelDateTv);
        this.stateText = (TextView) finder.internalFindViewById(R.id.paymentStateTv);
        this.subStatusText = (TextView) finder.internalFindViewById(R.id.paymentSubStatusTv);
        this.cancelRequestStateText = (TextView) finder.internalFindViewById(R.id.paymentCancelRequestStateTv);
        this.wonText = (TextView) finder.internalFindViewById(R.id.wonTv);
        this.mainButton = (RelativeLayout) finder.internalFindViewById(R.id.mainRlBtn);
    }

}
