/*
 * Runs a screen where a member uploads an ID card image and a bank image and submits bank account
 * details. initViews fills the help texts, wires the bank number and owner fields into the shared
 * bankInfo, and loads member info. Choosing an image shows a gallery-or-camera dialog and records
 * imageType. onActivityResult then builds an ImageFile on a worker thread, waits for it, and
 * uploads it tagged with imageType. The service, session and view fields are used but never
 * assigned here, so they must be set before initViews runs.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.account.MemberSession;
import app.res.strings.util.ImageUtils;

import com.pelbera.core.model.data.embed.ImageFile;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.model.types.CommonCodeSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.view.webView.CommonWebActivity_;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdjustDocumentBaseActivity extends BaseActivity {
    /**
     * Set by captureImage to the file the camera writes into; onActivityResult handles a camera
     * result only while this is non-null.
     */
    Uri imageUri;
    /**
     * Assigned in onCreate; the helper handlers and threads reach the screen's Context through
     * this field, so nothing may use it earlier.
     */
    Context context;

    /**
     * Collects the bank form: the number and owner come from the text callbacks and the name from
     * the bank list dialog. saveBankInfo sends it as it stands.
     */
    BankInfo bankInfo = new BankInfo();
    /**
     * Starts empty; it is passed to the bank list dialog each time the dialog opens and is
     * overwritten when the dialog closes.
     */
    String bankName = "";
    /**
     * Document kind sent with each upload and embedded in its file name: "IDCARD" or "BANK" as set
     * by the two select methods, and empty until one of them runs.
     */
    String imageType = "";


    CpMemberSv memberService;
    CommonCodeSv commonCodeService;
    MemberSession userSession;
    ApiInitialization apiInitialization;

    CommonTitleBar titleBar;

    LinearLayout ocrLayout;
    LinearLayout ocrImageLayout;
    LinearLayout bankLayout;
    EditTextViewGroup bankNumField;
    EditTextViewGroup bankOwnerField;
    LinearLayout bankImageLayout;
    LinearLayout documentLayout;
    LinearLayout documentImageLayout;
    LinearLayout bankInfoLayout;
    TextView bankNameText;

    TextView ocrContentText1;
    TextView ocrContentText2;
    TextView bankContentText;
    TextView bankImageContentText;
    TextView documentInfoText1;
    TextView documentInfoText2;
    TextView uploadHintText;
    TextView uploadStatusText;

    ImageView idCardImageView;
    ImageView bankImageView;

    void initViews() {

        titleBar.setContext(context);

        // Html.fromHtml lets these string resources carry markup.
        ocrContentText1.setText(Html.fromHtml(getResources().getString(R.string.ocrContent1)));
        ocrContentText2.setText(Html.fromHtml(getResources().getString(R.string.ocrContent2)));
        bankContentText.setText(Html.fromHtml(getResources().getString(R.string.bankContent1)));
        bankImageContentText.setText(Html.fromHtml(getResources().getString(R.string.bankImgContent1)));
        documentInfoText1.setText(Html.fromHtml(getResources().getString(R.string.documentInfo1)));
        documentInfoText2.setText(Html.fromHtml(getResources().getString(R.string.documentInfo2)));

        // Each edit is written straight into bankInfo, so saving never has to read the fields
        // back.
        bankNumField.setupInput(context, EditTextViewGroup.InputType.NUM, new BankNumChangeCallback(this));
        bankOwnerField.setupInput(context, EditTextViewGroup.InputType.TEXT, new BankOwnerChangeCallback(this));

        loadMemberInfo();

    }

    void loadMemberInfo() {
        memberService.getMemberContainer(context, userSession.getMember().getId(), new MemberInfoUpdateHandler(this), new StatusErrorHandler(this));
    }

    void openCalcInfo() {
        Intent intent = new Intent(this, CommonWebActivity_.class);
        intent.putExtra("url", apiInitialization.getHomepageUrl() + "/app/cs/calcInfo");
        startActivity(intent);
    }

    void loadBankNames() {
        // Fetches the "BANKNAME" code group afresh on every call; BankNameListHandler shows the
        // choice dialog on success.
        commonCodeService.bankNameList(context, "BANKNAME", new BankNameListHandler(this), new BankNameErrorHandler(this));
    }

    void selectIdCardImage() {
        showImageSourceDialog();
        // AlertDialog.show returns at once, so imageType is set before the user can pick a source
        // or any result arrives.
        imageType = "IDCARD";
    }

    void uploadDocument(ImageFile image) {
        // The document kind sent is whatever imageType holds at call time, i.e. the value from the
        // select method that started this pick.
        memberService.documentFilesUpload(context, imageType, image, new DocumentUploadHandler(this), new AdjustDocumentUploadErrorHandler(this));
    }

    void saveBankInfo() {
        // DocumentVerifyHandler closes the screen when the server accepts the bank details.
        memberService.updateBankInfo(context, userSession.getMemberId(), bankInfo, new DocumentVerifyHandler(this), new ViewErrorHandler(this));
    }

    void selectBankImage() {
        showImageSourceDialog();

        imageType = "BANK";
    }

    void showImageSourceDialog() {
        final CharSequence[] items = { "앨범선택", "사진촬영" };
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("이미지 선택");
        // The listener receives the tapped item's position: 0 for the album entry and 1 for the
        // camera entry.
        dialog.setItems(items, new DialogClickListener(this));
        dialog.show();
    }

    void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image's Uri comes back in the returned Intent's data under request code 9002.
        startActivityForResult(intent, 9002);
    }

    void captureImage() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app handles image capture, nothing is launched and no result arrives.
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            File photoFile = null;

            try {
                photoFile = ImageUtils.createImageFile(context);
            } catch (IOException e) {
                // If the file cannot be created, photoFile stays null and the camera is not
                // started.
                System.out.println("imageNewModuleError");
            }

            if (photoFile != null) {
                // The authority is the package name, so a FileProvider must be declared with that
                // same authority, or getUriForFile throws.
                imageUri = FileProvider.getUriForFile(
                        context, context.getPackageName(), photoFile);
                // With EXTRA_OUTPUT set, the camera saves into imageUri, which is why the result
                // branch checks imageUri rather than data.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, 9001);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The indicator is shown before the request code is checked; each else branch below hides
        // it when its case does not apply.
        this.showIndicator(this);
        ImageFile image = new ImageFile();
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
        // Example: imageType "BANK" gives "App_BANK_", then the stamp in yyyyMMdd_HHmmss form,
        // then ".jpg".
        String imageFileName = "App_" + this.imageType + "_" + timeStamp + ".jpg";
        Thread thread;

        // 9002: image picked from the gallery
        if (requestCode == 9002 && data != null) {
            thread = new IntentBitmapThread(this, data, image, imageFileName);
            thread.start();

            try {
                // join blocks until the worker has filled image, so the upload never sends a
                // half-built ImageFile. If the wait is interrupted, the stack trace is printed and
                // nothing is uploaded.
                thread.join();
                this.uploadDocument(image);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            this.hideIndicator();
        }

        // 9001: image captured with the camera
        if (requestCode == 9001 && resultCode == RESULT_OK && this.imageUri != null) {
            // Unlike the gallery branch, this one also requires RESULT_OK and a stored imageUri.
            thread = new UriBitmapThread(this, image, imageFileName);
            thread.start();

            try {
                thread.join();
                this.uploadDocument(image);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            this.hideIndicator();
        }

    }
}
