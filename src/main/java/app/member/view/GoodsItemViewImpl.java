/*
 * Concrete GoodsItemView created through build. The constructor injects the theme controller, a
 * cart service for this Context and the API instance. build then forces onFinishInflate, which
 * inflates R.layout.adapter_goods into this view and lets the AndroidAnnotations notifier call
 * onViewChanged to fill the parent's view fields. Those fields are ready for setGoods only after
 * build returns.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.goods.ContextPaymentDataSingleton;
import app.theme.ThemeController;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsItemViewImpl
extends GoodsItemView
implements HasViews, OnViewChangedListener
{
    /**
     * Keeps the layout from being inflated twice when the framework also calls onFinishInflate.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public GoodsItemViewImpl(Context context) {
        super(context);
        initialize();
    }

    /**
     * Use build rather than the bare constructor, since only onFinishInflate creates the child
     * views.
     */
    public static GoodsItemView build(Context context) {
        GoodsItemViewImpl goodsItemView = new GoodsItemViewImpl(context);
        goodsItemView.onFinishInflate();
        return goodsItemView;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.adapter_goods, this);
            // Triggers onViewChanged on the listener registered in initialize, which binds every
            // child view field.
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        // This view's own notifier is installed while it registers as a listener, so the
        // registration lands on injector. The previous notifier is put back afterwards so that
        // other views keep theirs.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.themeHelper = ThemeController.getInstance(getContext());
        // The cart service is looked up for this view's Context.
        this.cartService = ContextPaymentDataSingleton.getInstanceForContext(getContext());
        this.api = ApiInitialization_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.topCountText = (TextView) finder.internalFindViewById(R.id.topCntTv);
        this.goodsNameText = (TextView) finder.internalFindViewById(R.id.goodNameTv);
        this.priceText = (TextView) finder.internalFindViewById(R.id.priceTv);
        this.countText = (TextView) finder.internalFindViewById(R.id.cntTv);
        this.imageLoadText = (TextView) finder.internalFindViewById(R.id.imageLoadTv);
        this.topCountLayout = (LinearLayout) finder.internalFindViewById(R.id.topCntLl);
        this.mainLayout = (LinearLayout) finder.internalFindViewById(R.id.mainLl);
        this.controlLayout = (LinearLayout) finder.internalFindViewById(R.id.controllLl);
        this.addGoodsLayout = (LinearLayout) finder.internalFindViewById(R.id.addGoodsLl);
        this.imageRegistLayout = (LinearLayout) finder.internalFindViewById(R.id.imageRegistLlBtn);
        this.minusButton = (ImageView) finder.internalFindViewById(R.id.minusBtn);
        this.plusButton = (ImageView) finder.internalFindViewById(R.id.plusBtn);
        this.imageView = (ImageView) finder.internalFindViewById(R.id.imageView);
        this.imageAreaLayout = (RelativeLayout) finder.internalFindViewById(R.id.imageAreaRl);
    }

}
