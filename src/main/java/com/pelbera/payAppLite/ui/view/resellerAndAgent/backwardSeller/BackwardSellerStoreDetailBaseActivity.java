/*
 * Base for the detail screen: onCreate only defers to BaseActivity, and initViews is an empty hook
 * that onViewChanged calls after each layout change.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.os.Bundle;

import com.pelbera.core.ui.baseView.BaseActivity;

public class BackwardSellerStoreDetailBaseActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public void initViews(){
		
	}
	
}
