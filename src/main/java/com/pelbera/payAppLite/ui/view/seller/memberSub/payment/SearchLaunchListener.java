/*
 * Opens the payment search screen from the title bar's left button. It passes the current authType
 * and useType so the options start as last chosen, but not the keyword. Request code 0 is the one
 * onActivityResult accepts.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.content.Intent;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class SearchLaunchListener
    implements CommonTitleBar.TitleBarLeftListener
{

    final MemberSubPaymentController controller;

    SearchLaunchListener(MemberSubPaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void onLeftClick() {
        Intent searchIntent = new Intent(controller.context, SearchMemberSubPaymentActivity_.class) ;
        searchIntent.putExtra("searchAuthType", controller.authType);
        searchIntent.putExtra("searchUseType", controller.useType);
        controller.startActivityForResult(searchIntent, 0);
    }

}
