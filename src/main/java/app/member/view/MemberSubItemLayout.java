/*
 * Row built through create, which constructs the view and then calls onFinishInflate by hand. The
 * constructor registers the row on its own OnViewChangedNotifier and sets the theme helper.
 * onFinishInflate then inflates adapter_member_sub into the row once and notifies, which runs
 * onViewChanged to look up the views by id into the fields that MemberSubItemView binds. A row
 * made with the constructor alone has no child views until onFinishInflate runs.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.theme.ThemeController;

/**
 * Inflates adapter_member_sub once and binds the views MemberSubItemView needs. Built through
 * create.
 */
public final class MemberSubItemLayout extends MemberSubItemView implements HasViews, OnViewChangedListener {
    /**
     * Makes onFinishInflate inflate and notify only once, even if it is called again.
     */
    private boolean initialized = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public MemberSubItemLayout(Context context) {
        super(context);
        this.initViews();
    }

    public static MemberSubItemLayout create(Context context) {
        MemberSubItemLayout instance = new MemberSubItemLayout(context);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!this.initialized) {
            this.initialized = true;
            inflate(this.getContext(), R.layout.adapter_member_sub, this);
            this.injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void initViews() {
        // register this view on its own notifier, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        // The listener goes to the notifier set just above, which is this row's own injector.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this.getContext());
        // Putting the earlier notifier back leaves any outer view's registration untouched.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    /**
     * Every id must exist in adapter_member_sub; findViewById returns null for a missing one, and
     * bind then fails on that field.
     */
    public void onViewChanged(HasViews hasViews) {
        this.rootLayout = (LinearLayout) hasViews.internalFindViewById(R.id.mainLl);
        this.nameText = (TextView) hasViews.internalFindViewById(R.id.nameTv);
        this.phoneText = (TextView) hasViews.internalFindViewById(R.id.phoneTv);
        this.kindText = (TextView) hasViews.internalFindViewById(R.id.kindTv);
        this.useText = (TextView) hasViews.internalFindViewById(R.id.useTv);
        this.dateText = (TextView) hasViews.internalFindViewById(R.id.dateTv);
    }
}
