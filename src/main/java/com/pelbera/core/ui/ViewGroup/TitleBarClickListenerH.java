package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to fireListenerD, the right-area listener.
 */
class TitleBarClickListenerH implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarClickListenerH(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.fireListenerD();
    }
}
