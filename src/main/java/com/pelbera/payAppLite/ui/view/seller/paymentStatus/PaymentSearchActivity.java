/*
 * Collects search filters for the payment list and returns them to the caller as an activity
 * result. As the user edits, listener classes write the chosen host type, date range and keyword
 * into package-private fields. setupFilters binds the views to those fields, resetFilters restores
 * the defaults and rebinds, and submitResult packs every field into an intent and finishes.
 * setupTitleBar wires the close button and then calls setupFilters, so the title bar and the three
 * selector views must be set before either runs.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

import java.util.LinkedHashMap;

public class PaymentSearchActivity extends BaseActivity {
    SearchDateType dateType;
    PaymentHostType hostType;

    /**
     * Empty strings, not null, stand for no date or keyword, and resetFilters returns to them.
     */
    String startDate = "";
    String endDate = "";
    String keyword = "";

    CommonTitleBar titleBar;

    OptionListViewGroup divisionSelector;

    SearchDateView periodSelector;

    SearchKeywordView keywordSelector;

    Button searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setupTitleBar() {
        titleBar.setContext(this);
        titleBar.setRightListener(new SearchCloseListener(this));
        setupFilters();
    }

    public void setupFilters() {
        LinkedHashMap<String, String> hostTypes = new LinkedHashMap<>();
        // LinkedHashMap keeps the enum declaration order for the options, with keys from getName()
        // and values from toString(). Two constants sharing one getName() value would leave a
        // single entry.
        for (PaymentHostType value : PaymentHostType.values())
            hostTypes.put(value.getName(), value.toString());
        divisionSelector.bind(getBaseContext().getResources().getString(R.string.division), hostTypes, null, new HostTypeSelectListener(this));
        periodSelector.bind(getBaseContext().getResources().getString(R.string.period), dateType, startDate, endDate, new DateRangeSelectListener(this));
        keywordSelector.bind(getBaseContext().getResources().getString(R.string.cardNumPhoneMemberSub),
                keyword, new KeywordInputListener(this), new SearchSubmitListener(this));
    }

    public void resetFilters() {
        startDate = "";
        endDate = "";
        keyword = "";
        dateType = SearchDateType.ALL;
        hostType = PaymentHostType.NULL;
        setupFilters();
    }

    public void submitResult() {
        Intent output = new Intent();
        output.putExtra("startDate", startDate);
        output.putExtra("endDate", endDate);
        output.putExtra("keyword", keyword);
        // The enums go in as Serializable extras, so the reader must use getSerializableExtra.
        // Before any reset, dateType and hostType may still be null and are stored as null.
        output.putExtra("searchDateType", dateType);
        output.putExtra("paymentHostType", hostType);
        setResult(Activity.RESULT_OK, output);
        finish();
    }
}
