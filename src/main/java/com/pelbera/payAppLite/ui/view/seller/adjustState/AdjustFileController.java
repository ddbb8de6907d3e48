/*
 * Pages through settlement file records for a month. initViews puts the month selector on today's
 * date with MonthSearchCallback and starts the first load. Each loadData sends the current page
 * index and the shared searchData to adjustService. AdjustFilePageHandler returns the page to
 * onPageLoaded, and createAdapter hands that page's items to the adapter. The view fields and
 * services are filled by a subclass such as AdjustCompleteFragment before initViews runs.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.widget.LinearLayout;

import app.member.view.AdjustFileAdapter;
import app.res.strings.util.DateFormatter;
import com.pelbera.core.model.AdjustSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.model.data.adjust.CpAdjustFileSearchData;
import com.pelbera.core.model.types.DayMonthType;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListController;
import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdjustFileController extends PagedListController<CpAdjustFile> {

    TogglePanelViewGroup noDataView;

    CalendarViewGroup monthSearchView;

    AdjustSv adjustService;

    /**
     * One instance is reused for every page request, so any change to it applies to later loads.
     */
    CpAdjustFileSearchData searchData = new CpAdjustFileSearchData();

    Context context;

    AdjustFileAdapter adapter;

    AdjustFileListener listener;

    @Override
    public void initViews() {
        monthSearchView.applyBackground();
        // Month mode, seeded with today's date as formatted by DateFormatter.
        monthSearchView.setYearMonthDay(DayMonthType.MONTH, DateFormatter.format(new Date()), true, new MonthSearchCallback(this));

        refresh();
    }

    @Override
    public LinearLayout createEmptyView() {
        // The injected no-data panel doubles as the list's empty view.
        return noDataView;
    }

    @Override
    public void loadData() {
        int pageIndex = getPageIndex();
        // The page and error handlers hold this controller, so results come back through
        // onPageLoaded.
        adjustService.pagingCpAdjustFile(context, pageIndex, searchData, new AdjustFilePageHandler(this), new AdjustFileErrorHandler(this));
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AdjustFileController setListener(AdjustFileListener l) {
        this.listener = l;
        return this;
    }

    @Override
    public ListDataAdapter createAdapter(Page<CpAdjustFile> pageable) {
        // The page content is copied into a fresh list before being given to the adapter. The same
        // adapter instance is returned for every page.
        List<CpAdjustFile> items = new ArrayList<>();

        for (CpAdjustFile item : pageable.getContent()) {
            items.add(item);
        }

        adapter.setItems(items);

        return adapter;
    }
}
