/*
 * Shows a failure toast for the SMS link request with the exception's message appended in
 * parentheses; it does not call the refresh callback, so a failed send gives no refresh signal.
 */
package app.member.dialog;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

import org.springframework.web.client.RestClientException;

class SmsSendErrorHandler implements RestfulErrorHandler {
    final SmsSendDialog dialog;

    SmsSendErrorHandler(SmsSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void error(RestClientException restfulError) {
        Toast.makeText(dialog.dialogContext, "SMS 링크 전송에 실패하였습니다." + "(" + restfulError.getMessage() + ")", Toast.LENGTH_SHORT).show();
    }
}
