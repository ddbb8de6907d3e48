/*
 * Refresh callback with an empty isRefresh, so whatever flag the dialog passes has no effect.
 */
package app.member.view;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class QrDialogCallback implements CommonDialog.RefreshCallback { final QrCodeClickListener owner; QrDialogCallback(QrCodeClickListener owner) { this.owner = owner; } public void isRefresh(boolean isRefresh) {} }
