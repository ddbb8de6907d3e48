/*
 * Receives the find-password response. A result that reports success opens a TextDialog showing
 * the notExistPhone string with a single confirm button. Any other result shows the server's
 * message as a short toast.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.member.dialog.TextDialog;

import java.util.Arrays;

class FindPwSuccessHandler
    implements ResultHandler<AppResult>
{

    final FindPwBaseActivity owner;

    FindPwSuccessHandler(FindPwBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(AppResult result) {
        if (result.isSuccess()) {
            // Passes null as the third dialog argument, the activity's theme helper, and
            // FindPwDialogListener to receive the dialog's refresh callback.
            new TextDialog(owner.context,
                    owner.themeHelper,
                    null,
                    owner.context.getString(R.string.notExistPhone),
                    Arrays.asList(new CommonDialog.ButtonData("확인")),
                    new FindPwDialogListener(this))
                    .show();
        } else {
            Toast.makeText(owner.context, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
