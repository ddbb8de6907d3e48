/*
 * Records the email field's changed flag on the owning screen, copies the text into the pending
 * request's info when that info exists, then refreshes the save button.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class EmailUpdateCallback implements EditTextViewGroup.TextChangeListener {

	final ChangeInfoActivity owner;
	
	EmailUpdateCallback(ChangeInfoActivity owner_) {
		this.owner = owner_;
	}
	@Override
	public void onTextChanged(String s, Boolean isChanged) {
		owner.emailChanged = isChanged;
		if(owner.modifyRequest.getInfo()!=null){
			owner.modifyRequest.getInfo().setEmail(s);
		}
		owner.updateSaveButton();
	}

}
