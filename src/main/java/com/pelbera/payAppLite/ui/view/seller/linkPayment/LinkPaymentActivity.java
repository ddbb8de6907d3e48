/*
 * Seller screen that lists payment links page by page and lets the user search, create, delete and
 * share them. loadData turns modify mode off and asks linkPaymentSv for the current page, filtered
 * by cpPaymentLinkSearchData; LinkPaymentPageHandler stores the rows in linkPaymentSingleton and
 * passes them back through onPageLoaded and createAdapter. The singleton's subject drives the
 * bottom bar and the send button between observStart in initViews and observEnd in onDestroy. The
 * search screen returns a keyword under request code 0, and that keyword becomes the goods-name
 * filter. A contact picked under request code 9003 fills the phone number of the open share
 * dialog.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.account.MemberSession;
import app.member.view.LinkPaymentListAdapter;
import app.member.dialog.SmsSendDialog;
import app.member.dialog.TextDialog;

import com.pelbera.core.model.PaymentActionSv;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.JWObject.Controller.Base.ListDataAdapter;
import com.pelbera.core.ui.JWObject.Controller.Base.PagedListActivity;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.PaymentLinkSv;
import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;
import com.pelbera.payAppLite.model.singleton.LinkPaymentSingleton;
import com.pelbera.payAppLite.ui.ViewGroup.SearchResultView;
import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@EActivity(R.layout.activity_link_payment)
public class LinkPaymentActivity extends PagedListActivity<LinkPaymentContainer> {

    @ViewById(R.id.commonTitleBar) CommonTitleBar toolbar;
    /**
     * Enabled only while at least one goods container is selected; the subscription in initViews
     * sets this through setSendButtonEnabled.
     */
    @ViewById Button sendButton;
    @ViewById SearchResultView searchResultView;
    /**
     * LinkPaymentPageHandler hides this list when a page comes back empty and shows it again
     * otherwise.
     */
    @ViewById LinearLayout listLayout;
    @ViewById LinearLayout footerLayout;
    @ViewById LinearLayout bottomLayout;

    /**
     * This panel is returned as the empty view from createEmptyView, so it shows when the list is
     * empty.
     */
    @ViewById TogglePanelViewGroup searchBar;

    @Bean LinkPaymentListAdapter linkPaymentAdapter;

    //Main Objects
    Context context;

    //Model
    @Bean PaymentLinkSv linkPaymentSv;
    @Bean PaymentActionSv paymentActionSv;
    @Bean MemberSession memberSession;
    @Bean ApiInitialization apiInitialization;
    @Bean LinkPaymentSingleton linkPaymentSingleton;

    /**
     * Filter sent with every page request; onActivityResult sets its goods name from the search
     * screen, and clearSearchKeyword sets it to null.
     */
    CpPaymentLinkSearchData cpPaymentLinkSearchData = new CpPaymentLinkSearchData();
    String pendingKeyword;

    /**
     * Created in showShareDialog; a contact result under request code 9003 writes its phone number
     * into this dialog.
     */
    SmsSendDialog shareDialog;


    ///////////////////ViewGroup interaction////////////////////////////////
    @Override public void initViews() {

        toolbar.setContext(context);
        // The left button opens the search screen with request code 0, and onActivityResult
        // handles its result.
        toolbar.setLeftListener(new SearchLinkPaymentStarter(this));
        toolbar.setRegistListener(new LinkPaymentAddListener(this));


        // The empty-view panel and the title bar's register button both lead to
        // openLinkRegistration.
        searchBar.setListener(new CreateLinkPaymentListener(this));
        // Dismissing the shown search result clears the goods-name filter and reloads the list.
        searchResultView.setListener(new ClearSearchListener(this));


        // observStart is paired with observEnd in onDestroy.
        linkPaymentSingleton.observStart();
        linkPaymentSingleton.getSubject()
                .subscribe(o -> {
                    // The emission is ignored and the state is read fresh from the singleton.
                    // Example: modify mode on with 2 selected goods shows the bottom bar and
                    // enables send; with 0 selected, send is disabled.
                    bottomLayout.setVisibility(linkPaymentSingleton.getModifyMode() ? View.VISIBLE : View.GONE);
                    setSendButtonEnabled(linkPaymentSingleton.getSelectGoodsContainerIds().size() > 0);
                });
    }

    @Override public LinearLayout createEmptyView() {
        return searchBar;
    }

    @Override public void loadData() {
        // Every load, including each refresh, starts with modify mode switched off.
        linkPaymentSingleton.setModifyMode(false);
        linkPaymentSv.pagingPaymentLink(context,
                getPageIndex(),
                cpPaymentLinkSearchData,
                new LinkPaymentPageHandler(this),
                new LinkPaymentPageErrorHandler(this));


    }


    @Override
        protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (reqCode) {
                // Example: keyWord shoes sets the goods name to shoes, shows [shoes], expands the
                // panel and reloads; an empty keyWord sets an empty goods name and shows no
                // result.
                case 0:
                    // A null "keyWord" leaves the goods-name filter unchanged, but pendingKeyword
                    // still gets null, and then no search result is added.
                    if (data.getStringExtra("keyWord") != null)
                        cpPaymentLinkSearchData.setGoodsName(data.getStringExtra("keyWord"));
                    pendingKeyword = data.getStringExtra("keyWord");
                    List<String> result =new ArrayList<String>();
                    if(pendingKeyword != null && !pendingKeyword.isEmpty()){
                        result.add(pendingKeyword);
                    }
                    // The panel expands even when the result list is empty.
                    searchBar.setExpanded(true);
                    searchResultView.setSerachResult(result);
                    refresh();


                    break;

                    // Contact picked for the share dialog
                    case 9003:
                        // The last path segment of the picked contact URI is used as the phone row
                        // _ID in the query below.
                        Uri contactUri = Uri.parse(data.getDataString());
                        String last = contactUri.getLastPathSegment();


                        //전화번호 가져오기
                        String phoneName = null;
                        String phoneNumber = null;

                        // Asks the contacts Data table for the display name and number of the row
                        // whose _ID matches; the selection argument binds the value, so it is not
                        // concatenated into the query.
                        Cursor c = getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                                new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER },
                                ContactsContract.CommonDataKinds.Phone._ID + "=?", new String[] { last }, null);
                        c.moveToFirst();
                        // Column indexes 0 and 1 follow the projection order: display name first,
                        // then number.
                        phoneName = c.getString(0);
                        phoneNumber = c.getString(1);

                        shareDialog.setPhoneNumber(phoneNumber);

                        // The toast shows the contact's name, not the number that was loaded.
                        Toast.makeText(context, phoneName + "의 연락처를 불러왔습니다.", Toast.LENGTH_SHORT).show();
                        break;

            }
        }
    }



    ///////////////////Activity lifeCycle////////////////////////////////
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself is kept as the Context used by the toolbar, services, dialogs and
        // intents.
        this.context = this;//Objects Creation
    }

    @Override public void onDestroy() {
        // The observation ends before the singleton is reset.
        linkPaymentSingleton.observEnd();
        linkPaymentSingleton.reset();
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        // Android calls onActivityResult just before onResume, so after a search returns, refresh
        // runs twice: once in case 0 and once here.
        refresh();

        // The NONGHYEOB panel text is set again on every resume; other company types keep the
        // layout's text.
        if(themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
            searchBar.setHtmlText(getResources().getString(R.string.paymentLinkinfoWrite_nh));
        }
    }


    /**
     * Bound to cancelBtn: this only switches modify mode off and does not reload the list.
     */
    @Click(R.id.cancelBtn)
    public void loadMore() {
        linkPaymentSingleton.setModifyMode(false);

    }

    @Click(R.id.deleteBtn)
    public void deleteSelectedLink() {
        // The id is read when the dialog opens, so the delete targets that link even if the
        // selection changes while the dialog is shown.
        String selectedLinkPaymentId = linkPaymentSingleton.getSelectLinkPaymentContainerId();
        TextDialog refreshDialog = new TextDialog(this,
                themeHelper,
                context.getResources().getString(R.string.goodsDelete),
                context.getResources().getString(R.string.goodsDeleteWrite),
                Arrays.asList(
                        new CommonDialog.ButtonData("취소" ),
                        new CommonDialog.ButtonData("확인")
                ),
                new LinkPaymentDeleteConfirmListener(this, selectedLinkPaymentId));
        refreshDialog.show();
    }


    /**
     * Started without a request code, so no result comes back; the list picks up changes through
     * the refresh in onResume.
     */
    void openLinkRegistration() {
        Intent intent = new Intent(context, LinkRegModActivity_.class);
        startActivity(intent);
    }

    /**
     * Does not reload by itself; ClearSearchListener calls refresh right after this.
     */
    void clearSearchKeyword() {
        pendingKeyword = null;
        cpPaymentLinkSearchData.setGoodsName(pendingKeyword);
    }

    /**
     * total is passed to the dialog unchanged, and the dialog also gets this activity and
     * linkPaymentSv; LinkPaymentShareCallback receives its outcome.
     */
    public void showShareDialog(String total) {
        shareDialog = new SmsSendDialog(context,
                themeHelper,
                total,
                this,
                linkPaymentSv,
                Arrays.asList(
                        new CommonDialog.ButtonData("취소" ),
                        new CommonDialog.ButtonData("전송")
                ),
                new LinkPaymentShareCallback(this));
        shareDialog.show();
    }

    /**
     * The button's look follows its state: the theme app color when enabled, the hint text color
     * when disabled.
     */
    void setSendButtonEnabled(boolean enabled) {
        if(enabled) {
            sendButton.setEnabled(true);
            sendButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_appThemeColor));
        } else {
            sendButton.setEnabled(false);
            sendButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        }
    }




    @Override public ListDataAdapter createAdapter(Page<LinkPaymentContainer> linkPaymentList) {
        List<LinkPaymentContainer> cards = new ArrayList<>();

        for(LinkPaymentContainer card: linkPaymentList.getContent()) {
            cards.add(card);
        }


        // This activity is set as the adapter's listener again on every page, before the items are
        // replaced.
        linkPaymentAdapter.setListener(this);
        linkPaymentAdapter.setItems(cards);

        return linkPaymentAdapter;
    }



}
