/*
 * Lets a member turn payment, cancel and calculate notifications on or off. setupViews sets up the
 * three switches, hides rows according to the sub-member flags and then calls loadNotifyConfig.
 * The load handler replaces notifyConfig with the fetched copy and shows it through
 * bindNotifyConfig. The switch listeners write straight into notifyConfig, and saveNotifyConfig
 * sends that object back.
 */
package com.pelbera.payAppLite.ui.view.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.pelbera.core.model.data.member.data.CpNotifyConfig;
import com.pelbera.core.ui.CustomObj.CommonListView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;
import app.account.MemberSession;

public class NoticeSettingActivity extends BaseActivity {

    CommonTitleBar titleBar;

    public void closeActivity() {
        finish();
    }

    CommonListView noticeList;

    SwitchViewGroup paymentSwitch = null;
    SwitchViewGroup cancelSwitch = null;
    SwitchViewGroup calculateSwitch = null;

    RelativeLayout calculateLayout;
    RelativeLayout cancelLayout;
    RelativeLayout paymentLayout;

    Button cancelButton;
    Button confirmButton;

    /**
     * Holds the initial object until a load succeeds; NotifyConfigLoadHandler then swaps in the
     * fetched one, and later toggles edit that object.
     */
    CpNotifyConfig notifyConfig = new CpNotifyConfig();

    CpMemberSv memberService;
    MemberSession session;

    Context context;

    void bindNotifyConfig(CpNotifyConfig config) {
        paymentSwitch.setOn(config.isPayment());
        cancelSwitch.setOn(config.isCancel());
        calculateSwitch.setOn(config.isCalculate());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void setupViews() {

        titleBar.setContext(this);

        // All switches start on; the loaded config overrides them once it arrives.
        paymentSwitch.init(context, true, new PaymentSwitchCallback(this));
        cancelSwitch.init(context, true, new NotifyCancelSwitchListener(this));
        calculateSwitch.init(context, true, new NotifyCalculateSwitchListener(this));

        // Member-only sessions show every row. Otherwise, with both cancel auth and use enabled,
        // only the cancel row hides; with use enabled but no cancel auth, calculate and cancel
        // both hide; with use disabled, all rows stay.
        if(!session.isMemberOnly()) {
            if (session.getMemberSub().isCancelAuth() && session.getMemberSub().isUseEnable()) {
                cancelLayout.setVisibility(View.GONE);
            } else if (session.getMemberSub().isUseEnable()) {
                calculateLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.GONE);
            }
        }

        loadNotifyConfig();

    }

    void loadNotifyConfig() {
        memberService.getNotifyConfig(context, new NotifyConfigLoadHandler(this), new NotifyConfigLoadErrorHandler(this));
    }

    public void saveNotifyConfig() {

        memberService.updateNotifyConfig(context, notifyConfig, new NotifyConfigSaveHandler(this), new NotifyConfigSaveErrorHandler(this));

    }

}
