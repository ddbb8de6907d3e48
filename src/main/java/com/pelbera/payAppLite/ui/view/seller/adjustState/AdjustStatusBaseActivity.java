/*
 * Hosts the settlement status screen as a two-tab pager built on PagerActivity. onCreate fills
 * titles and fragments in matching order, the base class reads them through getItems, getTitles
 * and getStartPage, and setPage asks the fragment at the chosen index to refresh. Both fragments
 * get this activity as their AdjustFileListener.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.os.Bundle;

import app.pager.PagerActivity;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseFragment;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListController;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Two-tab pager: ready totals at index 0, the completed file list at index 1.
 */
public class AdjustStatusBaseActivity extends PagerActivity<BaseFragment> implements AdjustFileListener {

    Context context;

    CommonTitleBar titleBar;

    /**
     * Set to PAYAPPLITE here, so the closing branches in bindViews and onBackPressed run only if
     * something changes this field.
     */
    CompanyType companyType = CompanyType.PAYAPPLITE;


    List<BaseFragment> fragments = new ArrayList<>();

    List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        context = this;

        // Tab titles line up with the fragments list by index.
        titles = Arrays.asList("정산대기", "정산완료");

        // setListener returns the fragment, so the ready tab is made, linked and added in one
        // expression; the complete tab is linked through its AdjustFileController type.
        fragments.add(new AdjustReadyFragment().setListener(this));
        AdjustFileController completeFragment = new AdjustCompleteFragment();
        completeFragment.setListener(this);
        fragments.add(completeFragment);
    }

    @Override
    public void setPage(int index){
        // Index 0 must be the summary fragment and any other index a PagedListController, or the
        // cast fails.
        if(index == 0)  ((AdjustSummaryBaseFragment)fragments.get(index)).refresh();
        else ((PagedListController)fragments.get(index)).refresh();
    }

    @Override
    public List<BaseFragment> getItems(){
        return fragments;
    }

    @Override
    public List<String> getTitles(){
        return titles;
    }

    @Override
    public void bindViews(){
        titleBar.setContext(this);

        // For every company type except PAYAPPLITE, the right button and back button end the
        // process.
        if(companyType != CompanyType.PAYAPPLITE){
            titleBar.setRightListener(new ExitOnRightListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        if(companyType != CompanyType.PAYAPPLITE){
            // finishAffinity finishes this activity and those below it in the same task before the
            // process stops.
            androidx.core.app.ActivityCompat.finishAffinity(this);
            System.exit(0);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public int getStartPage(){
        // Opens on the completed tab, index 1.
        return 1;
    }
}
