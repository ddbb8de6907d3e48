/*
 * Click handler for the sales row of MemberSubMenuDialog: it records SALES as the selected menu
 * and dismisses, the same way as the management row's handler.
 */
package app.member.dialog;

import android.view.View;

class SalesClickListener implements View.OnClickListener {
    final MemberSubMenuDialog dialog;

    SalesClickListener(MemberSubMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectedMenu = MemberSubMenuDialog.MenuType.SALES;
        dialog.dismiss();
    }
}
