/*
 * Applies the value chosen in the service-type picker when the dialog closes. It stores the value
 * on the activity, shows it in the service-type text view, and writes it into the session member's
 * info.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.DialogInterface;

import app.member.dialog.CheckListDialog;

class ServiceTypeDismissListener implements DialogInterface.OnDismissListener {
    final ChangeInfoActivity setting;
    final CheckListDialog picker;

    ServiceTypeDismissListener(ChangeInfoActivity setting, CheckListDialog picker) {
        this.setting = setting;
        this.picker = picker;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, not only on a confirmed choice. The selected value is cast to
        // String, so a value of another type throws ClassCastException.
        setting.serviceType = (String) picker.getSelectedValue();
        setting.serviceTypeText.setText(setting.serviceType);
        // The session member is changed in place. This needs a member in the session, which
        // MemberInfoResultHandler stores when the member loads.
        setting.accountSession.getMember().getInfo().setServiceType(setting.serviceType);
    }
}
