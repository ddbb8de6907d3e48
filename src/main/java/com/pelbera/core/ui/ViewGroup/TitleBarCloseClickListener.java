/*
 * Keeps the CommonTitleBar_ from construction and calls its fireRightListener on each click,
 * whichever view was clicked.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to fireRightListener, the right-area listener.
 */
class TitleBarCloseClickListener implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarCloseClickListener(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.fireRightListener();
    }
}
