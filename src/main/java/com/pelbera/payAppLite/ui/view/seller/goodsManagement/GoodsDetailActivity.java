/*
 * Shows one goods item by id and reloads it after editing. setupTitleBar wires the modify action
 * and makes the first load; loadGoods asks GoodsSv for the item, and showGoods fills the four text
 * views from it. The initialized flag makes the next onResume reload once.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelbera.core.model.GoodsSv;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import app.res.strings.util.DateFormatter;
import app.res.strings.util.TextFormatter;

/**
 * Read-only view of one goods item; the title bar's modify action opens the edit form, and the item
 * is loaded again on return.
 */
public class GoodsDetailActivity extends BaseActivity {
    Context context;
    GoodsSv goodsService;
    /**
     * Must be set before setupTitleBar runs, since its first load sends this id to the service.
     */
    String goodsId;
    /**
     * Set by ModifyGoodsAction when the edit form opens, so onResume loads the edited item.
     */
    boolean initialized = false;
    CommonTitleBar titleBar;
    TextView nameView;
    TextView dateView;
    TextView priceView;
    TextView taxView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.initialized) {
            // Cleared before loading, so each return from the edit form causes a single reload.
            this.initialized = false;
            this.loadGoods();
        }
    }

    /**
     * Runs once the views are bound; it also makes the first load.
     */
    void setupTitleBar() {
        this.titleBar.setContext(this);
        this.titleBar.setActionListener(new ModifyGoodsAction(this));
        this.loadGoods();
    }

    void loadGoods() {
        this.goodsService.getGoods(this.context, this.goodsId, new GoodsLoadHandler(this), new GoodsErrorHandler(this));
    }

    void showGoods(Goods goods) {
        this.nameView.setText(goods.getGoodsName());
        // Without regModDate the date view keeps whatever text it already had.
        if (goods.getRegModDate() != null) {
            this.dateView.setText(DateFormatter.formatDate(goods.getRegModDate().getRegDate()));
        }
        this.priceView.setText(TextFormatter.formatCommasOrZero(goods.getGoodsPrice()));
        // The int overload of setText shows the string resource for the tax or tax-free label.
        this.taxView.setText(goods.isUseTax() ? R.string.core_tax : R.string.core_tax_free);
    }
}
