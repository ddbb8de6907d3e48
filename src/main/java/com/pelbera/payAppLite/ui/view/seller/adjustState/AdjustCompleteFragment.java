/*
 * Binds the adjust-file list screen as a fragment on top of AdjustFileController. onCreate
 * installs its own view-change notifier, injects the theme helper, adjust service and list
 * adapter, and restores the previous notifier. onCreateView inflates fragment_adjust_complete when
 * the parent gives no view. onViewCreated fires the notifier, which makes onViewChanged bind the
 * list, empty view and month selector and then call afterViews. onDestroyView drops those
 * references again.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.member.view.AdjustFileAdapterImpl;
import app.theme.ThemeController_;
import com.pelbera.core.model.imp.AdjustSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.CalendarViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdjustCompleteFragment extends AdjustFileController
  implements HasViews, OnViewChangedListener
{
  /**
   * Root used by internalFindViewById. It is null before onCreateView and after onDestroyView, so
   * lookups then return null.
   */
  private View rootView;
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

  private void injectDependencies(Bundle savedInstanceState)
  {
    // Registers with whichever notifier is current, which is viewInjector because onCreate swaps
    // it in before calling this.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.themeHelper = ThemeController_.getInstance_(getActivity());
    this.adjustService = AdjustSvImp_.getInstance_(getActivity());
    this.adapter = AdjustFileAdapterImpl.create(getActivity());
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing these stops the fragment from holding views after they are destroyed. They are
    // bound again on the next onViewChanged.
    this.rootView = null;
    this.listView = null;
    this.noDataView = null;
    this.monthSearchView = null;
  }

  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    if (this.rootView == null)
      return null;
    return this.rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The swap must wrap injection so the listener lands on this fragment's notifier. Restoring
    // afterwards keeps other components on their own notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The parent's view takes precedence, and the layout is inflated only when it returns null.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_adjust_complete, container, false);
    return this.rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // This fires onViewChanged on this fragment now that rootView exists for the lookups.
    this.viewInjector.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.listView = ((CommonListView)hasViews.internalFindViewById(R.id.listView));
    this.noDataView = ((TogglePanelViewGroup)hasViews.internalFindViewById(R.id.noData));
    this.monthSearchView = ((CalendarViewGroup)hasViews.internalFindViewById(R.id.monthSearchVg));
    // Called last so afterViews sees every bound field.
    afterViews();
  }
}
