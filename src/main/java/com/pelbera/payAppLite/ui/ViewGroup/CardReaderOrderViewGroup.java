/*
 * Builds one row of a card reader order list from a CardReaderOrder: it inflates the cell layout
 * into itself and fills in the date, count, state and depositor name. The state text takes the
 * appThemeColor theme colour for COMPLETE and the text_stt theme colour for every other state.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.strings.util.DateFormatter;
import app.theme.ThemeController;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrdertType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;

public class CardReaderOrderViewGroup
        extends BaseLayout
{
    public CardReaderOrderViewGroup(Context context, AttributeSet attrs, CardReaderOrder data)
    {
        super(context, attrs);
        // Made in code, with no _ class to inject the theme that the state colour reads.
        this.themeHelper = ThemeController.getInstance(context);

        View v = LinearLayout.inflate(getContext(), R.layout.view_group_card_reader_order_cell, this);
        TextView dateTv = (TextView)v.findViewById(R.id.dateTv);
        TextView cntTv = (TextView)v.findViewById(R.id.cntTv);
        TextView stateTv = (TextView)v.findViewById(R.id.stateTv);
        TextView nameTv = (TextView)v.findViewById(R.id.nameTv);

        dateTv.setText(DateFormatter.format(data.getRegModDate().getRegDate()));
        // The count is turned into a String so that setText shows the number itself instead of
        // treating it as a resource id.
        cntTv.setText(String.valueOf(data.getCnt()));

        stateTv.setText(data.getCardReaderOrdertType().getType());
        if (data.getCardReaderOrdertType() == CardReaderOrdertType.COMPLETE) {
            stateTv.setTextColor(this.themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
        } else {
            stateTv.setTextColor(this.themeHelper.getThemeColor(R.styleable.ThemeColor_text_stt));
        }
        nameTv.setText(data.getDepositName());
    }
}
