/*
 * Click handler for a tab: it reports the tab's index first, then marks the tab selected, so the
 * tab bar's deselectAll during the report cannot leave the clicked tab off.
 */
package com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final TabButton tabButton;
    final TabButton.OnTabClickListener listener;
    final int index;

    TabClickListener(TabButton tabButton, TabButton.OnTabClickListener listener, int index) {
        this.tabButton = tabButton;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        listener.onTabClick(index);
        tabButton.applyState(true);
    }
}
