package app.member.view;

import com.squareup.picasso.Callback;

class ImageLoadCallback3 implements Callback { final LinkPaymentItemView owner; ImageLoadCallback3(LinkPaymentItemView owner) { this.owner = owner; } public void onError(Exception ex) { this.owner.setLoadingVisible(false); } public void onSuccess() { this.owner.setLoadingVisible(false); } }
