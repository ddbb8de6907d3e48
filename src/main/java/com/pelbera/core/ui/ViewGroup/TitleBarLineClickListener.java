/*
 * Keeps the CommonTitleBar_ from construction and calls its fireLineListener on each click,
 * whichever view was clicked.
 */
package com.pelbera.core.ui.ViewGroup;

import android.view.View;

/**
 * Routes clicks to fireLineListener, the divider's listener.
 */
class TitleBarLineClickListener implements View.OnClickListener {
    final CommonTitleBar_ owner;
    TitleBarLineClickListener(CommonTitleBar_ owner) {
        this.owner = owner;
    }
    @Override public void onClick(android.view.View view) {
        owner.fireLineListener();
    }
}
