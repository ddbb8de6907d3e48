/*
 * Forwards a click on the kakaoLlBtn layout to openKakaoChat on the CustomerActivity_ passed to
 * its constructor.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class KakaoChatClickListener implements android.view.View.OnClickListener {
    final CustomerActivity_ activity;

    KakaoChatClickListener(CustomerActivity_ activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.openKakaoChat();
    }
}
