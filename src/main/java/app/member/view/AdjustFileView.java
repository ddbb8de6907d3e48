/*
 * Row view for one adjustment file: setFile writes four formatted amounts into the text views and
 * stores the file as the root's tag for AdjustFileClickListener. The view fields are left null
 * here and are filled by a subclass such as AdjustStatusView, so setFile must come after that
 * binding.
 */
package app.member.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

import java.text.SimpleDateFormat;

import app.res.strings.util.TextFormatter;

public class AdjustFileView extends BaseLayout {
    LinearLayout root;
    TextView paymentPriceTv;
    TextView feesTv;
    TextView vatTv;
    TextView adjustMoneyTv;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd(E)");
    Context context;

    public AdjustFileView(Context context) {
        super(context);
        this.context = context;
    }

    private void bindFile(CpAdjustFile file) {
        this.paymentPriceTv.setText(TextFormatter.formatNumericString(String.valueOf(file.getApprovalPrice())));
        this.feesTv.setText(TextFormatter.formatNumericString(String.valueOf(file.getAdjustFee())));
        this.vatTv.setText(TextFormatter.formatNumericString(String.valueOf(file.getApprovalFeeVat())));
        this.adjustMoneyTv.setText(TextFormatter.formatNumericString(String.valueOf(file.getAdjustPrice())));
        // The tag is what the click listener reads back to find the file ID.
        this.root.setTag(file);
        this.root.setOnClickListener(new AdjustFileClickListener(this));
    }

    public void setFile(CpAdjustFile file) {
        this.bindFile(file);
    }
}
