/*
 * Shows a dialog with a cancellation text and the member's refund bank account, and asks for a
 * payer name before returning a decision. The constructor inflates the body and wires
 * PaymentPersonWatcher so each edit copies the text into personName. It also starts an
 * asynchronous policy fetch: PolicyResultHandler fills the account, bank and owner labels later,
 * and NoOpErrorHandler drops failures. When a button is pressed, onText reads personName and
 * reports through CancelResultCallback.
 */
package app.member.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

import app.account.MemberSession;
import app.theme.ThemeSettings;

import java.util.List;

public class CancelRequestDialog extends CommonDialog {

    private TextView cancelPriceText;
    /**
     * Receives the outcome: true with the entered name on confirm, false with null on cancel.
     */
    protected CancelResultCallback resultCallback;

    EditTextViewGroup personInput;
    CpMemberSv memberService;
    MemberSession memberInfo;

    String requestId = "";
    String personName = "";
    TextView accountText;
    TextView bankText;
    TextView ownerText;
    boolean valid = false;

    public interface CancelResultCallback {
        void onResult(boolean confirmed, String text);
    }

    public CancelRequestDialog(Context context,
                               ThemeSettings themeSettings,
                               CpMemberSv memberSv,
                               MemberSession memberInfo,
                               String requestId,
                               String cancelReason,
                               List<ButtonData> buttons,
                               CancelResultCallback resultCallback) {
        // The base-class callback argument is null, so results are reported only through
        // resultCallback.
        super(context, themeSettings, buttons, null);

        this.requestId = requestId;
        this.memberService = memberSv;
        this.resultCallback = resultCallback;
        this.memberInfo = memberInfo;

        View bodyView = inflateBody(R.layout.dialog_cancel_request);

        this.accountText = bodyView.findViewById(R.id.accountTv);
        this.bankText = bodyView.findViewById(R.id.bankTv);
        this.ownerText = bodyView.findViewById(R.id.peopleTv);
        this.cancelPriceText = ((TextView) bodyView.findViewById(R.id.cancelPriceTv));
        this.personInput = (EditTextViewGroup) bodyView.findViewById(R.id.paymentPersonEt);
        this.personInput.setupInput(context, EditTextViewGroup.InputType.TEXT, new PaymentPersonWatcher(this));

        this.cancelPriceText.setText(cancelReason);

        // The lookup uses the logged-in member's id, and the three bank labels keep their layout
        // contents until the success handler runs.
        memberSv.getMemberContAndPolicy(context, memberInfo.getMember().getId(), new PolicyResultHandler(this), new NoOpErrorHandler(this));
    }


    @Override
    protected void onText(String s) {
        if(s.equals("확인")) {
            // An empty name shows an error toast and returns before dismiss, so the dialog stays
            // open for another try.
            if(personName.isEmpty()) {
                Toast.makeText(context, context.getResources().getString(R.string.inputBankNameError), Toast.LENGTH_SHORT).show();
                return;
            }
            resultCallback.onResult(true, personName);
        } else if(s.equals("취소")) {
            resultCallback.onResult(false, null);
        }
        // Any other label still closes the dialog, but without calling resultCallback.
        dismiss();
    }


}
