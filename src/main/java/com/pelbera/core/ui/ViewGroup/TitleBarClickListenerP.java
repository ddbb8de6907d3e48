package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to fireListenerJ, the left-area listener.
 */
class TitleBarClickListenerP implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarClickListenerP(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.fireListenerJ();
    }
}
