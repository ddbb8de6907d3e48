/*
 * Fills the CancelRequestDialog's account number, bank name and owner labels from the refund bank
 * info of the member's base policy once the lookup succeeds.
 */
package app.member.dialog;

import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.obj.ResultHandler;

class PolicyResultHandler implements ResultHandler<CpMemberContAndPolicy> {
    final CancelRequestDialog dialog;

    PolicyResultHandler(CancelRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(CpMemberContAndPolicy cpMemberContAndPolicy) {
        // Both the base policy and its refund bank info must be non-null, since they are
        // dereferenced directly.
        BankInfo bankInfo = cpMemberContAndPolicy.getBasePolicy().getRefundBankInfo();
        dialog.accountText.setText(bankInfo.getBankNum());
        dialog.bankText.setText(bankInfo.getBankName());
        dialog.ownerText.setText(bankInfo.getBankOwnerName());
    }
}
