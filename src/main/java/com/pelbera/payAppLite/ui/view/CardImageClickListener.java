/*
 * Sends taps on the test screen's button to onReady(), which CardBaseActivity defines, on the held
 * CardImageTestActivity_.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class CardImageClickListener implements View.OnClickListener {
    final CardImageTestActivity_ p;

    CardImageClickListener(CardImageTestActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.onReady();
    }
}
