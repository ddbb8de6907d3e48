/*
 * Concrete agent and reseller screen built on AndroidAnnotations. It fills the base activity's
 * services from getInstance_ getters, sets the main layout, and then binds views and click
 * handlers once the layout is in place. onCreate swaps in this activity's view-change notifier
 * around init_, so that init_ registers the activity on that notifier, and then restores the
 * previous notifier. Each setContentView overload fires that notifier, which runs onViewChanged to
 * look up the views and route every button to feeLlBtn.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.AccountInfo_;
import app.theme.ThemeController;

import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.model.imp.LoginSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.InfoViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.MainTopViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ResellerAgentMainActivity_
    extends ResellerAgentBaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier on which init_ registers this activity; it fires after each content view change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so the swap must come first
        // and be undone after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The services are assigned before this call, so the base onCreate chain already sees
        // them.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last triggers onViewChanged, which binds the views and calls
        // setupViewListeners. onResume, which uses these views, comes later in the lifecycle.
        setContentView(R.layout.activity_reseller_agent_main);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The theme helper is needed by the base activity's dialog and its red text color.
        this.themeHelper = ThemeController.getInstance(this);
        this.memberSv = CpMemberSvImp_.getInstance_(this);
        this.loginSv = LoginSvImp_.getInstance_(this);
        this.memberManager = AccountInfo_.getInstance_(this);
        this.apiInitialization = ApiInitialization_.getInstance_(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These are the fields that the callbacks and the layout setup write to; an id missing
        // from the layout leaves its field null.
        mainTopViewGroup = (MainTopViewGroup) hasViews.internalFindViewById(R.id.mainTopViewGroup);
        memberInfoTv = (TextView) hasViews.internalFindViewById(R.id.memberInfoTv);
        storeNameTv = (TextView) hasViews.internalFindViewById(R.id.storeNameTv);
        registTv = (TextView) hasViews.internalFindViewById(R.id.registTv);
        parentTv = (TextView) hasViews.internalFindViewById(R.id.parentTv);
        changeSellTv = (TextView) hasViews.internalFindViewById(R.id.changeSellTv);
        sellerListVgBtn = (InfoViewGroup) hasViews.internalFindViewById(R.id.sellerListVgBtn);
        docMngVgBtn = (InfoViewGroup) hasViews.internalFindViewById(R.id.docMngVgBtn);
        {
            // Views that have no field are looked up only to attach a click handler, and are
            // skipped when absent.
            View view = hasViews.internalFindViewById(R.id.registLlBtn);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ResellerAgentMainActivity_.this.feeLlBtn(view);
                    }

                }
                );
            }
        }
        // Every handler passes the tapped view to feeLlBtn, which dispatches on its id.
        if (docMngVgBtn!= null) {
            docMngVgBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ResellerAgentMainActivity_.this.feeLlBtn(view);
                }

            }
            );
        }
        {
            View view = hasViews.internalFindViewById(R.id.csLlBtn);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ResellerAgentMainActivity_.this.feeLlBtn(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.faqLlBtn);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ResellerAgentMainActivity_.this.feeLlBtn(view);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.sellLlBtn);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ResellerAgentMainActivity_.this.feeLlBtn(view);
                    }

                }
                );
            }
        }
        if (sellerListVgBtn!= null) {
            sellerListVgBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ResellerAgentMainActivity_.this.feeLlBtn(view);
                }

            }
            );
        }
        // Runs last, so the top bar is already bound when its listener is set.
        setupViewListeners();
    }

}
