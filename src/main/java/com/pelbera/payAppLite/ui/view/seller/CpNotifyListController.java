/*
 * Paged notification list screen: the base class drives paging, loadData fetches each page through
 * the member service, and NoticeListSuccessHandler hands results back to the base class. Delete
 * actions call the service and, on success, refresh the list. The list reloads on every resume, so
 * returning from the notice settings screen shows current data.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.model.data.member.searchData.CpNotifySearchData;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListActivity;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

public class CpNotifyListController extends PagedListActivity<CpNotify> {

    /**
     * One adapter is reused; createAdapter replaces its items for each page.
     */
    app.member.view.NotifyAdapter adapter;

    CpMemberSv memberService;

    /**
     * Set to this activity in onCreate; every service call and handler toast uses it.
     */
    Context context;

    CommonTitleBar headerView;

    LinearLayout deleteButtonBar;

    LinearLayout footerLayout;

    LinearLayout headerLayout;

    /**
     * Returned as the base class's empty view.
     */
    TogglePanelViewGroup emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
    }

    @Override
    public void initViews() {
        this.headerView.setContext(this.context);
        this.headerView.setBellSettingListener(new OpenNoticeSettingListener(this));
    }

    @Override
    public LinearLayout createEmptyView() {
        return this.emptyView;
    }

    @Override
    public void loadData() {
        // The page index comes from the base class; failures only produce a toast.
        this.memberService.pagingNotify(this.context, getPageIndex(), new CpNotifySearchData(), new NoticeListSuccessHandler(this), new LoadNoticeListErrorHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground.
        this.refresh();
    }

    @Override
    public ListDataAdapter createAdapter(Page<CpNotify> page) {
        this.adapter.setItems(page.getContent());
        return this.adapter;
    }

    /**
     * On success the list refreshes and shows a toast; on failure only a toast appears.
     */
    public void deleteAllNotify() {
        this.memberService.deleteAllNotify(this.context, new DeleteAllNotifySuccessHandler(this), new DeleteAllNotifyErrorHandler(this));
    }

    public void deleteReadNotify() {
        this.memberService.deleteReadNotify(this.context, new DeleteReadNotifySuccessHandler(this), new DeleteReadNotifyErrorHandler(this));
    }
}
