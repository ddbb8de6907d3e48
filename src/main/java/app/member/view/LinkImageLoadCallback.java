/*
 * Picasso callback that hides the owning LinkPaymentItemView's loading indicator once the image
 * load ends, whether it succeeded or failed.
 */
package app.member.view;

import com.squareup.picasso.Callback;

class LinkImageLoadCallback implements Callback { final LinkPaymentItemView owner; LinkImageLoadCallback(LinkPaymentItemView owner) { this.owner = owner; } public void onError(Exception ex) { this.owner.setLoadingVisible(false); } public void onSuccess() { this.owner.setLoadingVisible(false); } }
