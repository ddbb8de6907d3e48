/*
 * Holds the goods search criteria: a date type, start and end dates and a keyword, fed by
 * callbacks from the date and keyword views. setupTitleBar needs titleBar and both search views
 * bound; it wires the close button and binds the views. returnResult sends the criteria back as
 * extras and finishes.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.content.Intent;
import android.os.Bundle;

import com.pelbera.core.model.data.search.PaymentSearchData;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

public class SearchGoodsBase
        extends BaseActivity {
    CommonTitleBar titleBar;
    SearchDateView searchDateVg;
    SearchKeywordView searchTextVg;
    PaymentSearchData paymentSearchData;
    SearchDateType searchDateType;
    String startDate = null;
    String endDate = null;
    String keyWord = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void setupTitleBar() {
        this.titleBar.setContext(this);
        this.titleBar.setRightListener(new FinishCallback(this));
        this.bindSearchViews();
    }

    public void bindSearchViews() {
        this.searchDateVg.bind(this.getBaseContext().getResources().getString(R.string.registPeriod), this.searchDateType, this.startDate, this.endDate, new SearchDateCallback(this));
        this.searchTextVg.bind(this.getBaseContext().getResources().getString(R.string.goodsOrPrice), "", new KeywordCallback(this), new KeywordSubmitCallback(this));
    }

    public void resetSearch() {
        // Reset sets both dates and the keyword to empty strings rather than null and the date
        // type to ALL, then rebinds so the views show the reset state.
        this.startDate = "";
        this.endDate = "";
        this.keyWord = "";
        this.searchDateType = SearchDateType.ALL;
        this.bindSearchViews();
    }

    public void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("startDate", this.startDate);
        intent.putExtra("endDate", this.endDate);
        intent.putExtra("keyWord", this.keyWord);
        intent.putExtra("searchDateType", this.searchDateType);
        // -1 is Activity.RESULT_OK, so the caller reads the extras as a completed search.
        this.setResult(-1, intent);
        this.finish();
    }
}
