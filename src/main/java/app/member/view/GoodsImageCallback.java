/*
 * Picasso callback for a goods item's image load that hides the owner's upload indicator whether
 * the load succeeds or fails.
 */
package app.member.view;

import com.squareup.picasso.Callback;

class GoodsImageCallback implements Callback {
    final ManagedGoodsItemView owner;

    GoodsImageCallback(ManagedGoodsItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception e) {
        owner.setUploadVisible(false);
    }

    @Override
    public void onSuccess() {
        owner.setUploadVisible(false);
    }
}
