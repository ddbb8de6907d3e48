/*
 * Title-bar right-button callback that finishes this activity together with every activity below
 * it in the task, then ends the process with System.exit(0).
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

class ExitOnRightListener implements CommonTitleBar.TitleBarRightListener{
    final AdjustStatusBaseActivity activity;
    ExitOnRightListener(AdjustStatusBaseActivity activity){
        this.activity = activity;
    }

    public void onRightClick(){
        androidx.core.app.ActivityCompat.finishAffinity(this.activity);
        System.exit(0);
    }
}
