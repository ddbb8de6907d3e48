/*
 * Picasso callback that hides the owner row's loading text once the image load ends, whether it
 * succeeded or failed.
 */
package app.member.view;

class ImageLoadCallback implements com.squareup.picasso.Callback {

	final GoodsItemView owner;

	ImageLoadCallback(GoodsItemView owner) {this.owner = owner;}

	@Override
	public void onSuccess() {
		owner.setImageLoadVisible(false);
	}

	@Override
	public void onError(Exception e) {
		owner.setImageLoadVisible(false);
	}
}
