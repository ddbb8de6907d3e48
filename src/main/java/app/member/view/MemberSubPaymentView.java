/*
 * Builds a row view by inflating adapter_member_sub_payment into itself and binding its text views
 * and root layout into inherited fields. The constructor registers this view as a listener on its
 * private notifier. create then calls onFinishInflate, which inflates once and fires that notifier
 * so that onViewChanged looks up the views. Callers should get rows through create, since the bare
 * constructor leaves the fields unbound until onFinishInflate runs.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;

import app.theme.ThemeController;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberSubPaymentView
        extends MemberSubPaymentItemView
        implements HasViews, OnViewChangedListener {
    /**
     * Keeps the layout from being inflated and bound twice if onFinishInflate is called again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public MemberSubPaymentView(Context context) {
        super(context);
        initialize();
    }

    public static MemberSubPaymentItemView create(Context context) {
        MemberSubPaymentView item = new MemberSubPaymentView(context);
        item.onFinishInflate();
        return item;
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            View.inflate(getContext(), R.layout.adapter_member_sub_payment, this);
            this.viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        // register this view on its own notifier, then restore the previous one
        OnViewChangedNotifier binder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        // registerOnViewChangedListener adds to whichever notifier is current, which is why
        // viewBinder is made current first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeController = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(binder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go to this view's own children, which is where the layout was inflated.
        return this.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.useText = (TextView) finder.internalFindViewById(R.id.useTv);
        this.dateText = (TextView) finder.internalFindViewById(R.id.dateTv);
        this.kindText = (TextView) finder.internalFindViewById(R.id.kindTv);
        this.countText = (TextView) finder.internalFindViewById(R.id.paymentCntTv);
        this.priceText = (TextView) finder.internalFindViewById(R.id.totalPriceTv);
        this.nameText = (TextView) finder.internalFindViewById(R.id.nameTv);
        this.phoneText = (TextView) finder.internalFindViewById(R.id.phoneTv);
        this.rootLayout = (LinearLayout) finder.internalFindViewById(R.id.mainLl);
    }
}
