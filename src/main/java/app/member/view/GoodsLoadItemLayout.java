/*
 * Concrete goods-load item view that inflates its layout into itself and fills GoodsLoadItem's
 * child view fields. create builds the view and immediately calls onFinishInflate. The constructor
 * has already registered onViewChanged with a private notifier, so the first onFinishInflate
 * inflates the layout, fires the notifier and looks up the four children. The inflated flag stops
 * later calls from inflating twice. The theme and binder singletons are set here, after
 * GoodsLoadItem's constructor has already subscribed to selection events.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.goods.GoodsCart;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsLoadItemLayout extends GoodsLoadItem implements HasViews, OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier inflateHelper = new OnViewChangedNotifier();

    public GoodsLoadItemLayout(Context context) {
        super(context);
        initViewDependencies();
    }

    public static GoodsLoadItem create(Context context) {
        GoodsLoadItemLayout view = new GoodsLoadItemLayout(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.adapter_goods_load, this);
            inflateHelper.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void initViewDependencies() {
        // Registration goes only to this instance's notifier, and the previous global notifier is
        // then restored, so other views are not affected.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(inflateHelper);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(getContext());
        binder = GoodsCart.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override // HasViews
    public <T extends View> T internalFindViewById(int i) {
        return (T) findViewById(i);
    }

    @Override // OnViewChangedListener
    public void onViewChanged(HasViews viewFinder) {
        goodLoadNameTv = (TextView) viewFinder.internalFindViewById(R.id.goodLoadNameTv);
        goodLoadPriceTv = (TextView) viewFinder.internalFindViewById(R.id.goodLoadPriceTv);
        goodLoadIv = (ImageView) viewFinder.internalFindViewById(R.id.goodLoadIv);
        goodLoadLl = (LinearLayout) viewFinder.internalFindViewById(R.id.goodLoadLl);
    }
}
