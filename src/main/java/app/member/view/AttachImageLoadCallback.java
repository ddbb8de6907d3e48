/*
 * Picasso callback tied to one ImageAttachAdapter row. It keeps the adapter and that row's holder
 * so that, when the load ends, the adapter can update the delete control of that row.
 */
package app.member.view;

import com.squareup.picasso.Callback;

class AttachImageLoadCallback implements Callback {
    final ImageAttachAdapter adapter;
    final ImageAttachAdapter.ImageViewHolder holder;

    AttachImageLoadCallback(ImageAttachAdapter adapter, ImageAttachAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onError(Exception e) {
        // Either outcome shows the delete button again, depending on auth state.
        adapter.setDeleteVisibility(holder, false);
    }

    @Override
    public void onSuccess() {
        adapter.setDeleteVisibility(holder, false);
    }
}
