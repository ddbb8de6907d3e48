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

import j.a.a.b.a_2;
import j.a.a.b.b_2;
import j.a.a.b.c_2;

/**
 * Inflates adapter_goods and injects the theme, cart service and API.
 */
public final class GoodsItemViewImpl
extends GoodsItemView
implements a_2, b_2
{
    private boolean inflated = false;

    private final c_2 injector = new c_2();

    public GoodsItemViewImpl(Context context) {
        super(context);
        initialize();
    }

    public static GoodsItemView build(Context context) {
        GoodsItemViewImpl goodsItemView = new GoodsItemViewImpl(context);
        goodsItemView.onFinishInflate();
        return goodsItemView;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Inflates at most once; build triggers the first call.
            LinearLayout.inflate(getContext(), R.layout.adapter_goods, this);
            injector.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        c_2 previousBinder = c_2.a(injector);
        c_2.a((b_2) this);
        this.themeHelper = ThemeController.getInstance(getContext());
        // The cart is per-Context, so views in the same Context share one cart.
        this.cartService = ContextPaymentDataSingleton.getInstanceForContext(getContext());
        this.api = ApiInitialization_.getInstance_(getContext());
        c_2.a(previousBinder);
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        this.topCountText = (TextView) finder.a(R.id.topCntTv);
        this.goodsNameText = (TextView) finder.a(R.id.goodNameTv);
        this.priceText = (TextView) finder.a(R.id.priceTv);
        this.countText = (TextView) finder.a(R.id.cntTv);
        this.imageLoadText = (TextView) finder.a(R.id.imageLoadTv);
        this.topCountLayout = (LinearLayout) finder.a(R.id.topCntLl);
        this.mainLayout = (LinearLayout) finder.a(R.id.mainLl);
        this.controlLayout = (LinearLayout) finder.a(R.id.controllLl);
        this.addGoodsLayout = (LinearLayout) finder.a(R.id.addGoodsLl);
        this.imageRegistLayout = (LinearLayout) finder.a(R.id.imageRegistLlBtn);
        this.minusButton = (ImageView) finder.a(R.id.minusBtn);
        this.plusButton = (ImageView) finder.a(R.id.plusBtn);
        this.imageView = (ImageView) finder.a(R.id.imageView);
        this.imageAreaLayout = (RelativeLayout) finder.a(R.id.imageAreaRl);
    }

}
