package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.goods.GoodsCart;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import j.a.a.b.a_2;
import j.a.a.b.b_2;
import j.a.a.b.c_2;

/**
 * Concrete row that inflates its own layout and wires views and dependencies in code.
 */
public final class GoodsLoadItemLayout extends GoodsLoadItem implements a_2, b_2 {

    private boolean inflated = false;
    private final c_2 inflateHelper = new c_2();

    public GoodsLoadItemLayout(Context context) {
        super(context);
        initViewDependencies();
    }

    /**
     * Views built in code never get onFinishInflate from the framework, so create calls it by hand
     * to inflate and bind views.
     */
    public static GoodsLoadItem create(Context context) {
        GoodsLoadItemLayout view = new GoodsLoadItemLayout(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice if the framework also calls this
        // method.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.adapter_goods_load, this);
            inflateHelper.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void initViewDependencies() {
        // The previous helper is swapped out and then restored, so wiring this view leaves the
        // global helper state as it found it.
        c_2 previousHelper = c_2.a(inflateHelper);
        c_2.a((b_2) this);
        themeHelper = ThemeController.getInstance(getContext());
        binder = GoodsCart.getInstance(getContext());
        c_2.a(previousHelper);
    }

    @Override // j.a.a.b.a_2
    public <T extends View> T a(int i) {
        return (T) findViewById(i);
    }

    @Override // j.a.a.b.b_2
    public void a(a_2 viewFinder) {
        goodLoadNameTv = (TextView) viewFinder.a(R.id.goodLoadNameTv);
        goodLoadPriceTv = (TextView) viewFinder.a(R.id.goodLoadPriceTv);
        goodLoadIv = (ImageView) viewFinder.a(R.id.goodLoadIv);
        goodLoadLl = (LinearLayout) viewFinder.a(R.id.goodLoadLl);
    }
}
