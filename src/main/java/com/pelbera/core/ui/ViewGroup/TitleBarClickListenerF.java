package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to fireListenerK; the class suffix does not match the listener it fires.
 */
class TitleBarClickListenerF implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarClickListenerF(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.fireListenerK();
    }
}
