/*
 * Asks for a phone number and sends a payment link code to it by SMS. SmsPhoneWatcher keeps
 * phoneNumber and phoneValid in step with the input, and the number label gets a
 * PhoneNumberClickListener tied to the link payment screen. On send, onText starts an asynchronous
 * request. Its result and error handlers show toasts, and on success the result handler reports
 * refresh through the base callback.
 */
package app.member.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.PaymentLinkSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkPaymentActivity;

import app.theme.ThemeSettings;

import java.util.List;

public class SmsSendDialog extends CommonDialog {

    EditTextViewGroup phoneInput;
    LinkPaymentActivity linkPaymentView;
    PaymentLinkSv paymentLinkService;

    String phoneNumber = "";
    String linkCode = "";
    /**
     * Mirrors the input's invalid flag, so true means the number is rejected.
     */
    boolean phoneValid = false;

    TextView phoneNumberText;
    Context dialogContext;

    public SmsSendDialog(Context context,
                         ThemeSettings themeSettings,
                         String linkCode,
                         LinkPaymentActivity linkPaymentView,
                         PaymentLinkSv paymentLinkService,
                         List<ButtonData> buttons,
                         RefreshCallback cb) {

        super(context, themeSettings, buttons, cb);

        this.dialogContext = context;
        this.paymentLinkService = paymentLinkService;
        this.linkPaymentView = linkPaymentView;
        this.linkCode = linkCode;

        View bodyView = inflateBody(R.layout.dialog_sms_send);

        this.phoneNumberText = (TextView) bodyView.findViewById(R.id.smsPhoneNumberTv);
        this.phoneInput = (EditTextViewGroup) bodyView.findViewById(R.id.paymentPhoneEt);
        this.phoneInput.setupInput(dialogContext, EditTextViewGroup.InputType.PHONE, new SmsPhoneWatcher(this));
        this.phoneNumberText.setOnClickListener(new PhoneNumberClickListener(this, linkPaymentView));
    }

    /**
     * Writes into the input group rather than into phoneNumber, so phoneNumber changes only when
     * the watcher is notified.
     */
    public void setPhoneNumber(String number) {
        phoneInput.setText(number);
    }



    @Override
    protected void onText(String s) {
        if(s.equals("전송")) {

            // An invalid number shows a toast and returns before dismiss, so the dialog stays
            // open.
            if(phoneValid) {
                Toast.makeText(dialogContext, "올바른 전화번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            paymentLinkService.paymentLinkSendSms(dialogContext, linkCode, phoneNumber,
                    new SmsSendResultHandler(this),
                    new SmsSendErrorHandler(this)
            );
        } else if(s.equals("취소")) {
            callback.isRefresh(false);
        }
        // The dialog closes right after the request starts, so the handlers report through the
        // callback and context of an already dismissed dialog.
        dismiss();
    }

}
