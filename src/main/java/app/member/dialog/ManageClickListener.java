/*
 * Click handler for the management row of MemberSubMenuDialog: it records MNG as the selected
 * menu, then dismisses so the caller can read it.
 */
package app.member.dialog;

import android.view.View;

class ManageClickListener implements View.OnClickListener {
    final MemberSubMenuDialog dialog;

    ManageClickListener(MemberSubMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectedMenu = MemberSubMenuDialog.MenuType.MNG;
        dialog.dismiss();
    }
}
