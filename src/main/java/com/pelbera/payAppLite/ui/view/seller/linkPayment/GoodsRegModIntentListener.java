/*
 * Reacts to a toggle panel action on the goods-load screen by starting the goods registration
 * activity with an explicit intent that carries no extras. The intent is built from the activity's
 * context field and started through that same activity.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.content.Intent;

import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsRegModActivity_;

class GoodsRegModIntentListener
    implements TogglePanelViewGroup.OnPanelListener
{

    final GoodsLoadActivity activity;

    @Override
    public void onPanelAction()
    {
        Intent intent = new Intent(activity.context, GoodsRegModActivity_.class);
        activity.startActivity(intent);
    }

    GoodsRegModIntentListener(GoodsLoadActivity goodsloadactivity)
    {
        activity = goodsloadactivity;
    }
}
