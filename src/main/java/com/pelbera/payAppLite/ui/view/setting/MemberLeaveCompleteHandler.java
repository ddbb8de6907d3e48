package com.pelbera.payAppLite.ui.view.setting;

import android.content.Intent;
import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * Final step of the leave flow. It reaches the activity through the owner chain: check handler,
 * then confirm listener, then activity. On success it toasts the server message, closes this
 * screen and opens MemberLeaveCompleteActivity_. On failure it only toasts the message and keeps
 * the screen open.
 */
class MemberLeaveCompleteHandler implements ResultHandler<SeApiResult> {
    final MemberLeaveCheckHandler owner;

    MemberLeaveCompleteHandler(MemberLeaveCheckHandler owner) {
        this.owner = owner;
    }

    @Override // com.pelbera.core.model.obj.ResultHandler
    public void success(SeApiResult result) {
        if (result.isSuccess()) {
            Toast.makeText(this.owner.owner.owner.context, result.getMessage(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this.owner.owner.owner.context, MemberLeaveCompleteActivity_.class);
            // finish only schedules the activity to close, so the startActivity call that follows
            // still launches the completion screen.
            this.owner.owner.owner.finish();
            this.owner.owner.owner.startActivity(intent);
            return;
        }
        Toast.makeText(this.owner.owner.owner.context, result.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
