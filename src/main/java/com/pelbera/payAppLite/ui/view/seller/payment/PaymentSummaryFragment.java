/*
 * Turns calculator key presses into calls on the shared PaymentDataSingleton and draws the page
 * from it. The key handlers only change the cart, and the subscription made in onViewCreated calls
 * showCart after each change. showCart reads the temporary typed item and the committed
 * containers, so no handler touches a view directly. The cart field and the views must be assigned
 * before any key handler or applyCompanyIcon runs.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.goods.PaymentDataSingleton;
import app.res.strings.util.TextFormatter;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.types.ManualType;
import com.pelbera.core.ui.baseView.BaseFragment;
import com.pelbera.payAppLite.R;

import rx.Subscription;

/**
 * Calculator page of the payment screen. The digit keys type a price into the cart's typed item,
 * the plus key puts that item into the cart so the next price can be typed, and the delete key
 * takes back the last digit. The page shows the typed price and the typed prices already added.
 * The view fields are bound by CalculatorFragment; the id each one holds is noted beside it.
 */
public class PaymentSummaryFragment extends BaseFragment {

    /**
     * Not assigned in this class, so it must be set before the first key press or showCart call.
     */
    PaymentDataSingleton cart;

    LinearLayout goodsListLayout; // plusBtn
    LinearLayout quotaLayout;     // deleteBtn
    TextView     totalPriceText;  // inputTv: the price being typed
    TextView     formulaText;     // processTv: the typed prices already in the cart
    ImageView    plusImage;       // plusIv

    /**
     * Kept so onDestroyView can end the cart subscription; null while no view exists.
     */
    private Subscription cartSubscription;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every cart change redraws the page; the subscription ends with the view.
        cartSubscription = PaymentDataSingleton.getInstance().subscribe(data -> showCart());
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null after unsubscribing makes a second destroy a no-op.
        if (cartSubscription != null) {
            cartSubscription.unsubscribe();
            cartSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Digit key: the button's own text is the digit typed.
     */
    public void onQuotaSelected(Button button) {
        // Integer.valueOf parses the whole label, so "7" types 7; a label that is not a plain
        // integer throws NumberFormatException.
        cart.appendPriceDigit(Integer.valueOf(button.getText().toString()));
    }

    /**
     * Plus key: the typed price goes into the cart as an item, and typing starts a new one.
     */
    public void resetCart() {
        // No redraw is done here; the cart subscription brings the page up to date.
        cart.commitTempGoods();
    }

    /**
     * Delete key: removes the last typed digit.
     */
    public void clearCart() {
        cart.removeLastPriceDigit();
    }

    /**
     * Runs once the views are bound: the plus icon of the company theme, and the first drawing of
     * the cart, since the cart may have changed before this page had views.
     */
    void applyCompanyIcon() {
        // NONGHYEOB is the only company type with its own plus icon; every other value, including
        // null, gets icon_plus.
        plusImage.setImageResource(themeHelper.getCompanyType() == CompanyType.NONGHYEOB
                ? R.drawable.icon_plus_nh : R.drawable.icon_plus);
        showCart();
    }

    void showCart() {
        // Drawing is skipped until the views are bound; a cart event before binding is covered by
        // the showCart call in applyCompanyIcon.
        if (totalPriceText == null) {
            return;
        }
        GoodsContainer typed = cart.getTempGoodsContainer();
        totalPriceText.setText(TextFormatter.formatWithCommas(typed == null ? 0 : typed.getGoods().getGoodsPrice()));

        // Only prices typed on this page are listed, e.g. "1,000 + 25,000"; picked goods are not.
        StringBuilder formula = new StringBuilder();
        for (GoodsContainer container : cart.getGoodsContainers()) {
            if (container.getManualType() == ManualType.WRITE) {
                // The separator goes only between entries, never first or last; with no WRITE
                // containers the formula view is set to an empty string.
                if (formula.length() > 0) {
                    formula.append(" + ");
                }
                formula.append(TextFormatter.formatWithCommas(container.getGoods().getGoodsPrice()));
            }
        }
        formulaText.setText(formula.toString());
    }
}
