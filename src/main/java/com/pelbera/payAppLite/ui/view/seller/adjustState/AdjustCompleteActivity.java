/*
 * Runs the settlement document upload screen. On each resume it labels and wires the fixed image
 * slots, hides the company slot or the store and goods slots by business type, and requests the
 * member container so existing images and the attachment grid can be shown. The slot and grid
 * callbacks write uploadKey and pendingUri onto this activity. onActivityResult then fills an
 * ImageFile on a worker thread, waits for it, and passes it to uploadFile under that key. A true
 * submitted flag swaps the form for the submitted messages.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.member.view.ImageAttachAdapter;
import app.account.MemberSession;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.embed.CpMemberAdjust;
import com.pelbera.core.model.data.embed.ImageFile;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.ui.CustomObj.CustomGridView;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 정산 등록
 */
public class AdjustCompleteActivity extends BaseActivity {

    LinearLayout formLayout;

    CustomGridView attachmentGrid;

    CommonTitleBar titleBar;

    TextView submittedTitle;

    TextView submittedMessage;

    TextView helpText;

    ImageNewModule companyUploadView;

    ImageNewModule bankUploadView;

    ImageNewModule idCardUploadView;

    ImageNewModule storeUploadView;

    ImageNewModule goodUploadView;

    Context context;

    /**
     * Passed to the attachment adapter as its hosting activity.
     */
    BaseActivity activityView = this;

    CpMemberSv memberService;

    ApiInitialization apiInitialization;

    MemberSession session;

    /**
     * Document type identifier, such as "BANK", written by the slot and grid callbacks before an
     * image is chosen. It is used both in the generated file name and as the upload key.
     */
    String uploadKey;

    /**
     * Written by the capture callbacks. A non-null value lets a camera result that carries no data
     * still be decoded and uploaded.
     */
    Uri pendingUri;

    /**
     * Written together with pendingUri by the onImageCapturedFile callbacks.
     */
    File pendingFile;

    Boolean submitted;

    void showAttachments(List<SimpleAttachFile> files, CpMemberAdjust memberAdjust) {
        // A new adapter is built on every call, so each member reload replaces the grid contents
        // instead of adding to them.
        ImageAttachAdapter adapter = new ImageAttachAdapter(context, activityView, themeHelper, files, apiInitialization, memberService, memberAdjust, new DocumentAdapterCallback(this));
        attachmentGrid.invalidateViews();
        attachmentGrid.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        showIndicator((Context) this);

        ImageFile imageFile = new ImageFile();
        // The pattern yields eight date digits, an underscore and six time digits, so with
        // uploadKey "BANK" the name reads App_BANK_ followed by that stamp and .jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = "App_" + uploadKey + "_" + timeStamp + ".jpg";

        // Either request code with non-null data goes through ImageDecodeThread, which reads the
        // picked image from intent.getData().
        if (requestCode == 9002 && intent != null
                || requestCode == 9001 && intent != null) {

            ImageDecodeThread thread = new ImageDecodeThread(this, intent, imageFile, fileName);
            thread.start();
            try {
                // join blocks this thread until decoding ends, so imageFile holds its name and
                // Base64 text before uploadFile sends it. An interrupt skips the upload.
                thread.join();
                uploadFile(imageFile);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            hideIndicator();
        }

        // A successful camera result without data decodes and uploads the image at the
        // pending URI.
        if (resultCode == RESULT_OK && requestCode == 9001 && intent == null && pendingUri != null) {
            Thread thread = new CapturedImageThread(this, imageFile, fileName);
            thread.start();
            try {
                // Same wait as above: the upload must not start until the thread has filled
                // imageFile.
                thread.join();
                uploadFile(imageFile);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            hideIndicator();
        }
    }

    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so images uploaded while away from the screen appear again.
        loadMember();

        companyUploadView.setInfo("사업자등록증");
        companyUploadView.setup(this, "COMPANY", new CompanyFileCallback(this));

        bankUploadView.setInfo("통장");
        bankUploadView.setup(this, "BANK", new BankFileCallback(this));

        idCardUploadView.setInfo("대표자 신분증");
        idCardUploadView.setup(this, "IDCARD", new IdCardFileCallback(this));

        // Personal members get store and goods slots, a relabelled ID slot and no company slot.
        // Any other type, or no member, hides the store and goods slots and never sets them up.
        if (session.getMember() != null && session.getMember().getBusinessType() == BusinessType.PERSONAL) {
            idCardUploadView.setInfo("신분증");
            storeUploadView.setInfo("매장사진");
            storeUploadView.setup(this, "STORE", new StoreFileCallback(this));
            goodUploadView.setInfo("상품사진");
            goodUploadView.setup(this, "GOOD", new GoodFileCallback(this));
            companyUploadView.setVisibility(View.GONE);
            helpText.setText("관리자 요청 시 제출");
        } else {
            goodUploadView.setVisibility(View.GONE);
            storeUploadView.setVisibility(View.GONE);
            helpText.setText("매장사진, 판매상품사진 등");
        }


        if (submitted) {
            formLayout.setVisibility(View.GONE);
            submittedTitle.setVisibility(View.VISIBLE);
            submittedMessage.setVisibility(View.VISIBLE);
        }
    }

    void loadMember() {
        // Without a member or member id no request is sent, so neither slot images nor the
        // attachment grid get filled.
        if (session.getMember() != null && session.getMember().getId() != null) {
            memberService.getMemberContainer(context, session.getMember().getId(), new MemberContainerHandler(this), new MemberLoadErrorHandler(this));
        }
    }

    protected void initialize() {
        titleBar.setContext(this);

        // context must be set before loadMember, which passes it to the service call.
        context = this;

        loadMember();
    }

    void uploadFile(ImageFile imageFile) {
        // Success goes to AdjustCompleteResultHandler and failure to DocumentUploadErrorHandler,
        // both bound to this activity.
        memberService.documentFilesUpload(context, uploadKey, imageFile, new AdjustCompleteResultHandler(this), new DocumentUploadErrorHandler(this));
    }
}
