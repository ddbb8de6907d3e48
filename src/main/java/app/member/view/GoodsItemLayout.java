package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.goods.GoodsCart;

import app.theme.ThemeController;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;

import j.a.a.b.a_2;
import j.a.a.b.b_2;
import j.a.a.b.c_2;

/**
 * Inflates adapter_goods_mng and injects the theme, cart and api dependencies.
 */
public final class GoodsItemLayout extends GoodsItemView2 implements a_2, b_2 {

    private boolean inflated = false;
    private final c_2 inflateHelper = new c_2();

    public GoodsItemLayout(Context context) {
        super(context);
        initViewDependencies();
    }

    /**
     * onFinishInflate is called here because a view constructed in code is never inflated from
     * XML.
     */
    public static GoodsItemView2 create(Context context) {
        GoodsItemLayout view = new GoodsItemLayout(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // Guard against inflating twice when the framework also calls this method.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.adapter_goods_mng, this);
            inflateHelper.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void initViewDependencies() {
        // The helper is swapped in for the duration of injection and the previous one is restored
        // afterwards.
        c_2 previousHelper = c_2.a(inflateHelper);
        c_2.a((b_2) this);
        themeHelper = ThemeController.getInstance(getContext());
        binder = GoodsCart.getInstance(getContext());
        // apiInitialization must be set before setUrlImg builds image URLs.
        apiInitialization = ApiInitialization_.getInstance_(getContext());
        c_2.a(previousHelper);
    }

    @Override // j.a.a.b.a_2
    public <T extends View> T a(int i) {
        return (T) findViewById(i);
    }

    @Override // j.a.a.b.b_2
    public void a(a_2 viewFinder) {
        goodNameTv = (TextView) viewFinder.a(R.id.goodNameTv);
        priceTv = (TextView) viewFinder.a(R.id.priceTv);
        imageLoadTv = (TextView) viewFinder.a(R.id.imageLoadTv);
        imageAreaRl = (RelativeLayout) viewFinder.a(R.id.imageAreaRl);
        mainLl = (LinearLayout) viewFinder.a(R.id.mainLl);
        imageRegistLlBtn = (LinearLayout) viewFinder.a(R.id.imageRegistLlBtn);
        checkIv = (ImageView) viewFinder.a(R.id.checkIv);
        imageView = (ImageView) viewFinder.a(R.id.imageView);
    }
}
