/*
 * Backs the menu screen that offers ID lookup or password lookup. The click listeners on its two
 * layouts call goToFindId or goToFindPw, and each starts the matching activity on top of this one.
 * setupTitleBar hands this activity to the title bar once the views are bound.
 */
package com.pelbera.payAppLite.ui.view.find;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;

public class FindIdPwBaseActivity
    extends BaseActivity
{

    CommonTitleBar titleBar;
    LinearLayout findIdLayout;
    LinearLayout findPwLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Go To Id Find Activity //
    public void goToFindId() {
        Intent intent = new Intent(this, FindIDActivity_.class);
        this.startActivity(intent);
    }

    public void setupTitleBar() {
        titleBar.setContext(this);
    }

    // Go To Pw Find Activity //
    public void goToFindPw() {
        Intent intent = new Intent(this, FindPwActivity_.class);
        this.startActivity(intent);
    }

}
