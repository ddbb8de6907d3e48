/*
 * Moves the owner's pager to the tab picked in the TabBar; the pager's change listener then
 * updates currentIndex and the indicator.
 */
package app.pager;

import com.pelbera.payAppLite.ui.JWObject.Controller.CustomObj.TabBar;

// onTabSelected — retarget pager to selected tab
        class CurrentItemListener implements TabBar.OnTabSelectListener {
            final PagerActivity owner;


            CurrentItemListener(PagerActivity owner) {
                this.owner = owner;
            }

            @Override
            public void onTabSelected(int selectedIndex) {
                owner.pager.setCurrentItem(selectedIndex);
            }
        }
