/*
 * Card reader order screen: the user picks a quantity, types a depositor name and detail address,
 * and picks an address, all collected in orderData. Text listeners and the address search result
 * write into orderData and then re-run updateSubmitButton, which enables submission only once all
 * five required fields are filled. initScreen wires the inputs, fetches the deposit account that
 * CompanyInfoResultHandler shows, and starts a fresh order. requestCardReader sends orderData; on
 * success the handler calls resetOrder, which starts another order and reloads the past-orders
 * list.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.core.model.CardReaderOrderSv;
import com.pelbera.core.model.CompanyInfoSv;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrderData;
import com.pelbera.core.model.data.common.data.AddrInfo;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.CardReaderOrderViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.view.webView.AddrActivity_;

import java.util.List;

public class CardReaderOrderActivityBase extends BaseActivity {
    CompanyInfoSv companyInfoSv;
    CardReaderOrderSv cardReaderOrderSv;
    /**
     * Set in onCreate; every service call here and the handlers' toasts use it, so they rely on
     * onCreate having run first.
     */
    Context context;
    CommonTitleBar titleBar;
    EditTextViewGroup depositNameInput;
    EditTextViewGroup detailAddrInput;
    TextView wonCountLabel;
    TextView orderCountView;
    TextView zipCodeView;
    TextView roadAddrView;
    TextView bankNameView;
    TextView bankNumView;
    TextView bankOwnerView;
    LinearLayout orderListLayout;
    LinearLayout orderListContainer;
    Button submitButton;
    /**
     * Replaced wholesale by resetOrder; the listeners read it through outer on each change, so a
     * new instance takes effect at once.
     */
    CardReaderOrderData orderData;
    /**
     * Shared by openAddrSearch and onActivityResult; a returned result is applied only when its
     * request code matches this value.
     */
    int addrRequestCode = 0;

    public void requestCardReader() {
        // Success shows a toast and resets the form; failures go to a handler with an empty body,
        // so the form stays as entered.
        cardReaderOrderSv.requestOrder(context, orderData, new CardReaderRequestResultHandler(this), new CardReaderRequestErrorHandler(this));
    }

    /**
     * Starts a new order: fresh data, cleared inputs and address labels, the count stepped up by
     * one, then the past-orders list is requested again.
     */
    void resetOrder() {
        orderData = new CardReaderOrderData();
        depositNameInput.clear2();
        detailAddrInput.clear2();
        zipCodeView.setText("");
        roadAddrView.setText("");

        // Goes through changeOrderCount so the count label is refreshed too; if the new object
        // starts at 0, this makes it 1.
        changeOrderCount(1);

        loadOrderList();
    }

    void showAddrInfo() {
        // Only called from onActivityResult, right after it has set a non-null AddrInfo on
        // orderData.
        zipCodeView.setText(orderData.getAddrInfo().getZipCode());
        roadAddrView.setText(orderData.getAddrInfo().getRoadAddr());
    }

    public void openAddrSearch() {
        // The picked address comes back to onActivityResult, which reads the zipCode, roadAddr and
        // jibunAddr extras from it.
        this.startActivityForResult(new Intent(this, AddrActivity_.class), addrRequestCode);
    }

    void showOrderList(List<CardReaderOrder> list) {
        // An empty list changes nothing, so the layout keeps its earlier visibility and rows.
        if ( list.size() > 0 ) {
            orderListLayout.setVisibility(View.VISIBLE);
            // Cleared before adding so a reload, such as the one after a successful order,
            // replaces the rows instead of appending duplicates.
            orderListContainer.removeAllViews();
            for ( CardReaderOrder element : list ) {
                orderListContainer.addView(new CardReaderOrderViewGroup(this, null, element));
            }
        }
    }

    void changeOrderCount(int count) {
        // Refuses only a step that would land on exactly 0: from a count of 1, decreaseCount gives
        // 1 + -1 = 0 and returns early, so it stays 1; from 3 it goes to 2.
        if ( orderData.getCnt() + count == 0 ) return;
        orderData.setCnt( orderData.getCnt() + count );
        orderCountView.setText( String.valueOf( orderData.getCnt() ) );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This updates the current AddrInfo, so a detail address typed before the search is kept.
        if (requestCode == addrRequestCode && data != null) {
            AddrInfo addrInfo = orderData.getAddrInfo() != null ? orderData.getAddrInfo() : new AddrInfo();
            addrInfo.setZipCode( data.getStringExtra("zipCode") );
            addrInfo.setRoadAddr( data.getStringExtra("roadAddr") );
            addrInfo.setJibunAddr(data.getStringExtra("jibunAddr"));
            orderData.setAddrInfo(addrInfo);
            // Re-checked before the labels update because the three address parts just set feed
            // the button rule.
            updateSubmitButton();
            showAddrInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved for the handlers, which reach it as outer.context.
        this.context = this;
    }

    public void closeScreen() {
        this.finish();
    }

    void updateSubmitButton() {
        // Enabled only when the depositor name and the zip, road, jibun and detail address are all
        // non-null and non-empty; e.g. a picked address with an empty detail field keeps the
        // button disabled in the hint colour.
        if ( orderData.getDepositName() == null || orderData.getDepositName().isEmpty() ||
                orderData.getAddrInfo().getZipCode() == null || orderData.getAddrInfo().getZipCode().isEmpty() ||
                orderData.getAddrInfo().getRoadAddr() == null || orderData.getAddrInfo().getRoadAddr().isEmpty() ||
                orderData.getAddrInfo().getJibunAddr() == null || orderData.getAddrInfo().getJibunAddr().isEmpty() ||
                orderData.getAddrInfo().getDetailAddr() == null || orderData.getAddrInfo().getDetailAddr().isEmpty() ) {
            submitButton.setEnabled(false);
            submitButton.setBackgroundColor(themeHelper.getColor(R.styleable.ThemeColor_text_hint));
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackgroundColor(themeHelper.getColor(R.styleable.ThemeColor_appThemeColor));
        }
    }

    void loadOrderList() {
        // Success hands the list to showOrderList; failures reach a handler with an empty body.
        cardReaderOrderSv.listOrder(context, new CardReaderOrderListResultHandler(this), new CardReaderOrderListErrorHandler(this));
    }

    public void initScreen() {
        titleBar.setContext(context);
        titleBar.setBackListener(new DialogHostCallback(this));
        // Passed through Html.fromHtml so markup in the resource string is rendered.
        this.wonCountLabel.setText(Html.fromHtml(this.context.getResources().getString(R.string.wonCnt)));
        depositNameInput.setupInput(context, new DepositNameListener(this));
        detailAddrInput.setupInput(context, new DetailAddrListener(this));
        // On success the three deposit-account labels are filled; on failure they keep their
        // layout text.
        this.companyInfoSv.getCompanyInfo(this.context, "CIDERPAY", new CompanyInfoResultHandler(this), new CompanyInfoErrorHandler(this));
        // Creates the first orderData, which the listeners wired above write into on each edit.
        resetOrder();
        loadOrderList();
    }

    public void decreaseCount() {
        // From a count of 1 this does nothing, because changeOrderCount refuses the step to 0.
        changeOrderCount(-1);
    }

    public void increaseCount() {
        changeOrderCount(1);
    }
}
