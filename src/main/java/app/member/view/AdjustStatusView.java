/*
 * Builds one adjustment-status row: create constructs the view, then calls onFinishInflate to
 * inflate the layout and bind the root and four amount views into the inherited fields that
 * AdjustFileView.setFile writes to.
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
 * initViews makes this view's injector the current notifier while registering, so the later
 * notifyViewChanged in onFinishInflate reaches onViewChanged; the previous notifier is restored
 * afterwards. The initialized flag stops repeat inflation if onFinishInflate runs again. No click
 * listener is set here, since bindFile attaches it on every bind.
 */
public final class AdjustStatusView extends AdjustFileView implements HasViews, OnViewChangedListener { private boolean initialized = false; private final OnViewChangedNotifier injector = new OnViewChangedNotifier(); public AdjustStatusView(Context context) { super(context); this.initViews(); } public static AdjustFileView create(Context context) { AdjustStatusView instance = new AdjustStatusView(context); instance.onFinishInflate(); return instance; } public void onFinishInflate() { if (!this.initialized) { this.initialized = true; inflate(this.getContext(), R.layout.adapter_adjust_status, this); this.injector.notifyViewChanged((HasViews)this); } super.onFinishInflate(); } private void initViews() { /* inject dependencies while this view's notifier is active */ OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector); OnViewChangedNotifier.registerOnViewChangedListener(this); this.themeHelper= ThemeController.getInstance(this.getContext()); OnViewChangedNotifier.replaceNotifier(previousNotifier); } public <T extends View> T internalFindViewById(int id) { return this.findViewById(id); } public void onViewChanged(HasViews hasViews) { this.root = (LinearLayout)hasViews.internalFindViewById(R.id.adjustStatusLl); this.paymentPriceTv = (TextView)hasViews.internalFindViewById(R.id.paymentPriceTv); this.feesTv = (TextView)hasViews.internalFindViewById(R.id.feesTv); this.vatTv = (TextView)hasViews.internalFindViewById(R.id.vatTv); this.adjustMoneyTv = (TextView)hasViews.internalFindViewById(R.id.adjustMoneyTv); } }
