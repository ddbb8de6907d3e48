/*
 * After read notifications are deleted, asks the list controller to refresh and then shows the
 * successDelete string resource as a short toast.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.widget.Toast;

import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.R;

class DeleteReadNotifySuccessHandler implements ResultHandler<SeApiResult> {

    final CpNotifyListController owner;

    DeleteReadNotifySuccessHandler(CpNotifyListController owner) {
        this.owner = owner;
    }

    @Override
    public void success(SeApiResult result) {
        this.owner.refresh();
        Toast.makeText(this.owner.context, this.owner.context.getResources().getString(R.string.successDelete), Toast.LENGTH_SHORT).show();
    }

}
