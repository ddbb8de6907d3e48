/*
 * Forwards the done button tap to saveUrlAndFinish(), which stores the typed URL and closes the
 * screen.
 */
package com.pelbera.payAppLite.ui.view;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
    final ChangeSeverUrlActivity_ p;

    DoneClickListener(ChangeSeverUrlActivity_ p) {
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        p.saveUrlAndFinish();
    }
}
