/*
 * Handles the delete request's response by reaching back through the confirm listener and the
 * delete listener to the adapter's context and listener.
 */
package app.member.view;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

class DeleteImageSuccessHandler implements ResultHandler<SeApiResult> {
    final DeleteConfirmListener parent;

    DeleteImageSuccessHandler(DeleteConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(SeApiResult result) {
        // A response can still report failure, so only a success flag shows the deleted toast and
        // calls the adapter listener's onGalleryRequested; otherwise a failure toast is shown.
        if (result.isSuccess()) {
            Toast.makeText(
                    parent.parent.adapter.context,
                    "이미지가 삭제되었습니다.",
                    Toast.LENGTH_SHORT
            ).show();
            parent.parent.adapter.listener.onGalleryRequested();
        } else {
            Toast.makeText(
                    parent.parent.adapter.context,
                    "이미지 삭제를 실패하였습니다.",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
