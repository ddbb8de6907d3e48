package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

/**
 * Stores each edit's changed flag in the owning screen's zipChanged field, then has that screen
 * refresh its save button.
 */
class StateUpdateCallback implements EditTextViewGroup.TextChangeListener {
	
	final ChangeInfoActivity owner;
	
	StateUpdateCallback(ChangeInfoActivity owner_) {
		this.owner = owner_;
	}
	
	@Override
	public void onTextChanged(String s, Boolean isChanged) {
		owner.zipChanged = isChanged;
		owner.updateSaveButton();
	}

}
