/*
 * Asks for confirmation before a cart entry is removed. A click opens a TextDialog, and removal
 * happens only in GoodsDeleteConfirmListener, which reads listener and goodsCode from this object.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.view.View;

import app.theme.ThemeSettings;
import app.goods.PaymentDataSingleton;
import app.member.dialog.TextDialog;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;

import java.util.Arrays;

class GoodsDeleteClickListener implements android.view.View.OnClickListener {
    final GoodsCellView goodsCell;
    final PaymentDataSingleton listener;
    final String goodsCode;
    final BaseActivity context;
    final ThemeSettings dialogListener;
    GoodsDeleteClickListener(GoodsCellView goodsCell, BaseActivity context, ThemeSettings dialogListener, PaymentDataSingleton listener, String goodsCode) {
        this.goodsCell = goodsCell;
        this.context = context;
        this.dialogListener = dialogListener;
        this.listener = listener;
        this.goodsCode = goodsCode;
    }
    @Override
    public void onClick(View v) {
        // The title and message come from string resources, and the dialog offers two buttons. The
        // callback decides the outcome, so a click alone never changes the cart.
        new TextDialog(context, dialogListener, context.getResources().getString(R.string.orderDelete), context.getResources().getString(R.string.orderDeleteInfo),
                Arrays.asList(
                        new CommonDialog.ButtonData("취소"),
                        new CommonDialog.ButtonData("확인")
                ),
                new GoodsDeleteConfirmListener(this)).show();
    }
}
