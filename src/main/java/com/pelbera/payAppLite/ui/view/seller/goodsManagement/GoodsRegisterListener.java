/*
 * One object implements two unrelated listener interfaces so a single instance can be registered
 * on both the title bar and the toggle panel. Both callbacks reach the same openRegistration
 * method.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

/**
 * The title bar's register button and the empty panel's button both open the registration form.
 */
class GoodsRegisterListener implements CommonTitleBar.TitleBarAddListener, TogglePanelViewGroup.OnPanelListener {
    final GoodsListActivity activity;

    GoodsRegisterListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick() {
        this.activity.openRegistration();
    }

    @Override
    public void onPanelAction() {
        this.activity.openRegistration();
    }
}
