/*
 * Builds one adjustment-detail row: the constructor registers the view for injection and fetches
 * the theme helper, and create then inflates the layout and binds the child views into inherited
 * fields. A view made with the plain constructor has no children until onFinishInflate runs, so
 * create is the way to get a usable row. A click on the root row goes to an
 * AdjustDetailClickListener.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.theme.ThemeController;

/**
 * registerOnViewChangedListener attaches to whichever notifier is current, so initViews swaps in
 * this view's own injector first and restores the previous one after; onFinishInflate's
 * notifyViewChanged then runs onViewChanged. The initialized flag keeps a second onFinishInflate
 * call from inflating the layout again. The click listener is set only when the layout contains
 * the root id.
 */
public final class AdjustDetailView extends AdjustPaymentItemView implements HasViews, OnViewChangedListener { private boolean initialized = false; private final OnViewChangedNotifier injector = new OnViewChangedNotifier(); public AdjustDetailView(Context context) { super(context); this.initViews(); } public static AdjustPaymentItemView create(Context context) { AdjustDetailView instance = new AdjustDetailView(context); instance.onFinishInflate(); return instance; } public void onFinishInflate() { if (!this.initialized) { this.initialized = true; inflate(this.getContext(), R.layout.adapter_adjust_detail, this); this.injector.notifyViewChanged((HasViews)this); } super.onFinishInflate(); } private void initViews() { /* inject dependencies while this view's notifier is active */ OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector); OnViewChangedNotifier.registerOnViewChangedListener(this); this.themeHelper = ThemeController.getInstance(this.getContext()); OnViewChangedNotifier.replaceNotifier(previousNotifier); } public <T extends View> T internalFindViewById(int id) { return this.findViewById(id); } public void onViewChanged(HasViews hasViews) { this.rootLl = (LinearLayout)hasViews.internalFindViewById(R.id.adjustDetailLiBtn); this.headerLl = (LinearLayout)hasViews.internalFindViewById(R.id.feesCountLl); this.goodNameTv = (TextView)hasViews.internalFindViewById(R.id.goodNameTv); this.totalPriceTv = (TextView)hasViews.internalFindViewById(R.id.goodsPriceTv); this.payPriceTv = (TextView)hasViews.internalFindViewById(R.id.goodsReallPriceTv); this.payDateTv = (TextView)hasViews.internalFindViewById(R.id.dateTv); this.feePriceTv = (TextView)hasViews.internalFindViewById(R.id.feesTv); this.payMethodTv = (TextView)hasViews.internalFindViewById(R.id.paymentWayTv); this.adjustPriceTv = (TextView)hasViews.internalFindViewById(R.id.adjustMoneyTv); this.statusTv = (TextView)hasViews.internalFindViewById(R.id.vatTv); if (this.rootLl != null) { this.rootLl.setOnClickListener(new AdjustDetailClickListener(this)); } } }
