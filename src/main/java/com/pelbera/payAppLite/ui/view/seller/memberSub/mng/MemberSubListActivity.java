/*
 * Shows the seller's sub-member accounts as a paged list and keeps the criteria that filter it.
 * The title bar's left button opens the filter screen with request code 0. onActivityResult turns
 * the returned extras into CpMemberSubSearchData and a list of labels for the result strip, and
 * loadData sends searchData with the current page index to the service. Android calls
 * onActivityResult before onResume, so the refresh in onResume already carries a newly applied
 * filter. The view, service and adapter fields are assigned by the MemberSubManagmentActivity_
 * subclass.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.member.view.MemberSubAdapter;
import com.pelbera.core.model.CpMemberSubSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubSearchData;
import com.pelbera.core.model.types.SearchAuthType;
import com.pelbera.core.model.types.SearchDateType;
import com.pelbera.core.model.types.SearchUseType;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListActivity;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MemberSubListActivity
        extends PagedListActivity<CpMemberSub>
{
    CommonTitleBar commonTitleBar;

    CpMemberSubSv memberSubService;

    SearchResultView searchResultVg;

    TextView subAccountCntTv;

    LinearLayout subAccountCntLl;

    MemberSubAdapter adapter;

    TogglePanelViewGroup noData;

    /**
     * The activity itself; it is used as the Context for the title bar, intents and service calls.
     */
    Context context = this;

    /**
     * Sent to the filter screen so it opens with the last choice; overwritten from every RESULT_OK
     * result.
     */
    SearchAuthType authType = SearchAuthType.ALL;
    SearchUseType useType = SearchUseType.ALL;

    /**
     * The filter object sent with every page request; clearSearch replaces it with a fresh
     * instance.
     */
    CpMemberSubSearchData searchData = new CpMemberSubSearchData();

    SearchDateType dateType = SearchDateType.ALL;
    /**
     * The last returned dates and keyword, kept only to build the result labels; both "" and null
     * count as absent in those checks.
     */
    String previousStartDate = "";
    String previousEndDate = "";
    String previousKeyWord;


    @Override
    public void initViews()
    {
        // Left button opens the filter screen, the add button and the empty panel's action both
        // open registration, and dismissing the result strip clears the search.
        commonTitleBar.setContext(context);
        commonTitleBar.setLeftListener(new OpenSearchListener(this));
        commonTitleBar.setAddListener(new AddMemberListener(this));
        noData.setListener(new NoDataAddListener(this));

        searchResultVg.setListener(new ClearSearchListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume()
    {
        super.onResume();
        refresh();
        // Only the NONGHYEOB company type swaps the empty-state text for its own HTML string;
        // other types leave it unchanged here.
        if(themeHelper.getCompanyType() == CompanyType.NONGHYEOB){
            noData.setHtmlText(getResources().getString(R.string.subAccountNodataInfo_nh));
        }
    }


    void openAddMember()
    {
        // No extras are added, so readExtras in the registration screen finds neither isModify nor
        // memberId.
        startActivity(new Intent(context, MemberSubRegModActivity_.class));
    }


    /**
     * Clears the date and keyword state and replaces searchData, so the next page request sent by
     * refresh carries none of the earlier criteria.
     */
    void clearSearch()
    {
        previousStartDate = null;
        previousEndDate = null;
        previousKeyWord = null;
        dateType = SearchDateType.ALL;
        // Undoes the setExpanded(true) applied when a filter result arrived.
        noData.setExpanded(false);
        searchData = new CpMemberSubSearchData();
        refresh();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 0, the one OpenSearchListener uses, carries filters; a screen closed
        // by finish alone yields RESULT_CANCELED and leaves the filters as they were.
        if (requestCode == 0)
        {
            if (resultCode == RESULT_OK)
            {
                authType = (SearchAuthType) data.getSerializableExtra("searchAuthType");
                useType = (SearchUseType) data.getSerializableExtra("searchUseType");

                // Only null extras are skipped, so the empty strings returned after a reset are
                // still stored into searchData.
                if(data.getStringExtra("startDate") != null)
                    searchData.setStartDate(data.getStringExtra("startDate"));

                if(data.getStringExtra("endDate") != null)
                    searchData.setEndDate(data.getStringExtra("endDate"));

                if(data.getStringExtra("keyWord") != null)
                    searchData.setKeyword(data.getStringExtra("keyWord"));


                dateType = (SearchDateType)data.getSerializableExtra("searchDateType");

                // Raw copies, possibly null or empty, used only for the labels below.
                previousStartDate = data.getStringExtra("startDate");
                previousEndDate = data.getStringExtra("endDate");
                previousKeyWord = data.getStringExtra("keyWord");

                // Labels become the entries of searchResultVg; an ALL choice adds no label and
                // sets the matching searchData flag to null.
                List<String> searchResult = new ArrayList<String>();

                // For example, SIMPLE with USE gives mainAuth false, useEnable true and two
                // labels, R.string.simple then R.string.use.
                if (authType == SearchAuthType.SIMPLE)
                {
                    searchData.setMainAuth(false);
                    searchResult.add(getBaseContext().getResources().getString(R.string.simple));
                }
                else if (authType == SearchAuthType.MAINAUTH)
                {
                    searchData.setMainAuth(true);
                    searchResult.add(getBaseContext().getResources().getString(R.string.mainAuth));
                }
                else
                {
                    searchData.setMainAuth(null);
                }

                if (useType == SearchUseType.USE)
                {
                    searchData.setUseEnable(true);
                    searchResult.add(getBaseContext().getResources().getString(R.string.use));
                }
                else if (useType == SearchUseType.UNNUSE)
                {
                    searchData.setUseEnable(false);
                    searchResult.add(getBaseContext().getResources().getString(R.string.useNone));
                }
                else
                {
                    searchData.setUseEnable(null);
                }

                // A start s and end e make the single label "s~e"; if either is null or empty, no
                // date label is added.
                if(previousStartDate != null && previousEndDate != null
                        && !previousStartDate.isEmpty() && !previousEndDate.isEmpty())
                    searchResult.add(previousStartDate + "~" + previousEndDate);

                if(previousKeyWord != null && !previousKeyWord.isEmpty())
                    searchResult.add(previousKeyWord);

                // Expanded while filter results are shown; clearSearch collapses it again.
                noData.setExpanded(true);
                searchResultVg.setSerachResult(searchResult);
            }
        }
    }


    @Override
    public LinearLayout createEmptyView()
    {
        // The panel bound in onViewChanged doubles as the list's empty view.
        return noData;
    }


    @Override
    public ListDataAdapter createAdapter(Page<CpMemberSub> pageData)
    {
        // Copies only this page's content into a new list; the same adapter instance is returned
        // for every page with these items set on it.
        List<CpMemberSub> items = new ArrayList<>();

        for (CpMemberSub item : pageData.getContent())
        {
            items.add(item);
        }

        // set adapter items
        adapter.setItems(items);
        // return adapter
        return adapter;
    }


    @Override
    public void loadData()
    {
        // Sends the current page index and the shared searchData; results reach
        // MemberPageHandler.success and failures MemberErrorHandler.error, both bound to this
        // activity.
        memberSubService.pagingMemberSub(context, getPageIndex(), searchData, new MemberPageHandler(MemberSubListActivity.this), new MemberErrorHandler(MemberSubListActivity.this));
    }
}
