/*
 * Delete-button handler for an attach row: it keeps the adapter and the row's attach file and, on
 * click, opens a confirmation TextDialog with cancel and confirm buttons.
 */
package app.member.view;

import android.content.Context;
import android.view.View;

import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.member.dialog.TextDialog;

import java.util.Arrays;

class ImageDeleteClickListener implements View.OnClickListener {
    final ImageAttachAdapter adapter;
    final SimpleAttachFile attachFile;

    ImageDeleteClickListener(ImageAttachAdapter adapter, SimpleAttachFile attachFile) {
        this.adapter = adapter;
        this.attachFile = attachFile;
    }

    @Override
    public void onClick(View view) {
        ImageAttachAdapter adapter = this.adapter;
        Context context = adapter.context;

        // The dialog's RefreshCallback is a DeleteConfirmListener holding this listener, which is
        // how the confirm path later reaches the adapter and the file ID.
        TextDialog dialog = new TextDialog(
                context,
                adapter.imageHelper,
                "이미지 삭제",
                context.getResources().getString(R.string.imageDeleteInfo),
                Arrays.asList(
                        new CommonDialog.ButtonData("취소"),
                        new CommonDialog.ButtonData("확인")
                ),
                new DeleteConfirmListener(this)
        );
        dialog.show();
    }
}
