/*
 * Drives the seller agreement-notice screen: three required consent boxes, a select-all box, an
 * agree button that is enabled only when all three are ticked, and buttons that open policy pages
 * in a web view. The four boolean flags are the state; each toggle changes flags, then
 * updateAgreeButton recomputes the select-all flag and the button, then the icon setters redraw.
 * Views and services are assigned by a subclass, and bindContent must run before any toggle
 * because it fills the texts and sets the initial disabled button. submitAgreement passes
 * ResultFinishHandler and AgreementErrorHandler to the member service.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;

public class MerchantStoreNoticeBase extends BaseActivity {
    TextView storeContractTv , similarStoreRiskTv, acceptTermsTv;

    TextView storeContractBtn, similarStoreRiskStoreBtn;

    ImageView merchantIv ,storeContractIv, similarStoreRiskIv,acceptTermIv;
    com.pelbera.core.ui.ViewGroup.CommonTitleBar titleBar;
    Button agreeBtn;
    /**
     * merchantChecked is the select-all flag; after every toggle updateAgreeButton forces it to
     * equal the AND of the other three flags.
     */
    boolean merchantChecked = false, storeContractChecked = false, similarStoreRiskChecked =false,acceptTermChecked = false ;
    ApiInitialization api;
    /**
     * Set to this activity in onCreate; AgreementErrorHandler reads it for its toast and
     * submitAgreement passes it to the member service.
     */
    Context context;
    CpMemberSv memberService;


    /**
     * Acts on the combined flag, not on each box: with two of three boxes ticked merchantChecked
     * is false, so one tap ticks all four; with all ticked it is true, so one tap clears all four.
     */
    public void  toggleAll(){
        if (merchantChecked){
            merchantChecked = false;
            storeContractChecked = false;
            similarStoreRiskChecked = false;
            acceptTermChecked = false;
        }else{
            merchantChecked = true;
            storeContractChecked = true;
            similarStoreRiskChecked = true;
            acceptTermChecked = true;
        }
        // updateAgreeButton already draws the merchant icon; the four setters below then redraw
        // every box to match the flags.
        updateAgreeButton();

        this.setMerchantIcon(merchantChecked);
        this.setStoreContractIcon(storeContractChecked);
        this.setSimilarStoreRiskIcon(similarStoreRiskChecked);
        this.setAcceptTermIcon(acceptTermChecked);
    }
    /**
     * Flips only its own flag; for example, unticking it while all were ticked makes
     * updateAgreeButton set merchantChecked false and disable the agree button.
     */
    public void  toggleStoreContract(){
        if (storeContractChecked){
            storeContractChecked = false;
        }else{
            storeContractChecked = true;
        }
        updateAgreeButton();

        this.setStoreContractIcon(storeContractChecked);
    }
    /**
     * Same pattern as toggleStoreContract for the risk-industry flag.
     */
    public void  toggleSimilarStoreRisk(){
        if (similarStoreRiskChecked){
            similarStoreRiskChecked = false;
        }else{
            similarStoreRiskChecked = true;
        }
        updateAgreeButton();

        this.setSimilarStoreRiskIcon(similarStoreRiskChecked);
    }
    /**
     * Same pattern for the accept-terms flag.
     */
    public void  toggleAcceptTerm(){
        if (acceptTermChecked){
            acceptTermChecked = false;
        }else{
            acceptTermChecked = true;
        }
        updateAgreeButton();

        this.setAcceptTermIcon(acceptTermChecked);
    }

    /**
     * Derives merchantChecked from the three required flags so the select-all box never disagrees
     * with them, and gates the agree button on the same test; needs agreeBtn, merchantIv and
     * themeHelper assigned, so it only works after view binding.
     */
    void  updateAgreeButton(){
        // checking necessary data
        if (storeContractChecked
            && similarStoreRiskChecked
            && acceptTermChecked
        ){
            merchantChecked = true;
            this.setMerchantIcon(merchantChecked);
            agreeBtn.setEnabled(true);
            agreeBtn.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
        }else{
            merchantChecked = false;
            this.setMerchantIcon(merchantChecked);
            agreeBtn.setEnabled(false);
            // The disabled state uses the theme's hint color so the button looks inactive.
            agreeBtn.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        }
    }

    /**
     * Android does not deliver clicks to a disabled view, so this runs from the button only while
     * all three required flags are true.
     */
    public void  submitAgreement(){
        this.memberService.agreeSeNotice(
                this.context,
                new ResultFinishHandler(this),
                new AgreementErrorHandler(this)
                );
    }

    /**
     * Each open method builds the same intent for NormalWebActivity_: a title, userBtn false and a
     * URL made by appending a fixed path to api.getHomepageUrl(), so api must be assigned first.
     */
    public void  openSellerContract(){
        Intent i = new Intent(this, NormalWebActivity_.class);
        i.putExtra("title", "판매자 계약안내");
        i.putExtra("userBtn", false);
        i.putExtra("url", api.getHomepageUrl() + "/info/app/sellerContract");
        startActivity(i);
    }
    public void  openPrivacyPolicy(){
        Intent i = new Intent(this, NormalWebActivity_.class);
        i.putExtra("title", "개인정보처리방침");
        i.putExtra("userBtn", false);
        i.putExtra("url", api.getHomepageUrl() + "/etc/remote/privacy?mode=app");
        startActivity(i);
    }
    public void  openRiskIndustry(){
        Intent i = new Intent(this, NormalWebActivity_.class);
        i.putExtra("title", "유의업종 및 리스크업종");
        i.putExtra("userBtn", false);
        i.putExtra("url", api.getHomepageUrl() + "/etc/risk?mode=app");
        startActivity(i);
    }
    public void  openInsuranceTerms(){
        Intent i = new Intent(this, NormalWebActivity_.class);
        i.putExtra("title", "보증보험 안내");
        i.putExtra("userBtn", false);
        i.putExtra("url", api.getHomepageUrl() + "/info/app/bondInsurance");
        startActivity(i);
    }
    public void  openServiceTerms(){
        Intent i = new Intent(this, NormalWebActivity_.class);
        i.putExtra("title", "서비스이용약관");
        i.putExtra("userBtn", false);
        i.putExtra("url", api.getHomepageUrl() + "/etc/remote/terms?mode=app");
        startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored after super.onCreate so the field used by the error toast and submitAgreement
        // points at this activity.
        context = this;
    }
    /**
     * For each text, picks the NONGHYEOB variant of the string resource when the theme's company
     * type matches, renders it as HTML, then calls updateAgreeButton so the button starts disabled
     * while all flags are false.
     */
    public void bindContent() {
        titleBar.setContext(this);
        titleBar.hideBackArea();

        storeContractTv.setText(Html.fromHtml(
                this.getResources().getString(
                        themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.storeContract_nh : R.string.storeContract
                )
                ));
        similarStoreRiskTv.setText(Html.fromHtml(
                this.getResources().getString(
                        themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.similarStoreRisk_nh : R.string.similarStoreRisk
                )
        ));
        acceptTermsTv.setText(Html.fromHtml(
                this.getResources().getString(
                        themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.string.acceptTerm_nh : R.string.acceptTerm
                )
        ));
        updateAgreeButton();
    }

    /**
     * Each icon setter shows icon_check_off when unchecked and, when checked, the company-specific
     * on drawable chosen by the same NONGHYEOB test.
     */
    void  setAcceptTermIcon(boolean checked){
        acceptTermIv.setBackground(getDrawable(checked ?
                (themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_check_on_nh : R.drawable.icon_check_on) : R.drawable.icon_check_off
        ));
    }

    void  setMerchantIcon(boolean checked){
        merchantIv.setBackground(getDrawable(checked ?
                (themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_check_on_nh : R.drawable.icon_check_on) : R.drawable.icon_check_off
        ));
    }
    void  setSimilarStoreRiskIcon(boolean checked){
        similarStoreRiskIv.setBackground(getDrawable(checked ?
                (themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_check_on_nh : R.drawable.icon_check_on) : R.drawable.icon_check_off
        ));
    }
    void  setStoreContractIcon(boolean checked){
        storeContractIv.setBackground(getDrawable(checked ?
                (themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_check_on_nh : R.drawable.icon_check_on) : R.drawable.icon_check_off
        ));
    }
}
