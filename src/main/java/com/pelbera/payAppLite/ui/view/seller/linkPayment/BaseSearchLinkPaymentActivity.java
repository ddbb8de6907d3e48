/*
 * Base search screen that keeps the typed keyword in a field, updated by a change listener while
 * typing, and hands it back to the caller as a result extra on submit. Subclasses must assign
 * titleBar and searchTextView before setupTitleBar runs, because it and openSearch dereference
 * both.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.content.Intent;
import android.os.Bundle;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.SearchKeywordView;

public class BaseSearchLinkPaymentActivity extends BaseActivity
{

    CommonTitleBar titleBar;
    SearchKeywordView searchTextView;
    String keyword;

    public BaseSearchLinkPaymentActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    public void openSearch()
    {
        // Rebinds the search view with the goods-name hint, the current keyword and fresh
        // listeners that write back into keyword.
        searchTextView.bind(getBaseContext().getResources().getString(R.string.goodsName), keyword, new KeywordListener(this), new KeywordConfirmListener(this));
    }

    public void resetKeyword()
    {
        keyword = "";
        openSearch();
    }

    public void returnKeyword()
    {
        Intent intent = new Intent();
        intent.putExtra("keyWord", keyword);
        // -1 is RESULT_OK, and the keyword travels under the extra key keyWord.
        setResult(-1, intent);
        finish();
    }

    public void setupTitleBar()
    {
        titleBar.setContext(this);
        titleBar.setRightListener(new FinishOnBackListener(this));
        openSearch();
    }
}
