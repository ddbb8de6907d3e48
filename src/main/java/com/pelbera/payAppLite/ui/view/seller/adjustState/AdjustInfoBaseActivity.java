/*
 * Shared base for the seller's settlement-info screens. setupViews fills the step texts, warning
 * and icons from resources by the theme's company type, then styles and enables the fee layout
 * from the member session's service state. startAuth opens a PlusFriend chat, openImageUpload
 * starts the picture upload screen with the addImageUpload flag, and payMsFee requests a fee
 * payment whose result handler opens the returned URL. The view fields, memberSession and
 * memberService are dereferenced without checks, so they must be assigned before setupViews or
 * these actions run.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.account.MemberSession;
import app.config.ApiKeys;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;

public class AdjustInfoBaseActivity extends BaseActivity{

    /**
     * Set to this activity in onCreate; openImageUpload, payMsFee and MsFeeUrlHandler start
     * activities through it, so they depend on onCreate having run.
     */
    Context context;

    TextView extraText1;
    TextView extraText2;
    TextView extraText3;
    TextView extraText4;

    com.pelbera.core.ui.ViewGroup.CommonTitleBar titleBar;
    LinearLayout storeLayout;
    LinearLayout accountLayout;
    LinearLayout namecardLayout;
    LinearLayout contractLayout;
    LinearLayout cardLayout;
    LinearLayout msFeeLayout;
    TextView subfeeText;

    ImageView accountIcon;
    ImageView namecardIcon;
    ImageView cancelIcon;

    TextView step1DescText;
    TextView step2DescText;
    TextView step3DescText;
    TextView step4DescText;

    TextView step1Text;
    TextView step2Text;
    TextView step3Text;
    TextView warningText;


    MemberSession memberSession;

    CpMemberSv memberService;

    /**
     * Sent as the isAddImageUpload extra by openImageUpload; SettingPictureUploadActivity_ reads
     * that extra into its submitted field.
     */
    Boolean addImageUpload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * The fee layout is clickable only while CiderPay is not active. Without a member or service
     * state it keeps its default, as in setupViews.
     */
    void updateButton() {
        if (memberSession.getMember() == null || memberSession.getMember().getServiceState() == null) return;
        if (!memberSession.getMember().getServiceState().isCiderPayActive()){
            msFeeLayout.setEnabled(true);
        } else {
            msFeeLayout.setEnabled(false);
        }
    }

    public void setupViews() {
        titleBar.setContext(this);

        // Each step description picks the _nh string variant when the theme's company type matches
        // the constant tested here, and renders the string as HTML.
        step1DescText.setText(Html.fromHtml( getResources().getString(themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.step1Write2_nh: R.string.step1Write2)));
        step2DescText.setText(Html.fromHtml( getResources().getString(themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.step2Write2_nh: R.string.step2Write2)));
        step4DescText.setText(Html.fromHtml( getResources().getString(themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.step4Write2_nh: R.string.step4Write2)));
        step3DescText.setText(Html.fromHtml( getResources().getString(themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.step3Write2_nh: R.string.step3Write2)));

        warningText.setText(Html.fromHtml( getResources().getString(R.string.waringText2)));

        if( themeHelper.getCompanyType() == CompanyType.NONGHYEOB ) {
            accountIcon.setImageResource(R.drawable.icon_account_nh);
            namecardIcon.setImageResource(R.drawable.icon_namecard_nh);
        }

        // Restyling needs member, service state and msFee all non-null and the active flag false;
        // updateButton checks only the first two, so with msFee null and the flag false the layout
        // is enabled but keeps its default background, icon and text.
        if(memberSession.getMember() != null && memberSession.getMember().getServiceState() != null && memberSession.getMember().getServiceState().getMsFee() != null ){
            if(!(memberSession.getMember().getServiceState().isCiderPayActive())){
                msFeeLayout.setBackground(getDrawable(R.drawable.cider_color_selector_pressed));
                cancelIcon.setImageResource(R.drawable.main_icon_cancel);
                subfeeText.setText(context.getResources().getString(R.string.Subfee));
            }

        }

        step1Text.setText(context.getResources().getString(R.string.step1));
        step2Text.setText(context.getResources().getString(R.string.step2));
        step3Text.setText(context.getResources().getString(R.string.step3));


        // Runs last so the enabled state follows the restyling above, from the same service-state
        // flag.
        updateButton();
    }

    public void startAuth() {
        try
        {
            com.kakao.plusfriend.PlusFriendService access = com.kakao.plusfriend.PlusFriendService.getInstance();

            // Opens the chat with ApiKeys.primaryKey through the PlusFriendService singleton; a
            // KakaoException is shown as a long toast with its message, using the application
            // context.
            access.chat(this, ApiKeys.primaryKey);
        }
        catch (com.kakao.util.exception.KakaoException ex)
        {
            Toast.makeText(this.getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void openImageUpload(){
        Intent intent = new Intent(context, SettingPictureUploadActivity_.class);
        intent.putExtra("isAddImageUpload", addImageUpload);
        context.startActivity(intent);
    }

    public void payMsFee(){
        memberService.msFeePayment(context, new MsFeeUrlHandler(this),
                new MsFeeErrorHandler(this));
    }

}
