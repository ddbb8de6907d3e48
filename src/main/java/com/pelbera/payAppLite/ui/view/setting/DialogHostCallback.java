package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

/**
 * Title bar action callback with no behaviour; clicks do nothing.
 */
class DialogHostCallback implements CommonTitleBar.TitleBarListenerE {
    final CardReaderOrderActivityBase owner;

    DialogHostCallback(CardReaderOrderActivityBase activity) {
        owner = activity;
    }


    @Override
    public void onAction() {

    }
}
