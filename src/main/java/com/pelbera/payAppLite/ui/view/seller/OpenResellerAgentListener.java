/*
 * Switches from the seller home to the reseller/agent main screen with a slide animation,
 * finishing the seller home so back does not return to it.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Intent;

import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.MainTopViewGroup;
import com.pelbera.payAppLite.ui.view.resellerAndAgent.ResellerAgentMainActivity_;

class OpenResellerAgentListener implements MainTopViewGroup.OnActionListener {

    final SellerMainActivity sellerHome;

    OpenResellerAgentListener(SellerMainActivity sellerHome) {
        this.sellerHome = sellerHome;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(this.sellerHome.context, ResellerAgentMainActivity_.class);
        this.sellerHome.startActivity(intent);
        // overridePendingTransition must follow startActivity to apply to this transition.
        this.sellerHome.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.sellerHome.finish();
    }

}
