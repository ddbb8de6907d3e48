/*
 * Builds one payment-link row: the constructor injects the theme helper, the API object and the
 * link singleton, and create then inflates the row layout and binds every child view into the
 * fields LinkPaymentItemView reads. Because setContainer uses api, paymentSingleton and the bound
 * views, a row is ready only after both steps, which create performs in order.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.singleton.LinkPaymentSingleton_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.theme.ThemeController;

/**
 * initViews installs this view's injector as the current notifier while it registers, so the
 * notifyViewChanged call in onFinishInflate reaches onViewChanged; the earlier notifier is put
 * back before the constructor returns. api and paymentSingleton come from their getInstance_
 * factories. The initialized flag means a second onFinishInflate neither inflates the layout again
 * nor rebinds the views. Listeners are attached later, in bindContainer, not here.
 */
public final class LinkPaymentItemViewImpl extends LinkPaymentItemView implements HasViews, OnViewChangedListener { private boolean initialized = false; private final OnViewChangedNotifier injector = new OnViewChangedNotifier(); public LinkPaymentItemViewImpl(Context context) { super(context); this.initViews(); } public static LinkPaymentItemView create(Context context) { LinkPaymentItemViewImpl instance = new LinkPaymentItemViewImpl(context); instance.onFinishInflate(); return instance; } public void onFinishInflate() { if (!this.initialized) { this.initialized = true; inflate(this.getContext(), R.layout.adapter_link_payment, this); this.injector.notifyViewChanged((HasViews)this); } super.onFinishInflate(); } private void initViews() { /* inject dependencies while this view's notifier is active */ OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector); OnViewChangedNotifier.registerOnViewChangedListener(this); this.themeHelper= ThemeController.getInstance(this.getContext()); this.api= ApiInitialization_.getInstance_(this.getContext()); this.paymentSingleton= LinkPaymentSingleton_.getInstance_(this.getContext()); OnViewChangedNotifier.replaceNotifier(previousNotifier); } public <T extends View> T internalFindViewById(int id) { return this.findViewById(id); } public void onViewChanged(HasViews hasViews) { this.qrCodeBtn = (TextView)hasViews.internalFindViewById(R.id.qrCodeBtn); this.smsSendBtn = (TextView)hasViews.internalFindViewById(R.id.smsSendBtn); this.linkCopyBtn = (TextView)hasViews.internalFindViewById(R.id.linkCoBtn); this.goodNameTv = (TextView)hasViews.internalFindViewById(R.id.goodNameTv); this.goodPriceTv = (TextView)hasViews.internalFindViewById(R.id.goodPriceTv); this.sellerPriceTv = (TextView)hasViews.internalFindViewById(R.id.sellerPriceTv); this.linkTv = (TextView)hasViews.internalFindViewById(R.id.linkTv); this.imageLoadTv = (TextView)hasViews.internalFindViewById(R.id.imageLoadTv); this.imageRegistLl = (LinearLayout)hasViews.internalFindViewById(R.id.imageRegistLlBtn); this.smsSendBtnLl = (LinearLayout)hasViews.internalFindViewById(R.id.smsSendBtnLl); this.linkCopyBtnLl = (LinearLayout)hasViews.internalFindViewById(R.id.linkCoBtnLl); this.paymentLinkLl = (LinearLayout)hasViews.internalFindViewById(R.id.paymentLinkLl); this.qrCodeBtnLl = (LinearLayout)hasViews.internalFindViewById(R.id.qrCodeBtnLl); this.goodImageIv = (ImageView)hasViews.internalFindViewById(R.id.goodImageIv); this.imageView = (ImageView)hasViews.internalFindViewById(R.id.imageView); this.checkIv = (ImageView)hasViews.internalFindViewById(R.id.checkIv); this.imageAreaRl = (RelativeLayout)hasViews.internalFindViewById(R.id.imageAreaRl); } }
