/*
 * Collects a short message text and returns it through SmsResultCallback. SmsTextWatcher copies
 * each edit into messageText and the input's invalid flag into valid. onText blocks confirmation
 * while that flag is set; otherwise it reports the text, or false and null on cancel.
 */
package app.member.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

import app.theme.ThemeSettings;

import java.util.List;

public class SmsMessageDialog extends CommonDialog {

    String messageText = "";
    /**
     * Holds the input group's invalid flag as passed by SmsTextWatcher, so true means the input
     * reported the text as invalid.
     */
    boolean valid = false;

    protected SmsResultCallback resultCallback;
    boolean checked = false;

    EditTextViewGroup messageInput;

    public interface SmsResultCallback {
        public void onResult(boolean confirmed, String text);
    }

    public SmsMessageDialog(Context context,
                            ThemeSettings themeSettings,
                            List<ButtonData> buttons,
                            SmsResultCallback resultCallback) {
        super(context, themeSettings, buttons, null);

        this.resultCallback = resultCallback;

        View bodyView = inflateBody(R.layout.dialog_payment_msg_text);

        this.messageInput = (EditTextViewGroup) bodyView.findViewById(R.id.paymentMsgTextEt);
        this.messageInput.setupInput(context, EditTextViewGroup.InputType.SMS_TEXT, new SmsTextWatcher(this));
    }

    @Override
    protected void onText(String s) {
        if(s.equals("확인")) {
            if(valid) {
                Toast.makeText(context, "안내 문구를 10자 이내로 입력해주세요.", Toast.LENGTH_SHORT).show();
                // Returning here skips dismiss, so the dialog stays open for correction.
                return;
            }
            resultCallback.onResult(true, messageText);
        } else if(s.equals("취소")) {
            resultCallback.onResult(false, null);
        }
        dismiss();
    }

}
