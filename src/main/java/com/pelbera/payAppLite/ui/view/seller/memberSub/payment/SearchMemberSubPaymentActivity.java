/*
 * Lets the user pick an auth type, a use type and a keyword for the member-sub payment search,
 * then returns them to the caller. setupView wires up the title bar and calls populateFilters.
 * populateFilters binds each option view to a map built from its enum and attaches listeners that
 * write each pick back into searchAuthType, searchUseType or keyword. reset restores ALL and an
 * empty keyword and rebinds the views. finishWithResult puts the three fields into the result
 * Intent.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.payment;

import android.content.Intent;
import android.os.Bundle;

import com.pelbera.core.model.types.SearchAuthType;
import com.pelbera.core.model.types.SearchUseType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

import java.util.LinkedHashMap;

public class SearchMemberSubPaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    CommonTitleBar titleBar;

    OptionListViewGroup authTypeView;

    OptionListViewGroup useTypeView;

    SearchKeywordView keywordView;

    SearchAuthType searchAuthType;

    SearchUseType searchUseType;

    String keyword;

    /**
     * Calls toString on both enum fields, so searchAuthType and searchUseType must be set before
     * this runs, or it throws NullPointerException.
     */
    public void populateFilters() {

        LinkedHashMap<String, String> authTypeMap = new LinkedHashMap<String, String>();
        for (SearchAuthType type : SearchAuthType.values()) {
            // LinkedHashMap keeps the enum declaration order for the options; the key is getName()
            // and the value is toString().
            authTypeMap.put(type.getName(), type.toString());
        }
        authTypeView.bind(getBaseContext().getResources().getString(R.string.authType), authTypeMap, searchAuthType
                .toString(), new SearchAuthTypeListener(this));

        LinkedHashMap<String, String> useTypeMap = new LinkedHashMap<String, String>();
        for (SearchUseType type : SearchUseType.values()) {
            useTypeMap.put(type.getName(), type.toString());
        }
        useTypeView.bind(getBaseContext().getResources().getString(R.string.use), useTypeMap, searchUseType.toString(),
                new SearchUseTypeListener(this));

        keywordView.bind(getBaseContext().getResources().getString(R.string.phoneName), keyword, new SearchKeywordChangeListener
                (this), new SearchKeywordSubmitListener(this));
    }

    public void setupView() {

        titleBar.setActivity(this);
        titleBar.setRightListener(new FinishOnCloseListener(this));

        populateFilters();
    }

    public void reset() {
        keyword = "";
        searchUseType = SearchUseType.ALL;
        searchAuthType = SearchAuthType.ALL;
        // Rebinds every view so the option lists and keyword field show the restored defaults.
        populateFilters();
    }

    public void finishWithResult() {
        Intent intent = new Intent();

        // The caller must read these extras by exactly these keys, including the capital W in
        // "keyWord".
        intent.putExtra("searchAuthType", searchAuthType);
        intent.putExtra("searchUseType", searchUseType);
        intent.putExtra("keyWord", keyword);

        // The result is set before finish so the caller receives RESULT_OK with the Intent.
        setResult(RESULT_OK, intent);
        finish();
    }
}
