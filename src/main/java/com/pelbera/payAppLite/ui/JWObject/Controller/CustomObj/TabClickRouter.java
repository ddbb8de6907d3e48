/*
 * Connects tab clicks to their TabBar: it forwards the index to the bar's listener, then turns
 * every tab off; the clicked tab re-selects itself afterwards.
 */
package com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj;

class TabClickRouter implements TabButton.OnTabClickListener {
    final TabBar tabBar;

    TabClickRouter(TabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void onTabClick(int index) {
        tabBar.listener.onTabSelected(index);
        tabBar.deselectAll();
    }
}
