/*
 * Click handler for an attach row's register button that asks the shared adapter to open the
 * album-or-camera source dialog.
 */
package app.member.view;

import android.view.View;

class AddImageClickListener implements View.OnClickListener {
    final ImageAttachAdapter adapter;

    AddImageClickListener(ImageAttachAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.showImageSourceDialog();
    }
}
