package app.member.view;

import android.view.View;

import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;

import java.util.Arrays;

import app.member.dialog.QrCodeDialog;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

/**
 * Opens a QR dialog that encodes the link's QR text, with a cancel button and a save-to-gallery
 * button. Its callback ignores the dialog result.
 */
class QrCodeClickListener implements View.OnClickListener { final LinkPaymentItemView parent; final LinkPaymentContainer container; QrCodeClickListener(LinkPaymentItemView parent, LinkPaymentContainer container) { this.parent = parent; this.container = container; } public void onClick(View view) { (new QrCodeDialog(this.parent.context, this.parent.themeHelper, this.parent.api, this.container.getCpPaymentLink().getQrCode().getQrText(), Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("갤러리 저장")), new QrDialogCallback(this))).show(); } }
