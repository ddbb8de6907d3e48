package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.model.obj.ResultHandler;

/**
 * Hands a loaded notice page to the list controller, then shows the delete buttons only over a
 * page that has notices.
 */
class NoticeListSuccessHandler implements ResultHandler<Page<CpNotify>> {

    final CpNotifyListController owner;

    NoticeListSuccessHandler(CpNotifyListController owner) {
        this.owner = owner;
    }

    @Override
    public void success(Page<CpNotify> value) {
        owner.onPageLoaded(value);
        // Reads the controller's page after onPageLoaded, so it must run second; an empty page
        // hides the delete buttons.
        this.owner.deleteButtonBar.setVisibility(this.owner.page.getContent().size() ==0 ? View.GONE:View.VISIBLE);
    }

}
