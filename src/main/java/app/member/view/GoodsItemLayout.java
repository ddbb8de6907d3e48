/*
 * Builds a goods-management item view by inflating its layout into itself and binding child views
 * and singletons into fields of ManagedGoodsItemView. Creation goes through create, which
 * constructs the view and then calls onFinishInflate. The constructor registers this view with a
 * private notifier, and the first onFinishInflate inflates the layout and fires that notifier,
 * which calls onViewChanged to look up the children. The inflated flag keeps a later
 * onFinishInflate from inflating again, so the lookups happen once per instance.
 */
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

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsItemLayout extends ManagedGoodsItemView implements HasViews, OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier inflateHelper = new OnViewChangedNotifier();

    public GoodsItemLayout(Context context) {
        super(context);
        initViewDependencies();
    }

    public static ManagedGoodsItemView create(Context context) {
        GoodsItemLayout view = new GoodsItemLayout(context);
        // Calling onFinishInflate here is what inflates the layout and fills the child view
        // fields; a view built only with the constructor has no children looked up yet.
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.adapter_goods_mng, this);
            inflateHelper.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void initViewDependencies() {
        // The private notifier is swapped in only while registering, so the listener lands on this
        // instance's notifier, and the previous global notifier is restored afterward.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(inflateHelper);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(getContext());
        binder = GoodsCart.getInstance(getContext());
        apiInitialization = ApiInitialization_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override // HasViews
    public <T extends View> T internalFindViewById(int i) {
        return (T) findViewById(i);
    }

    @Override // OnViewChangedListener
    public void onViewChanged(HasViews viewFinder) {
        goodNameTv = (TextView) viewFinder.internalFindViewById(R.id.goodNameTv);
        priceTv = (TextView) viewFinder.internalFindViewById(R.id.priceTv);
        imageLoadTv = (TextView) viewFinder.internalFindViewById(R.id.imageLoadTv);
        imageAreaRl = (RelativeLayout) viewFinder.internalFindViewById(R.id.imageAreaRl);
        mainLl = (LinearLayout) viewFinder.internalFindViewById(R.id.mainLl);
        imageRegistLlBtn = (LinearLayout) viewFinder.internalFindViewById(R.id.imageRegistLlBtn);
        checkIv = (ImageView) viewFinder.internalFindViewById(R.id.checkIv);
        imageView = (ImageView) viewFinder.internalFindViewById(R.id.imageView);
    }
}
