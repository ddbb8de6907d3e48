/*
 * Keeps the CommonTitleBar_ from construction and calls its fireLeftListener on each click,
 * whichever view was clicked.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to fireLeftListener, the left-area listener.
 */
class TitleBarSearchClickListener implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarSearchClickListener(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.fireLeftListener();
    }
}
