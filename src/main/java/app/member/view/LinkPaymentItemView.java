/*
 * Row view for one payment link: setContainer fills the product name, price, image, link text and
 * check mark from a LinkPaymentContainer and wires the copy, share, QR, tap and long-press
 * listeners. Modify mode and each link's selection live in the shared LinkPaymentSingleton, whose
 * subject drives check-mark updates. The view fields, api and paymentSingleton are left unset here
 * and are supplied by LinkPaymentItemViewImpl before any bind.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.pelbera.core.model.data.regist.SimpleGoods;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;
import com.pelbera.payAppLite.model.singleton.LinkPaymentSingleton;
import com.pelbera.payAppLite.ui.view.seller.linkPayment.LinkPaymentActivity;

import app.res.strings.util.TextFormatter;

public class LinkPaymentItemView extends BaseLayout {
    TextView qrCodeBtn;
    TextView smsSendBtn;
    TextView linkCopyBtn;
    TextView goodNameTv;
    TextView goodPriceTv;
    TextView sellerPriceTv;
    TextView linkTv;
    TextView imageLoadTv;
    LinearLayout imageRegistLl;
    LinearLayout smsSendBtnLl;
    LinearLayout linkCopyBtnLl;
    LinearLayout paymentLinkLl;
    LinearLayout qrCodeBtnLl;
    ImageView goodImageIv;
    ImageView imageView;
    ImageView checkIv;
    RelativeLayout imageAreaRl;
    /**
     * Source of the homepage URL used for both the link text and the image addresses.
     */
    ApiInitialization api;
    LinkPaymentSingleton paymentSingleton;
    /**
     * Set to true by LinkPaymentClickListener when it opens the edit screen.
     */
    Boolean isModify = false;
    Context context;
    private LinkPaymentContainer boundContainer;
    private boolean isSubscribed = false;

    public LinkPaymentItemView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The subscriber is added only on the first bind and always reads the most recently bound
     * container, so a recycled row does not gather subscribers from its earlier binds.
     */
    private void bindContainer(LinkPaymentContainer container, LinkPaymentActivity callback) {
        this.boundContainer = container;
        // Refresh the check mark whenever the selection state changes
        if (!this.isSubscribed) {
            this.isSubscribed = true;
            this.paymentSingleton.getSubject().subscribe(value -> {
                this.updateCheckState(this.boundContainer.isSelect());
            });
        }
        // Only the first goods entry is shown, and the list must hold at least one element. When
        // that entry is null, the name, price and image keep whatever an earlier bind set.
        if (container.getCpPaymentLink().getGoodsInfos().get(0) != null) {
            SimpleGoods goods = (SimpleGoods)container.getCpPaymentLink().getGoodsInfos().get(0);
            this.goodNameTv.setText(goods.getGoodsName());
            this.goodPriceTv.setText(TextFormatter.formatCommasOrZero(goods.getGoodsPrice()));
            // The image is loaded when an attachment exists. Otherwise the image area is hidden and
            // the registration prompt is shown.
            if (goods.getAttachFile() != null) {
                this.setUrlImg(goods.getAttachFile().getFileID());
            } else {
                this.setUrlImg(null);
            }
        }

        // When the buyer may enter the price the row says so; otherwise the text is cleared so a
        // recycled row shows nothing there.
        if (container.getCpPaymentLink().isUsePriceInput()) {
            this.sellerPriceTv.setText("구매자 금액 입력 가능");
        } else {
            this.sellerPriceTv.setText("");
        }

        this.linkTv.setText(this.api.getHomepageUrl() + "/l/" + container.getCpPaymentLink().getPaymentUrl());

        // New listeners are made on every bind so each holds the container now shown, not one from
        // the row's earlier use.
        this.linkCopyBtnLl.setOnClickListener(new LinkCopyClickListener(this, container));
        this.smsSendBtnLl.setOnClickListener(new LinkSelectClickListener(this, callback, container));
        this.qrCodeBtnLl.setOnClickListener(new QrCodeClickListener(this, container));
        this.paymentLinkLl.setOnClickListener(new LinkPaymentClickListener(this, container));
        this.paymentLinkLl.setOnLongClickListener(new LinkPaymentLongClickListener(this));
        // Sets the check mark at once, without waiting for the singleton's subject to emit.
        this.updateCheckState(container.isSelect());
    }

    /**
     * In modify mode the mark is visible and shows on or off from isSelect; otherwise it is hidden
     * and reset to the off icon.
     */
    private void updateCheckState(boolean isSelect) {
        if (this.paymentSingleton.getModifyMode()) {
            this.checkIv.setVisibility(View.VISIBLE);
            this.checkIv.setBackground(ContextCompat.getDrawable(this.context, isSelect ? R.drawable.icon_check_on : R.drawable.icon_check_off));
        } else {
            this.checkIv.setVisibility(View.GONE);
            this.checkIv.setBackground(ContextCompat.getDrawable(this.context, R.drawable.icon_check_off));
        }
    }

    /**
     * A null url hides the image area and the loader. Otherwise the loader shows until
     * LinkImageLoadCallback hides it on success or on error.
     */
    public void setUrlImg(String url) {
        if (url != null) {
            String imageUrl = this.api.getHomepageUrl() + "/fileImg/" + url;
            this.setLoadingVisible(true);
            RequestCreator request = Picasso.get().load(imageUrl);
            // Picasso scales the image to 600 by 200 pixels before placing it in imageView.
            request.resize(600, 200);
            request.into(this.imageView, new LinkImageLoadCallback(this));
            // The image area is made visible at once, while the download is still running.
            this.setImageVisible(true);
        } else {
            this.setImageVisible(false);
            this.setLoadingVisible(false);
        }
    }

    public void setContainer(LinkPaymentContainer container, LinkPaymentActivity callback) {
        this.bindContainer(container, callback);
    }

    /**
     * Exactly one of the registration prompt and the image area is visible after each call.
     */
    void setImageVisible(boolean isVisible) {
        if (isVisible) {
            this.imageRegistLl.setVisibility(View.GONE);
            this.imageAreaRl.setVisibility(View.VISIBLE);
        } else {
            this.imageRegistLl.setVisibility(View.VISIBLE);
            this.imageAreaRl.setVisibility(View.GONE);
        }

    }

    public void setLoadingVisible(boolean isVisible) {
        if (isVisible) {
            this.imageLoadTv.setVisibility(View.VISIBLE);
        } else {
            this.imageLoadTv.setVisibility(View.GONE);
        }

    }
}
