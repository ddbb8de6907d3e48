/*
 * Row built through create, which constructs it and then calls onFinishInflate itself. The
 * constructor registers the row on its own notifier and sets the theme helper and the
 * memberService that NotifyClickListener calls. onFinishInflate inflates adapter_notify once and
 * triggers onViewChanged, which looks up the root layout, title, body, date and unread marker by
 * id. A row made with the constructor alone has no children and no bound views.
 */
package app.member.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.theme.ThemeController;

/**
 * Inflates adapter_notify once and binds the views NotifyItemView needs. Built through create.
 */
public final class NotifyItemLayout extends NotifyItemView implements HasViews, OnViewChangedListener {
    private boolean initialized = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public NotifyItemLayout(Context context) {
        super(context);
        this.initViews();
    }

    public static NotifyItemLayout create(Context context) {
        NotifyItemLayout instance = new NotifyItemLayout(context);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!this.initialized) {
            this.initialized = true;
            inflate(this.getContext(), R.layout.adapter_notify, this);
            this.injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void initViews() {
        // register this view on its own notifier, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        // The listener goes to this row's own injector, which is the notifier in force at this
        // point.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.themeHelper = ThemeController.getInstance(this.getContext());
        // Set at construction, before any bind, so a click on the row always finds a service.
        this.memberService = CpMemberSvImp_.getInstance_(this.getContext());
        // Putting the earlier notifier back leaves any outer view's registration untouched.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    public void onViewChanged(HasViews hasViews) {
        this.rootLayout = (LinearLayout) hasViews.internalFindViewById(R.id.mainLl);
        this.titleText = (TextView) hasViews.internalFindViewById(R.id.titleTv);
        this.bodyText = (TextView) hasViews.internalFindViewById(R.id.contentTv);
        this.dateText = (TextView) hasViews.internalFindViewById(R.id.dateTv);
        // The unread marker is kept as a plain View, because only its visibility ever changes.
        this.unreadIcon = hasViews.internalFindViewById(R.id.unreadIv);
    }
}
