/*
 * Wires the controller in AndroidAnnotations style. onCreate installs this fragment's notifier,
 * injects the theme helper, three services and the list adapter, and then restores the previous
 * notifier. onViewCreated fires the notifier; onViewChanged then finds the list and empty views in
 * the kept root and calls afterViews. onDestroyView drops the root and both views.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.member.view.PaymentListAdapterImpl;
import app.theme.ThemeController;

import com.pelbera.core.model.imp.PaymentActionSvImp_;
import com.pelbera.core.model.imp.PaymentRemoteSvImp_;
import com.pelbera.core.model.imp.PaymentSvImp_;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views and services into the controller; status and query still come from configure.
 */
public final class PaymentStatusTabFragment_
        extends PaymentStatusController
        implements HasViews, OnViewChangedListener {

    /**
     * Listeners registered while this is the current notifier are called by notifyViewChanged in
     * onViewCreated.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private View rootView;

    private void injectFields(Bundle savedInstanceState) {
        // Registers with the notifier that was swapped in by c, so onViewChanged fires for this
        // fragment.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs from onCreate, when the fragment is already attached, so getActivity returns the
        // host activity for every factory below.
        themeHelper = ThemeController.getInstance(getActivity());
        remoteService = PaymentRemoteSvImp_.getInstance_(getActivity());
        paymentService = PaymentSvImp_.getInstance_(getActivity());
        actionService = PaymentActionSvImp_.getInstance_(getActivity());
        adapter = PaymentListAdapterImpl.create(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here only when the superclass supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_payment_status_tab, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first while the views are still set; clearing them afterwards keeps
        // no references to the destroyed hierarchy.
        super.onDestroyView();
        rootView = null;
        listView = null;
        emptyView3 = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has stored rootView, so the lookups in onViewChanged can find
        // both views.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Both views are looked up in rootView; afterViews runs only after they are set.
        listView = (CommonListView) finder.internalFindViewById(R.id.listView);
        emptyView3 = (TogglePanelViewGroup) finder.internalFindViewById(R.id.noData);
        afterViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // use this fragment's notifier while the dependencies are injected
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // rootView is read once into a local, so the null check and the lookup use the same view.
        View view = rootView;
        // Returns null before the view exists or after S has cleared it.
        return (view == null) ? null : view.findViewById(id);
    }
}
