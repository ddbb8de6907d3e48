/*
 * Receives the answer from the delete-confirmation dialog and, only when it is positive, asks the
 * member service to delete the row's attached file, sending the outcome to the success and error
 * handlers.
 */
package app.member.view;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class DeleteConfirmListener implements CommonDialog.RefreshCallback {
    final ImageDeleteClickListener parent;

    DeleteConfirmListener(ImageDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh) {
            ImageDeleteClickListener clicked = parent;
            ImageAttachAdapter adapter = clicked.adapter;
            // The file ID comes from the attach file held by the clicked delete listener; this
            // listener is passed on so each handler can walk back to the adapter.
            adapter.memberService.documentFilesDelete(
                    adapter.context,
                    "ADD",
                    clicked.attachFile.getFileID(),
                    new DeleteImageSuccessHandler(this),
                    new DeleteImageErrorHandler(this)
            );
        }
    }
}
