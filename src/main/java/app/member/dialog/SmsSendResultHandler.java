/*
 * Handles a completed SMS link request. When the API result reports success, it shows a toast and
 * signals refresh true through the dialog's callback. Otherwise it shows a failure toast with the
 * result's message and makes no callback.
 */
package app.member.dialog;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class SmsSendResultHandler implements ResultHandler<SeApiResult> {
    final SmsSendDialog dialog;

    SmsSendResultHandler(SmsSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(SeApiResult seApiResult) {
        if (seApiResult.isSuccess()) {
            Toast.makeText(dialog.dialogContext, "해당 링크를 SMS로 전송하였습니다.", Toast.LENGTH_SHORT).show();
            dialog.callback.isRefresh(true);
        } else {
            Toast.makeText(dialog.dialogContext, "SMS 링크 전송에 실패하였습니다." + "(" + seApiResult.getMessage() + ")", Toast.LENGTH_SHORT).show();
        }
    }
}
