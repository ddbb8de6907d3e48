package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

/**
 * Title bar back callback with no behaviour; the back button does nothing.
 */
class DialogHostCallback implements CommonTitleBar.TitleBarBackListener {
    final CardReaderOrderActivityBase owner;

    DialogHostCallback(CardReaderOrderActivityBase activity) {
        owner = activity;
    }


    @Override
    public void onBack() {

    }
}
