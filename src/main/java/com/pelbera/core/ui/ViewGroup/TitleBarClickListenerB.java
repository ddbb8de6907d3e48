package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to onBackPressed, which falls back to finishing the Activity.
 */
class TitleBarClickListenerB implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarClickListenerB(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.onBackPressed();
    }
}
