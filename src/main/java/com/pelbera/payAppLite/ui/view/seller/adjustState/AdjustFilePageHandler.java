/*
 * Success callback for the adjust-file page request. It passes each received page straight to the
 * owning controller's onPageLoaded, which continues the paged-list flow.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.model.obj.ResultHandler;

class AdjustFilePageHandler implements ResultHandler<Page<CpAdjustFile>> {

    final AdjustFileController controller;

    AdjustFilePageHandler(AdjustFileController controller) {
        this.controller = controller;
    }

    @Override
    public void success(Page<CpAdjustFile> paging) {
        controller.onPageLoaded(paging);
    }
}
