/*
 * List row for one adjusted payment. setPayment fills the method, goods name, totals, adjust
 * amount, fee and completion time from a CpPayment and stores the payment as the root layout's
 * tag. The click method rootLl reads that tag back to open the payment's detail screen. The tag is
 * the only link between binding and clicking, so rootLl must receive the tagged root view after
 * setPayment has run.
 */
package app.member.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.strings.util.TextFormatter;

import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.types.PayOnOfflineType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;

import java.text.SimpleDateFormat;

public class AdjustPaymentItemView extends BaseLayout {

    LinearLayout rootLl;
    TextView goodNameTv;
    TextView totalPriceTv;
    TextView payPriceTv;
    TextView payDateTv;
    TextView statusTv;
    TextView payMethodTv;
    TextView adjustPriceTv;
    TextView feePriceTv;

    LinearLayout headerLl;

    Context context;

    public AdjustPaymentItemView(Context context) {
        super(context);
        this.context = context;
    }

    private void bindPayment(CpPayment payment){
        // A new formatter is made on each bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

        // Only OFFLINE counts as a card payment; every other on/offline type, null included, shows
        // the remote phone payment text.
        if(payment.getPaymentInfo().getOnOfflineType() == PayOnOfflineType.OFFLINE) {
            payMethodTv.setText("카드결제");
        } else {
            payMethodTv.setText("원격결제_휴대폰");
        }

        goodNameTv.setText(payment.getGoodInfo().getGoodName());
        // The total is cast to int for formatting, so any value beyond the int range is truncated.
        totalPriceTv.setText(TextFormatter.formatWithCommas((int) payment.getPriceInfo().getTotalPrice()));
        // The paid amount is the total price minus the adjust price. Example: 10000 - 300 gives
        // 9700.
        payPriceTv.setText(TextFormatter.formatNumericString(String.valueOf(payment.getPriceInfo().getTotalPrice() - payment.getAdjust().getAdjustPrice())));
        // The adjust amount is formatted from its decimal string, the same way as the paid amount
        // above.
        adjustPriceTv.setText(TextFormatter.formatNumericString((String.valueOf(payment.getAdjust().getAdjustPrice()))));
        // The fee column shows the tax price; no separate fee value is read.
        feePriceTv.setText(String.valueOf(TextFormatter.formatWithCommas(payment.getPriceInfo().getTaxPrice())));
        // completeDate must be present, because SimpleDateFormat.format throws on a null date.
        payDateTv.setText(sdf.format(payment.getTotalStatus().getCompleteDate()));
        // rootLl reads the payment back from this tag to open its details.
        rootLl.setTag(payment);
    }

    public void setPayment(CpPayment payment){
        bindPayment(payment);
    }

    /**
     * Click handler for the root layout: v must be the layout that bindPayment tagged, or the cast
     * or the getId call fails.
     */
    public void rootLl(View v){

        LinearLayout ll = (LinearLayout) v;
        CpPayment p = (CpPayment) ll.getTag();

        String paymentId = p.getId();

        Intent intent = new Intent(context, PaymentDetailActivity_.class);
        // The detail screen receives the id under the key paymentId.
        intent.putExtra("paymentId", paymentId);
        // Opened as an ordinary payment, not a delegated one.
        intent.putExtra("inDelegatePayment", false);
        // Started from the context given at construction.
        context.startActivity(intent);

    }
}
