/*
 * Click handler for dialog buttons that turns the clicked view's id back into its ButtonData and
 * passes that title to the dialog's onText hook.
 */
package com.pelbera.core.ui.JWObject.Controller.Base;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

    final CommonDialog dialog;

    ButtonClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // createButton sets each button's id to its list index, so id 2 selects buttons.get(2).
        int id = view.getId();

        dialog.onText(dialog.buttons.get(id).title);
    }
}
