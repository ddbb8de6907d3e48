/*
 * Binds the calculator tab's views and click handlers on top of PaymentSummaryFragment, using the
 * AndroidAnnotations notifier pattern. onCreate swaps in this fragment's own notifier while
 * dependencies are injected, so the fragment registers itself there. onViewCreated later fires
 * that notifier, which calls onViewChanged to look up views through internalFindViewById and
 * attach listeners. All ten digit keys route to onQuotaSelected, and two layouts route to
 * resetCart and clearCart. onDestroyView drops the root view and every bound field.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;
import app.goods.ContextPaymentDataSingleton;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CalculatorFragment extends PaymentSummaryFragment implements HasViews, OnViewChangedListener {
    /**
     * Null before onCreateView and after onDestroyView; internalFindViewById relies on this to
     * return null instead of searching a dead view tree.
     */
    private View rootView;

    /**
     * Per-instance notifier that holds the listener registered during onCreate and is fired once
     * for each created view.
     */
    private final OnViewChangedNotifier viewRegistry = new OnViewChangedNotifier();

    /**
     * Must run while viewRegistry is the current notifier, because the static register call adds
     * this fragment to whichever notifier is current at that moment.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(this.getActivity());
        cart = ContextPaymentDataSingleton.getInstanceForContext(this.getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.goodsListLayout = null;
        this.quotaLayout = null;
        this.totalPriceText = null;
        this.formulaText = null;
        this.plusImage = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (this.rootView == null) {
            return null;
        }
        return this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier only for the injection step and restores the previous
        // one afterwards, so later registrations by other classes do not land in this fragment's
        // notifier.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewRegistry);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may already supply a view; only when it returns null is the calculator
        // layout inflated, with attachToRoot false because the fragment manager attaches it.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_tab_calculator, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the view source; it must come after
        // rootView is set, or every lookup returns null.
        this.viewRegistry.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The LinearLayout fields receive the plus and delete buttons, and the TextView fields
        // receive the input and process labels.
        this.goodsListLayout = (LinearLayout) hasViews.internalFindViewById(R.id.plusBtn);
        this.quotaLayout = (LinearLayout) hasViews.internalFindViewById(R.id.deleteBtn);
        this.totalPriceText = (TextView) hasViews.internalFindViewById(R.id.inputTv);
        this.formulaText = (TextView) hasViews.internalFindViewById(R.id.processTv);
        this.plusImage = (ImageView) hasViews.internalFindViewById(R.id.plusIv);
        View button1 = hasViews.internalFindViewById(R.id.btn1);
        View button2 = hasViews.internalFindViewById(R.id.btn2);
        View button3 = hasViews.internalFindViewById(R.id.btn3);
        View button4 = hasViews.internalFindViewById(R.id.btn4);
        View button5 = hasViews.internalFindViewById(R.id.btn5);
        View button6 = hasViews.internalFindViewById(R.id.btn6);
        View button7 = hasViews.internalFindViewById(R.id.btn7);
        View button8 = hasViews.internalFindViewById(R.id.btn8);
        View button9 = hasViews.internalFindViewById(R.id.btn9);
        View button0 = hasViews.internalFindViewById(R.id.btn0);
        // Any lookup may return null when the layout lacks that id, so a listener is attached only
        // to views that exist.
        if (button1 != null) {
            button1.setOnClickListener(new KeypadDigit1Listener(this));
        }
        if (button2 != null) {
            button2.setOnClickListener(new KeypadDigit2Listener(this));
        }
        if (button3 != null) {
            button3.setOnClickListener(new KeypadDigit3Listener(this));
        }
        if (button4 != null) {
            button4.setOnClickListener(new KeypadDigit4Listener(this));
        }
        if (button5 != null) {
            button5.setOnClickListener(new KeypadDigit5Listener(this));
        }
        if (button6 != null) {
            button6.setOnClickListener(new KeypadDigit6Listener(this));
        }
        if (button7 != null) {
            button7.setOnClickListener(new KeypadDigit7Listener(this));
        }
        if (button8 != null) {
            button8.setOnClickListener(new KeypadDigit8Listener(this));
        }
        if (button9 != null) {
            button9.setOnClickListener(new KeypadDigit9Listener(this));
        }
        if (button0 != null) {
            button0.setOnClickListener(new KeypadDigit0Listener(this));
        }
        if (this.goodsListLayout != null) {
            this.goodsListLayout.setOnClickListener(new KeypadPlusListener(this));
        }
        if (this.quotaLayout != null) {
            this.quotaLayout.setOnClickListener(new KeypadDeleteListener(this));
        }
        // Called only after every field above has been bound.
        this.applyCompanyIcon();
    }
}
