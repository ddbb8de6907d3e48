/*
 * Turns a successful bank name response into a choice dialog and shows it. Each CommonCode becomes
 * a CheckListDialogData whose two arguments are both its codeVal.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.data.embed.CheckListDialogData;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.payAppLite.model.data.CommonCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.member.dialog.CheckListDialog;

class BankNameListHandler implements ResultHandler<SeApiDataResult<List<CommonCode>>> {
    final AdjustDocumentBaseActivity owner;

    BankNameListHandler(AdjustDocumentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiDataResult<List<CommonCode>> result) {
        List items = new ArrayList();

        CommonCode code;
        // The add sits in the update clause, so it runs after next() has assigned code in each
        // pass. Three codes give three items in response order, and an empty list gives none.
        for(Iterator iterator = result.getData().iterator(); iterator.hasNext(); items.add(new CheckListDialogData(code.getCodeVal(), code.getCodeVal()))) {
            code = (CommonCode)iterator.next();
        }

        // The current bankName goes in, and the dismiss listener set below writes the new choice
        // back.
        CheckListDialog dialog = new CheckListDialog(this.owner.context, this.owner.themeHelper, items, this.owner.bankName, null);
        dialog.show();
        dialog.setOnDismissListener(new BankNameDismissListener(this, dialog));
    }
}
