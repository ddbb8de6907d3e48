/*
 * Click handler that forwards to the push list activity's deleteReadNotify; it holds no state
 * besides that activity.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

class PushListReadDeleteClickListener implements View.OnClickListener {
    final PushListActivity_ activity;
    PushListReadDeleteClickListener(PushListActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.deleteReadNotify();
    }
}
