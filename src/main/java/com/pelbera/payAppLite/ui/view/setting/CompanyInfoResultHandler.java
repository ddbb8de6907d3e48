/*
 * Copies the bank name, account number and account holder from the fetched company info into the
 * order screen's three deposit-account labels.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.obj.ResultHandler;

class CompanyInfoResultHandler implements ResultHandler<CompanyInfo> {
    final CardReaderOrderActivityBase outer;

    CompanyInfoResultHandler(CardReaderOrderActivityBase outer) { this.outer = outer; }

    @Override
    public void success(CompanyInfo info) {
        outer.bankNameView.setText(info.getBankName());
        outer.bankNumView.setText(info.getBankNum());
        outer.bankOwnerView.setText(info.getBankOwnerName());
    }
}
