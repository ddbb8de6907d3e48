/*
 * Binds the push list screen of CpNotifyListController to its layout with the AndroidAnnotations
 * notifier pattern. onCreate swaps in this activity's notifier so init_ can register it, and init_
 * assigns themeHelper, memberService and the list adapter from PaymentViewFactory before the
 * superclass onCreate runs. After the old notifier is restored, setContentView inflates the layout
 * and every overload fires onViewChanged, which fills the list, header, empty-state and button-bar
 * fields, attaches listeners to two layouts and calls initList.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.theme.ThemeController;
import app.member.view.PaymentViewFactory;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PushListActivity_ extends CpNotifyListController
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier contentNotifier = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_ so the registration there lands on contentNotifier
        // rather than the notifier that was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_push_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        contentNotifier.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
        memberService = CpMemberSvImp_.getInstance_(this);
        // The adapter is created before any view exists, so it is ready when initList runs after
        // the list view is found.
        adapter = PaymentViewFactory.create(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = (CommonListView) hasViews.internalFindViewById(R.id.listView);
        headerView = (CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar);
        emptyView = (TogglePanelViewGroup) hasViews.internalFindViewById(R.id.noData);
        // Field names do not follow the ids: headerLayout is bellReadDelLlBtn, footerLayout is
        // bellDelLlBtn and deleteButtonBar is pushListDeleteBtn.
        headerLayout = (LinearLayout) hasViews.internalFindViewById(R.id.bellReadDelLlBtn);
        footerLayout = (LinearLayout) hasViews.internalFindViewById(R.id.bellDelLlBtn);
        deleteButtonBar = (LinearLayout) hasViews.internalFindViewById(R.id.pushListDeleteBtn);
        // Only these two layouts get listeners here; the null checks let a layout without them
        // still load.
        if (headerLayout != null) {
            headerLayout.setOnClickListener(new PushListReadDeleteClickListener(this));
        }
        if (footerLayout != null) {
            footerLayout.setOnClickListener(new PushListDeleteAllClickListener(this));
        }
        // initList (which ends in initViews) runs only after every field above is assigned.
        initList();
    }
}
