/*
 * Adapter callback that stores the picked value in the owning CheckListDialog and closes it, which
 * makes the choice available through its getters.
 */
package app.member.dialog;

import app.member.view.CheckListAdapter;

class CheckListSelectListener implements CheckListAdapter.CheckListCallback {
    final CheckListDialog dialog;

    CheckListSelectListener(CheckListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(Object selected) {
        dialog.selectedValue = selected;
        dialog.dismiss();
    }
}
