package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import j.a.a.b.a_2;
import j.a.a.b.b_2;
import j.a.a.b.c_2;

/**
 * Inflates adapter_payment and assigns the row views. Always use build, so inflation happens
 * before bind.
 */
public final class PaymentItemViewImpl
extends PaymentItemView
implements a_2, b_2
{
    private boolean inflated = false;

    private final c_2 injector = new c_2();

    public PaymentItemViewImpl(Context context) {
        super(context);
        initialize();
    }

    public static PaymentItemView build(Context context) {
        PaymentItemViewImpl paymentItemView = new PaymentItemViewImpl(context);
        paymentItemView.onFinishInflate();
        return paymentItemView;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice, once from build and once from a
        // framework onFinishInflate call.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.adapter_payment, this);
            injector.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        // The current binder is swapped out and then restored, so setting up this view does not
        // disturb any outer binding in progress.
        c_2 previousBinder = c_2.a(injector);
        c_2.a((b_2) this);
        this.themeHelper = ThemeController.getInstance(getContext());
        c_2.a(previousBinder);
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        this.typeIcon = (ImageView) finder.a(R.id.paymentTypeIv);
        this.goodsName = (TextView) finder.a(R.id.goodsNameTv);
        this.goodsPrice = (TextView) finder.a(R.id.goodsPriceTv);
        this.phoneNumber = (TextView) finder.a(R.id.phoneNumberTv);
        this.completeDate = (TextView) finder.a(R.id.completeDateTv);
        this.cancelDate = (TextView) finder.a(R.id.cancelDateTv);
        this.stateText = (TextView) finder.a(R.id.paymentStateTv);
        this.subStatusText = (TextView) finder.a(R.id.paymentSubStatusTv);
        this.cancelRequestStateText = (TextView) finder.a(R.id.paymentCancelRequestStateTv);
        this.wonText = (TextView) finder.a(R.id.wonTv);
        this.mainButton = (RelativeLayout) finder.a(R.id.mainRlBtn);
    }

}
