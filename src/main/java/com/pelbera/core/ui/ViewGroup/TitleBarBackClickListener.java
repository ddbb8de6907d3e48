/*
 * Keeps the CommonTitleBar_ given at construction and calls its onBackPressed on every click,
 * whichever view sent it.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to onBackPressed, which falls back to finishing the Activity.
 */
class TitleBarBackClickListener implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarBackClickListener(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.onBackPressed();
    }
}
