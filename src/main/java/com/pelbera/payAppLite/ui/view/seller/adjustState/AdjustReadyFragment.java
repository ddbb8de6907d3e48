/*
 * Fragment showing the count and total of payments awaiting settlement, built on
 * AdjustSummaryBaseFragment. onCreate installs its own OnViewChangedNotifier while registering
 * itself and injecting themeHelper and adjustService, then restores the previous notifier.
 * onViewCreated fires that notifier, so onViewChanged binds the summary TextViews and the
 * ready-list layout and attaches the click listener. The base onResume then calls refresh, whose
 * result handler writes into the bound TextViews.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;

import com.pelbera.core.model.imp.AdjustSvImp_;
import com.pelbera.payAppLite.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdjustReadyFragment extends AdjustSummaryBaseFragment implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Uses the base class's view when it returns one and inflates fragment_adjust_ready only
        // when it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_adjust_ready, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public void onViewChanged(HasViews hasViews)
    {
        lastPriceText = ((TextView) hasViews.internalFindViewById(R.id.adjustLastPriceTv));
        approvalPriceText = ((TextView) hasViews.internalFindViewById(R.id.adjustApprovalPriceTv));
        approvalCntText = ((TextView) hasViews.internalFindViewById(R.id.adjustApprovalCntTv));
        readyListLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.adjustReadyListLl));
        {
            View view = hasViews.internalFindViewById(R.id.adjustReadyListLl);
            if (view != null)
            {
                view.setOnClickListener(new OpenReadyListClickListener(this));
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Returns null before onCreateView and after onDestroyView, so onViewChanged then binds
        // nulls and attaches no click listener.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the root and every bound view so the fragment holds no reference to the destroyed
        // hierarchy; onViewCreated binds them again for the next view.
        rootView = null;
        approvalCntText = null;
        approvalPriceText = null;
        lastPriceText = null;
        readyListLayout = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Runs before super.onCreate so themeHelper and adjustService are already set while the
        // base classes' onCreate runs.
        onCreateAfterInject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void onCreateAfterInject(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        themeHelper = ThemeController.getInstance(getActivity());
        adjustService = AdjustSvImp_.getInstance_(getActivity());
    }
}
