/*
 * Inflates the manual-entry layout into this view once and binds the six input fields of
 * ManualModuleViewGroup. Each field gets an editor-action listener and a text watcher built with
 * this view, and the watchers also get the field they watch. Registration with a private notifier
 * happens in the constructor. onFinishInflate inflates the layout and fires the notifier, which
 * calls onViewChanged.
 */
package com.pelbera.payAppLite.ui.view.seller.payment.paymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ManualModuleViewGroup_ extends ManualModuleViewGroup
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from inflating the layout a second time and adding
     * duplicate children.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier viewWrapper = new OnViewChangedNotifier();

    public ManualModuleViewGroup_(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        initComponents();
    }

    private void initComponents()
    {
        // The static current notifier is swapped so that registration lands on viewWrapper, then
        // restored so other views under construction are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewWrapper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Looks only within this group's own children. onViewChanged reaches it through HasViews.
        return findViewById(i);
    }

    @Override
    public void onFinishInflate()
    {
        boolean flag = inflated;
        if(!flag)
        {
            inflated = true;
            // Passing this as the root attaches the layout as children. notifyViewChanged then
            // runs onViewChanged.
            LinearLayout.inflate(getContext(), R.layout.view_group_manual_module, this);
            viewWrapper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // An id absent from the layout leaves its field null, and the listener step for that field
        // is skipped.
        cardNum1Edit = (EditText)hasViews.internalFindViewById(R.id.cardNum1Et);
        cardNum2Edit = (EditText)hasViews.internalFindViewById(R.id.cardNum2Et);
        cardNum3Edit = (EditText)hasViews.internalFindViewById(R.id.cardNum3Et);
        cardNum4Edit = (EditText)hasViews.internalFindViewById(R.id.cardNum4Et);
        expiryMonthEdit = (EditText)hasViews.internalFindViewById(R.id.expiryMonthEt);
        expiryYearEdit = (EditText)hasViews.internalFindViewById(R.id.expiryYearEt);
        if(cardNum1Edit != null)
            cardNum1Edit.setOnEditorActionListener(new CardNum1EditorListener(this));
        if(cardNum2Edit != null)
            cardNum2Edit.setOnEditorActionListener(new CardNum2EditorListener(this));
        if(cardNum3Edit != null)
            cardNum3Edit.setOnEditorActionListener(new CardNum3EditorListener(this));
        if(cardNum4Edit != null)
            cardNum4Edit.setOnEditorActionListener(new ManualModuleEditorListener(this));
        if(expiryMonthEdit != null)
            expiryMonthEdit.setOnEditorActionListener(new ManualModuleEditorForwarder(this));
        if(expiryYearEdit != null)
            expiryYearEdit.setOnEditorActionListener(new ManualModuleEditorActionHandler(this));
        // The same ids are looked up again as TextViews for the watchers. Each watcher receives
        // its field so handleTextChanged can tell the fields apart by id.
        TextView cardNum1View = (TextView)hasViews.internalFindViewById(R.id.cardNum1Et);
        if(cardNum1View != null)
            cardNum1View.addTextChangedListener(new ManualModuleTextWatcher(this, cardNum1View));
        TextView cardNum2View = (TextView)hasViews.internalFindViewById(R.id.cardNum2Et);
        if(cardNum2View != null)
            cardNum2View.addTextChangedListener(new ManualModuleFieldWatcher(this, cardNum2View));
        TextView cardNum3View = (TextView)hasViews.internalFindViewById(R.id.cardNum3Et);
        if(cardNum3View != null)
            cardNum3View.addTextChangedListener(new ManualModuleInputWatcher(this, cardNum3View));
        TextView cardNum4View = (TextView)hasViews.internalFindViewById(R.id.cardNum4Et);
        if(cardNum4View != null)
            cardNum4View.addTextChangedListener(new CardNum4Watcher(this, cardNum4View));
        TextView expiryMonthView = (TextView)hasViews.internalFindViewById(R.id.expiryMonthEt);
        if(expiryMonthView != null)
            expiryMonthView.addTextChangedListener(new ExpiryMonthWatcher(this, expiryMonthView));
        TextView expiryYearView = (TextView)hasViews.internalFindViewById(R.id.expiryYearEt);
        if(expiryYearView != null)
            expiryYearView.addTextChangedListener(new ExpiryYearWatcher(this, expiryYearView));
    }
}
