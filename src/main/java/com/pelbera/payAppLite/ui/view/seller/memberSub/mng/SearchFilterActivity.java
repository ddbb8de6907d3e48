/*
 * Holds the member search filters and returns them to the list screen. Child listeners write
 * authType, useType, dateType, the dates and the keyword into package fields as the user edits.
 * returnResult packs those six values into a RESULT_OK intent and finishes. setupFilters binds
 * each view with the current values, and resetSearch reuses it after restoring defaults. The view
 * fields and starting types come from SearchMemberSubActivity_, which calls initTitleBar once the
 * views exist.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.content.Intent;
import android.os.Bundle;

import com.pelbera.core.model.types.SearchAuthType;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.model.types.SearchUseType;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.OptionListViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.SearchDateView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

import java.util.LinkedHashMap;

public class SearchFilterActivity extends BaseActivity
{
    CommonTitleBar commonTitleBar;

    SearchDateView searchDateVg;

    SearchKeywordView searchTextVg;

    OptionListViewGroup searchTypeVg;

    OptionListViewGroup searchstatusVg;


    /**
     * Filled from the launching intent; setupFilters calls toString on authType and useType, so
     * both must be set before it runs.
     */
    SearchAuthType authType;
    SearchUseType useType;
    SearchDateType dateType;
    String startDate;
    String endDate;
    String keyWord;


    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }


    public void setupFilters()
    {
        searchDateVg.bind(
                getBaseContext().getResources().getString(R.string.period),
                dateType,
                startDate,
                endDate,
                new FilterDateListener(this));

        searchTextVg.bind(
                getBaseContext().getResources().getString(R.string.phoneName),
                keyWord,
                new FilterTextListener(this),
                new FilterTextSubmitListener(this));

        // LinkedHashMap keeps the order of values(), so options show in enum declaration order,
        // keyed by getName with toString as the value.
        LinkedHashMap<String, String> authFilter = new LinkedHashMap<>();

        for (SearchAuthType type : SearchAuthType.values())
        {
            authFilter.put(type.getName(), type.toString());
        }

        searchTypeVg.bind(
                getBaseContext().getResources().getString(R.string.authType),
                authFilter,
                authType.toString(),
                new FilterAuthListener(this));

        LinkedHashMap<String, String> useFilter = new LinkedHashMap<>();

        for (SearchUseType type : SearchUseType.values())
        {
            useFilter.put(type.getName(), type.toString());
        }

        searchstatusVg.bind(
                getBaseContext().getResources().getString(R.string.use),
                useFilter,
                useType.toString(),
                new FilterUseListener(this));
    }


    public void initTitleBar()
    {
        commonTitleBar.setContext(this);
        commonTitleBar.setRightListener(new TitleBarBackListener(this));
        // Filters are bound here, so they are set up only after the title bar is wired.
        setupFilters();
    }


    public void resetSearch()
    {
        // Empty strings, not null, so returnResult sends "" and the list screen, which skips only
        // nulls, stores them.
        startDate = "";
        endDate = "";
        keyWord = "";
        dateType = SearchDateType.ALL;
        useType = SearchUseType.ALL;
        authType = SearchAuthType.ALL;
        // Rebinds the views to show the defaults; nothing is returned until the user searches.
        setupFilters();

    }


    public void returnResult()
    {
        Intent intent = new Intent();

        // Keys must match those read in MemberSubListActivity.onActivityResult; the enum values
        // travel as Serializable extras.
        intent.putExtra("searchAuthType", authType);
        intent.putExtra("searchUseType", useType);
        intent.putExtra("searchDateType", dateType);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("keyWord", keyWord);

        // Set before finish so the caller receives RESULT_OK together with this intent.
        setResult(RESULT_OK, intent);
        finish();
    }
}
