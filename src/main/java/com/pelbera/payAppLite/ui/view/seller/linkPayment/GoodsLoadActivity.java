/*
 * Screen that lists goods page by page and hands one selected item back to the caller. loadData
 * asks goodsService for the current page with searchData as the filter; PageLoadHandler delivers
 * the page, and createAdapter puts its content into goodsAdapter. The selection lives in
 * goodsSingleton: any emission of its shared subject enables the done button, and
 * returnSelectedGoods writes the selected goods as JSON into the result intent. A keyword is
 * applied by applySearchKeyword and cleared by clearSearchKeyword, and each then calls refresh.
 * onDestroy calls notifySelection on the singleton and then resets it.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.goods.GoodsSelection;
import app.member.view.GoodsListAdapter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.core.model.GoodsSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListActivity;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_goods_load)
public class GoodsLoadActivity extends PagedListActivity<GoodsContainer> {

    @ViewById(R.id.commonTitleBar) CommonTitleBar toolbar;
    @ViewById TogglePanelViewGroup listLayout;
    @ViewById SearchResultView searchResultView;
    @ViewById LinearLayout footerLayout;
    @ViewById LinearLayout bottomLayout;
    @ViewById Button confirmButton;
    @ViewById SearchKeywordView searchBar;


    @Bean GoodsListAdapter goodsAdapter;

    //Main Objects
    Context context;

    //Model
    @Bean GoodsSv goodsService;
    @Bean GoodsSelection goodsSingleton;


    /**
     * Filter passed on every loadData call; in this class only its keyword changes, through
     * applySearchKeyword and clearSearchKeyword.
     */
    GoodsSearchData searchData = new GoodsSearchData();
    String pendingKeyword;
    /**
     * Starts empty, so a search before any input sets an empty keyword filter and shows an empty
     * result list.
     */
    String keyword = "";





    ///////////////////ViewGroup interaction////////////////////////////////
    @Override public void initViews() {
        toolbar.setContext(context);
        listLayout.setVisible(true);


        // For the NONGHYEOB company type the panel text is replaced with an HTML string resource;
        // other types keep the layout's text.
        if(themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
            listLayout.setHtmlText(getResources().getString(R.string.goodsinfoWrite1_1_nh));
        }

        searchResultView.setListener(new ListCallbackListener(this));
        listLayout.setListener(new GoodsRegModIntentListener(this));
        // resetShared is called before the subscription below is made, so the subscriber starts
        // after the shared state is reset.
        goodsSingleton.resetShared();

        // The emitted value is ignored: any emission enables the done button, and this class never
        // passes false to disable it again.
        goodsSingleton.getSharedSubject()
                .subscribe(o -> {
                    setDoneButtonEnabled(true);
                });

    }

    /**
     * The toggle panel doubles as the empty view, so it is what shows when the list has no items.
     */
    @Override public LinearLayout createEmptyView() {
        return listLayout;
    }

    /**
     * Fetches the page given by getPageIndex() with the current searchData. Results arrive through
     * PageLoadHandler and errors through GoodsLoadErrorHandler.
     */
    @Override public void loadData() {
        goodsService.pagingGoods(context,
                getPageIndex(),
                searchData,
                new PageLoadHandler(this),
                new GoodsLoadErrorHandler(this));
    }

    ///////////////////Activity lifeCycle////////////////////////////////
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself is kept as the Context handed to the toolbar and to goodsService.
        this.context = this;//Objects Creation

    }

    @Override public void onDestroy() {
        // notifySelection runs before reset, so it still acts on the selection made on this
        // screen.
        goodsSingleton.notifySelection();
        goodsSingleton.reset();
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        // Rebinding on every resume gives the search bar its hint and empty initial text, and
        // refresh then runs each time the screen returns to the foreground.
        searchBar.bind(getBaseContext().getResources().getString(R.string.goodsOrPrice),"",new ProductNameListener(this),new ProductNameChangeListener(this));
        refresh();
    }







    /**
     * Bound to cancelBtn: finishes without setResult, so the caller receives RESULT_CANCELED and
     * no goods extra.
     */
    @Click(R.id.cancelBtn)
    public void loadMore() {
        finish();
    }

    // Returns the selected goods as JSON to the caller
    @Click(R.id.doneBtn)
    public void returnSelectedGoods() {
        GoodsContainer goodsContainer = goodsSingleton.getSelected();
        try {
            ObjectMapper mapper = new ObjectMapper();

            Intent intent = new Intent();
            // The goods of the selected container go out as pretty-printed JSON under the extra
            // key goods, so the caller has to parse the string back.
            intent.putExtra("goods", mapper.writerWithDefaultPrettyPrinter().writeValueAsString(goodsContainer.getGoods()));
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (JsonProcessingException jpe) {
            jpe.printStackTrace();
        }
    }



    //Click listener
    @Click(R.id.searchBtn)
    public void applySearchKeyword() {
        // Example: keyword abc sets the filter to abc and shows [abc]; an empty keyword sets an
        // empty filter and shows an empty list, but the panel still expands.
        searchData.setKeyword(keyword);
        List<String> result =new ArrayList<String>();
        if(!keyword.isEmpty()){
            result.add(keyword);
        }
        listLayout.setExpanded(true);
        searchResultView.setSerachResult(result);

        refresh();
    }

    /**
     * Collapses the panel, sets the keyword filter to null (pendingKeyword was just set to null)
     * and reloads.
     */
    void clearSearchKeyword() {
        pendingKeyword = null;
        listLayout.setExpanded(false);
        searchData.setKeyword(pendingKeyword);
        refresh();
    }

    /**
     * The button's look follows its state: the theme app color when enabled, the hint text color
     * when disabled.
     */
    void setDoneButtonEnabled(boolean enabled) {
        if(enabled) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        }
    }

    /**
     * Copies the page's content into a new list, passes that list to goodsAdapter, and returns the
     * same adapter bean on every call.
     */
    @Override public ListDataAdapter createAdapter(Page<GoodsContainer> goods) {
        List<GoodsContainer> cards = new ArrayList<>();
        for(GoodsContainer card: goods.getContent())
            cards.add(card);

        goodsAdapter.setItems(cards);

        return goodsAdapter;
    }
}
