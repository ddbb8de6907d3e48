/*
 * Shared screen logic for agent and reseller accounts. On every resume it asks the member service
 * for the member record and for the child counts. The callback classes in this package write the
 * results back into this activity's package-private fields and views. None of the service or view
 * fields are set here, so a subclass must fill them before onResume runs. Taps on all the buttons
 * go to feeLlBtn, which picks a web page, a chat channel or the seller store by view id.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.account.AccountInfo;
import app.chat.ChannelManager;
import app.chat.error.ChannelException;
import app.config.ApiKeys;
import app.member.dialog.TextDialog;

import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.data.member.data.ChildCntInfoData;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.types.WebType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.InfoViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.MainTopViewGroup;
import com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller.BackwardSellerStoreActivity_;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;

import java.util.Arrays;

public class ResellerAgentBaseActivity
        extends BaseActivity
{

    CpMemberSv memberSv;

    LoginSv loginSv;

    AccountInfo memberManager;


    ApiInitialization apiInitialization;

    MainTopViewGroup mainTopViewGroup;

    TextView memberInfoTv;

    TextView storeNameTv;

    TextView registTv;

    TextView parentTv;

    TextView changeSellTv;

    InfoViewGroup sellerListVgBtn;

    InfoViewGroup docMngVgBtn;

    Context context;
    /**
     * Time in milliseconds of the back press that last showed the exit toast. Starting at zero
     * makes the first press show the toast.
     */
    private  long lastBackPressTime = 0;

    /**
     * Each view id maps to one destination. Registration, seller list and documents open reseller
     * web paths by WebType, and the FAQ opens a fixed path under the homepage URL.
     */
    public void feeLlBtn(View view) {
        Intent intent = null;
        if ( view.getId() == R.id.registLlBtn) {
            intent = new Intent(ResellerAgentBaseActivity.this, CommonWebActivity_.class)
                    .putExtra("url", apiInitialization.getResellerPath(WebType.REGIST));
        } else if ( view.getId() == R.id.sellerListVgBtn) {
            intent = new Intent(ResellerAgentBaseActivity.this, CommonWebActivity_.class)
                    .putExtra("url", apiInitialization.getResellerPath(WebType.SELLER));
        } else if ( view.getId() == R.id.docMngVgBtn) {
            intent = new Intent(ResellerAgentBaseActivity.this, CommonWebActivity_.class)
                    .putExtra("url", apiInitialization.getResellerPath(WebType.DOC));
        } else if ( view.getId() == R.id.faqLlBtn) {
            intent = new Intent(ResellerAgentBaseActivity.this, CommonWebActivity_.class)
                    .putExtra("url", apiInitialization.getHomepageUrl() + "/app/cs/faq");
        } else if ( view.getId() == R.id.csLlBtn) {
			// Support opens a chat channel rather than an activity. It returns early so that no
			// intent is started, and an open failure shows the exception message in a long toast.
			try{
				ChannelManager.getInstance().open(ResellerAgentBaseActivity.this, ApiKeys.primaryKey);
			} catch (ChannelException e) {
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
			}
			return;
		} else if ( view.getId() == R.id.sellLlBtn) {
        	intent = new Intent(ResellerAgentBaseActivity.this, BackwardSellerStoreActivity_.class);
		}

        startActivity(intent);
    }

    @Override
    public void onBackPressed()
    {
        // Example: a press at 10000 ms shows the toast and stores 10000. A second press at 11500
        // falls within 2000 ms and closes the app, while a press at 12500 shows the toast again.
        if(System.currentTimeMillis() > lastBackPressTime + 2000){
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, R.string.backCloseMent, Toast.LENGTH_SHORT).show();
            return;
        }

        if(System.currentTimeMillis() <= lastBackPressTime + 2000){
            closeApp(ResellerAgentBaseActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that the callbacks and dialogs can use this activity as their context.
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both requests start on every resume, so returning to the screen refreshes the member
        // state and the counts. Nothing here sets the order in which their callbacks arrive.
        mainTopViewGroup.checkMembership();

        memberSv.getMemberInfoWithMemberSub(context,
                new MemberInfoHandler(ResellerAgentBaseActivity.this),
                new MemberInfoErrorHandler(ResellerAgentBaseActivity.this));

        memberSv.getChildCntInfoData(context,
                new ChildCntInfoHandler(ResellerAgentBaseActivity.this),
                new ChildCntErrorHandler(ResellerAgentBaseActivity.this));

    }

    /**
     * The top bar's action switches to the seller screen, and app permissions are requested at the
     * same point.
     */
    public void setupViewListeners() {

        mainTopViewGroup.setListener(new SellerNavigationListener(ResellerAgentBaseActivity.this));

        requestAppPermissions(this);
    }

    /**
     * Only an inactive member gets the dialog. Its single button reports back through
     * LogoutConfirmListener, which logs out.
     */
    public void showInactiveMemberDialog() {
        if(!memberManager.getMember().isActive()) {
            TextDialog dialog = new TextDialog(context, themeHelper, context.getResources().getString(R.string.logout),
                    context.getResources().getString(R.string.cpMemberisActive),
                    Arrays.asList(new CommonDialog.ButtonData[] { new CommonDialog.ButtonData("확인")}),
                    new LogoutConfirmListener(ResellerAgentBaseActivity.this));

            dialog.show();
        }
    }

    /**
     * Agent layout: both buttons show reseller and seller counts, taken from the business data and
     * the document data.
     */
    void setupAgentView(ChildCntInfoData data) {
        registTv.setText(context.getResources().getString(R.string.registbusiness));
        sellerListVgBtn.bindDetail(getString(R.string.businessList), getString(R.string.reseller),
                data.getBusinessData().getResellerCnt(), getString(R.string.seller), data.getBusinessData().getSellerCnt());

        docMngVgBtn.bindDetail(getString(R.string.documentMng), getString(R.string.reseller),
                data.getDocumentData().getResellerCnt(), getString(R.string.seller), data.getDocumentData().getSellerCnt());

        changeSellTv.setText("업체");
    }

    /**
     * Reseller layout: the buttons show only seller counts, and the document button's text gets
     * the theme's red color.
     */
    void setupResellerView(ChildCntInfoData data) {
        registTv.setText(context.getResources().getString(R.string.registSeller));
        sellerListVgBtn.bindSummary(getString(R.string.sellerList), getString(R.string.total), data.getBusinessData().getSellerCnt());

        docMngVgBtn.bindSummary(getString(R.string.documentMng), getString(R.string.ready), data.getDocumentData().getSellerCnt());
        docMngVgBtn.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_red));

        changeSellTv.setText("판매점");
    }
}
