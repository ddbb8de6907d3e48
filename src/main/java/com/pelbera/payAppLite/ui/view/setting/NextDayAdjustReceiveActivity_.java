/*
 * Binds the next-day adjust receive screen and fills in what NextDayAdjustBaseActivity needs.
 * onCreate sets the theme controller, member service, session and API initialization, reads
 * memberID and isAcitvity from the launch intent, runs the parent onCreate, then inflates
 * activity_next_day_adjust_receive. Each setContentView overload notifies the binder, whose
 * onViewChanged looks up the status rows, texts and title bar, wires the done and close buttons
 * and the info row, and calls setupViews. The status load starts later, in the parent's onResume,
 * and by then memberId has already been read.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountInfo;
import app.theme.ThemeController;
import com.pelbera.core.model.imp.rest.ApiInitialization_;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp_;
import com.pelbera.payAppLite.ui.ViewGroup.HtmlTextViewGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NextDayAdjustReceiveActivity_ extends NextDayAdjustBaseActivity implements HasViews, OnViewChangedListener {

    /**
     * Made the current notifier during onCreate so that this activity's registration lands here.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    // Reads the member id and activity flag passed with the intent
    private void readExtras() {
        // A launch without extras leaves memberId null and isActivity false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("memberID")) {
                memberId = extras.getString("memberID");
            }
            if (extras.containsKey("isAcitvity")) {
                // Read through getSerializable and cast, so the extra must be a Boolean; a stored
                // null makes isActivity null.
                isActivity = (Boolean) extras.getSerializable("isAcitvity");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this activity's notifier while fields are injected, then restore the previous one
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectFields(savedInstanceState);
        // The parent onCreate stores context, which the status load on resume and the dialog both
        // use.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);

        setContentView(R.layout.activity_next_day_adjust_receive);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading here lets a new intent replace memberId and isActivity; the status is fetched
        // again only on the next loadNextDayWithDraw, as on onResume.
        readExtras();
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
    	themeHelper = ThemeController.getInstance( this );
        memberService = CpMemberSvImp_.getInstance_( this );
        memberSession = AccountInfo.getInstance( this );
        apiInitialization = ApiInitialization_.getInstance_( this );
        // Read before super.onCreate, so memberId is set before the first onResume loads the
        // status.
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids missing from the layout leave their fields null; setupViews then uses titleBar and
        // descriptionTv, and for RESELLER or AGENT members also nextDayAdjustInfoLl and infoTv,
        // with no null checks.
        descriptionTv = ((TextView) hasViews.internalFindViewById(R.id.adjustReceiveStringTv));
        reasonTv = ((TextView) hasViews.internalFindViewById(R.id.questionReasonTv));
        infoTv = ((TextView) hasViews.internalFindViewById(R.id.nextDayAdjustInfoTv));
        nextDayAdjustFailBtnLl = ((LinearLayout) hasViews.internalFindViewById(R.id.nextDayAdjustFailBtnLl));
        nextDayAdjustLl = ((LinearLayout) hasViews.internalFindViewById(R.id.nextDayAdjustLl));
        adjustApprovalTextLl = ((LinearLayout) hasViews.internalFindViewById(R.id.adjustApprovalTextLl));
        recivceLl = ((LinearLayout) hasViews.internalFindViewById(R.id.recivceLl));
        recivceBgLl = ((LinearLayout) hasViews.internalFindViewById(R.id.recivceBgLl));
        checkingLl = ((LinearLayout) hasViews.internalFindViewById(R.id.checkingLl));
        checkingBgLl = ((LinearLayout) hasViews.internalFindViewById(R.id.checkingBgLl));
        approvalLl = ((LinearLayout) hasViews.internalFindViewById(R.id.approvalLl));
        approvalBgLl = ((LinearLayout) hasViews.internalFindViewById(R.id.approvalBgLl));
        questionReasonLl = ((LinearLayout) hasViews.internalFindViewById(R.id.questionReasonLl));
        nextDayAdjustInfoLl = ((LinearLayout) hasViews.internalFindViewById(R.id.nextDayAdjustInfoLl));
        receiveStatusTv = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.receiveStatusTv));
        receiveDateTv = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.receiveDateTv));
        rejectDateTv = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.rejectDateTv));
        completeDateTv = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.completeDateTv));
        questionReasonContTv = ((HtmlTextViewGroup) hasViews.internalFindViewById(R.id.questionReasonContTv));
        titleBar = ((CommonTitleBar) hasViews.internalFindViewById(R.id.commonTitleBar));
        View btn_done = ((View) hasViews.internalFindViewById(R.id.donBtn));
        View closeBtn = ((View) hasViews.internalFindViewById(R.id.closeBtn));

        if (btn_done!= null) {
            // Done goes to showConfirmDialog, which asks for confirmation before the request is
            // sent.
            btn_done.setOnClickListener(new DoneButtonClickListener(this));
        }

        if (closeBtn!= null) {
            closeBtn.setOnClickListener(new NextDayAdjustFirstClickListener(this));
        }
        if (nextDayAdjustInfoLl!= null) {
            nextDayAdjustInfoLl.setOnClickListener(new NextDayAdjustSecondClickListener(this));
        }
        // Runs after every lookup and listener, so setupViews sees the bound views.
        setupViews();
    }

}
