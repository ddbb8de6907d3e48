/*
 * Drives a form for registering a new payment link or, when isModify is set, editing an existing
 * one identified by paymentLinkId. Name and price callbacks, option radios, image results and the
 * goods picker all write into one paymentLinkRequest, while the two empty flags gate the submit
 * button. initView needs the view, theme and service fields assigned first; in modify mode it
 * fetches the stored link, whose handler fills the form asynchronously. submitPaymentLink
 * completes the request, validates it and sends it as an update or a new registration.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.embed.ImageFile;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.PaymentLinkSv;
import com.pelbera.payAppLite.model.data.system.RegistCpPaymentLink;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;
import app.account.MemberSession;
import app.member.dialog.TextDialog;
import app.res.strings.util.ImageUtils;
import app.res.strings.util.TextFormatter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class LinkRegModBaseActivity extends BaseActivity {
    /**
     * Shows the chosen image; onResume reattaches ImagePickCallback, and image results, goods
     * picks and link loads set its picture.
     */
    ImageNewModule imagePicker;
    EditTextViewGroup goodsNameInput;
    EditTextViewGroup goodsPriceInput;
    EditText paymentMsgInput;
    EditText goodsDescInput;
    TextView goodsTv;
    TextView submitBtn;
    ImageView infoIcon;
    TextView warningText;
    ImageView agreeCheckIcon;
    LinearLayout addrLayout;
    CommonTitleBar titleBar;
    ImageView addrYesIcon;
    ImageView addrNoIcon;
    ImageView memoYesIcon;
    ImageView memoNoIcon;
    TextView goodsNameLabel;
    TextView goodsPriceLabel;
    TextView goodsTitleLabel;

    ApiInitialization apiInit;
    PaymentLinkSv paymentLinkService;
    MemberSession memberSession;
    /**
     * Local price-input option; togglePriceInput flips it and pushes the new value to the agree
     * icon and the request.
     */
    Boolean usePriceInput = false;

    /**
     * Set to this in onCreate and used for resources, drawables, toasts and service calls, so it
     * is null before onCreate.
     */
    Context context;
    /**
     * Filled by ImagePickCallback; the capture branch of onActivityResult decodes from it together
     * with imageFile and skips decoding when it is null.
     */
    Uri imageUri;
    File imageFile;
    /**
     * Used only when isModify is true, as the id for both the initial load and the update.
     */
    String paymentLinkId;
    Goods selectedGoods;
    /**
     * Chooses the title, submit label, initial focus, whether the stored link is loaded, and
     * update versus register on submit.
     */
    Boolean isModify = false;
    /**
     * The single request built up by the input callbacks, option setters, image results and goods
     * picker, and sent by submitPaymentLink.
     */
    RegistCpPaymentLink paymentLinkRequest = new RegistCpPaymentLink();

    /**
     * True means the field is empty, which keeps submit disabled until both inputs report
     * non-empty.
     */
    Boolean nameEmpty = true;
    Boolean priceEmpty = true;

    public LinkRegModBaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void openGoodsLoad() {
        // Request code 9004 is the one onActivityResult matches to read the chosen goods.
        startActivityForResult(new Intent(context, GoodsLoadActivity_.class), 9004);
    }

    public void initView() {
        titleBar.setContext(context);
        // Under NONGHYEOB the radios, info icon and warning text switch to their themed variants;
        // otherwise only the default warning text is set, with Html.fromHtml rendering markup in
        // the string.
        if(themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
            addrYesIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_radio_on_nh));
            addrNoIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_radio_off));
            memoYesIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_radio_on_nh));
            memoNoIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_radio_off));
            infoIcon.setImageResource(R.drawable.set_icon_info_green);
            warningText.setText(Html.fromHtml(getResources().getString(R.string.goodsinfoWaringWrite_nh)));

        } else {
            warningText.setText(Html.fromHtml(getResources().getString(R.string.goodsinfoWaringWrite)));
        }

        // Only a new link gets focus on the name field and a forced soft keyboard; an edit waits
        // for its loaded values instead.
        if(!this.isModify) {
            goodsNameInput.requestFocus();
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        // These callbacks keep nameEmpty and priceEmpty current, which updateSubmitButton reads on
        // every edit.
        goodsNameInput.setupInput(context, EditTextViewGroup.InputType.MAX_LENGTH_TEXT, new GoodsNameInputCallback(this));
        goodsPriceInput.setupInput(context, EditTextViewGroup.InputType.GOOD_PRICE, new GoodsPriceInputCallback(this));
        // Both options start off; in modify mode the load handler later overwrites them through
        // setAddrOption and setMemoOption.
        paymentLinkRequest.setUseAddr(false);
        paymentLinkRequest.setUsePayMemoToSeller(false);
        if(this.isModify) {
            titleBar.setTitle(context.getResources().getString(R.string.paymentLinkMod));
            submitBtn.setText(context.getResources().getString(R.string.modify));
            // The fetch is asynchronous: PaymentLinkLoadHandler fills the form on success and
            // LoadErrorHandler leaves it unchanged on failure.
            paymentLinkService.paymentLinkGet(context, paymentLinkId, new PaymentLinkLoadHandler(this), new LoadErrorHandler(this));
        } else {
            titleBar.setTitle(context.getResources().getString(R.string.paymentLinkReg));
            submitBtn.setText(context.getResources().getString(R.string.regist));
        }
    }

    /**
     * Has the same effect on the radios and request as setAddrOption(true); likewise each select
     * method below matches the corresponding setAddrOption or setMemoOption call.
     */
    public void selectAddrYes() {
        setAddrYesRadio(false);
        setAddrNoRadio(true);
        this.paymentLinkRequest.setUseAddr(true);
    }

    public void selectPayMemoNo() {
        setMemoYesRadio(true);
        setMemoNoRadio(false);
        paymentLinkRequest.setUsePayMemoToSeller(false);
    }

    public void selectAddrNo() {
        setAddrYesRadio(true);
        setAddrNoRadio(false);
        paymentLinkRequest.setUseAddr(false);
    }

    public void selectPayMemoYes() {
        setMemoYesRadio(false);
        setMemoNoRadio(true);
        paymentLinkRequest.setUsePayMemoToSeller(true);
    }

    public void closeScreen() {
        finish();
    }

    /**
     * Shows a one-button info dialog whose body text depends on the company type; its
     * ConfirmDialogListener takes no action when it reports back.
     */
    public void showPriceHelpDialog() {
        TextDialog commonDialog = new TextDialog(this.context,
                this.themeHelper,
                getResources().getString(R.string.mainInfo),
                context.getResources().getString(this.themeHelper.getCompanyType() == CompanyType.NONGHYEOB
                        ?
                        R.string.goodsPriceString_nh
                        :
                        R.string.goodsPriceString),
                Arrays.asList(new CommonDialog.ButtonData[]{new CommonDialog.ButtonData("확인")}),
                new ConfirmDialogListener(this));

        commonDialog.centerSubTitle();
        commonDialog.show();
    }

    public void togglePriceInput() {
        // Flips the local flag and pushes it through setPriceInput, e.g. false becomes true,
        // showing the checked icon and setting the request flag.
        this.usePriceInput = !this.usePriceInput;
        this.setPriceInput(this.usePriceInput);
    }

    /**
     * Clears the inputs and returns both option radios and the request's option flags to their
     * initial state.
     */
    public void resetForm() {
        goodsNameInput.clear2();
        goodsPriceInput.clear2();
        goodsDescInput.setText("");
        paymentMsgInput.setText("");
        setAddrYesRadio(true);
        setAddrNoRadio(false);
        setMemoYesRadio(true);
        setMemoNoRadio(false);
        paymentLinkRequest.setUseAddr(false);
        paymentLinkRequest.setUsePayMemoToSeller(false);
        // Clearing goodsId and selectedGoods detaches the form from any goods picked in
        // GoodsLoadActivity_.
        paymentLinkRequest.setGoodsId(null);
        selectedGoods = null;
        if(paymentLinkRequest.getImageFile() != null) {
            paymentLinkRequest.setImageFile(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are re-rendered from HTML string resources on every resume.
        goodsNameLabel.setText(Html.fromHtml(getResources().getString(R.string.goodsName)));
        goodsPriceLabel.setText(Html.fromHtml(getResources().getString(R.string.goodsPrices)));
        goodsTitleLabel.setText(Html.fromHtml(getResources().getString(R.string.goodTitle)));
        // Reapplies the submit state from the empty flags, which start true, so a fresh form
        // resumes with submit disabled.
        updateSubmitButton();

        // The picker is reset and given a fresh ImagePickCallback on each resume.
        this.imagePicker.setInfo(null);
        this.imagePicker.setup(this, null, new ImagePickCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this block is entered for a gallery result with data or a
        // capture result with a stored imageUri, whatever the resultCode, which the branches below
        // then check.
        if (requestCode == 9002 && data != null || requestCode == 9001 && (imageUri != null)) {
            // The indicator shown here is hidden on every path through this block by the
            // unconditional hideIndicator call at its end.
            this.showIndicator(this);

            ImageFile imageData    = new ImageFile();
            // The upload name is App_ plus the current local time in yyyyMMdd_HHmmss form plus
            // .jpg; it is used only when a decode succeeds.
            String serverFileName = "App_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";

            // 갤러리 사진 SELECT
            if (requestCode == 9002 && resultCode == RESULT_OK && data != null) {
                // The gallery image is decoded from the returned URI, shown in the picker, and
                // stored in the request as a Base64 string under the generated name.
                Bitmap bm = ImageUtils.decodeBitmap(this.context, data.getData(), 2);
                if (bm != null) {
                    this.imagePicker.setBitmapImg(bm);
                    imageData.setFileName(serverFileName);
                    imageData.setEncodeBase64(ImageUtils.encodeBase64(bm));
                    this.paymentLinkRequest.setImageFile(imageData);
                    this.hideIndicator();
                }
            }
            // 사진 CAPTURE 처리
            else if (requestCode == 9001 && resultCode == RESULT_OK) {
                if (this.imageUri != null) {
                    // The capture is decoded from the URI and file that ImagePickCallback
                    // recorded, then handled the same way as a gallery image.
                    Bitmap bm = ImageUtils.decodeBitmap(this.context, this.imageUri, this.imageFile, 4);
                    if (bm != null) {
                        this.imagePicker.setBitmapImg(bm);
                        imageData.setFileName(serverFileName);
                        imageData.setEncodeBase64(ImageUtils.encodeBase64(bm));
                        this.paymentLinkRequest.setImageFile(imageData);
                        this.hideIndicator();
                    }
                } else {
                    this.hideIndicator();
                }
            } else {
                this.hideIndicator();
            }
            // The ImageFile is set only when decoding succeeded, so a cancelled or failed result
            // keeps the previous image.
            this.hideIndicator();
        } else if(requestCode==9004&&data!=null) {
            try {
                this.selectedGoods = (new ObjectMapper()).readValue(data.getStringExtra("goods"), Goods.class);
                this.goodsNameInput.setText(selectedGoods.getGoodsName());
                // The price is shown comma-formatted or as zero, and an attached file becomes a
                // URL made of the homepage URL, /fileImg/ and its file ID.
                this.goodsPriceInput.setText(TextFormatter.formatCommasOrZero(selectedGoods.getGoodsPrice()));
                if(selectedGoods.getAttachFile() != null) {
                    this.imagePicker.setImage(apiInit.getHomepageUrl() + "/fileImg/" + selectedGoods.getAttachFile().getFileID(), false);
                }
                // Setting goodsId ties the request to the picked goods; resetForm clears it again.
                this.paymentLinkRequest.setGoodsId(this.selectedGoods.getId());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies member ID, payment message and description into the request, then checks price and
     * texts in order; the first failing check shows a toast and returns with nothing sent.
     */
    public void submitPaymentLink() {
        paymentLinkRequest.setMemberID(memberSession.getMemberId());
        paymentLinkRequest.setPaymentCompleteStr(String.valueOf(paymentMsgInput.getText()));
        paymentLinkRequest.setGoodsDescription(String.valueOf(goodsDescInput.getText()));

        // Example: with a one-time limit of 500,000, a price of 600,000 stops here; a price of 800
        // passes this check and stops at the next one, whose lower bound is 1,000.
        if(paymentLinkRequest.getGoodsPrice() > memberSession.getMember().getPaymentOpt().getLimitPrice().getOneTime() || paymentLinkRequest.getGoodsPrice() == null) {
            Toast.makeText(context, "상품금액이 1회 결제 한도 초과 금액입니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        if(paymentLinkRequest.getGoodsPrice() < 1000 || paymentLinkRequest.getGoodsPrice() == null) {
            Toast.makeText(context, "상품가격을 1,000원 ~ 99,999,999원 사이로 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Description and payment message must both be non-empty here; goods name emptiness is
        // enforced only through the disabled submit button.
        if(goodsDescInput.getText() == null || goodsDescInput.length() == 0) {
            Toast.makeText(context, "상품설명을 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        if(paymentMsgInput.getText() == null || paymentMsgInput.length() == 0) {
            Toast.makeText(context, "결제완료 내용을 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Edits go to paymentLinkPut with paymentLinkId and new links go to memberLeaveRegist,
        // each with its own success and error handlers.
        if(isModify) {
            paymentLinkService.paymentLinkPut(context, paymentLinkId, paymentLinkRequest, new PaymentLinkUpdateHandler(this), new UpdateErrorHandler(this));
        } else {
            paymentLinkService.memberLeaveRegist(context, paymentLinkRequest, new PaymentLinkRegHandler(this), new ListErrorHandler(this));
        }
    }

    /**
     * Enabled only when both flags are false, e.g. name filled but price cleared gives priceEmpty
     * true and a disabled, hint-colored button.
     */
    void updateSubmitButton() {
        if(nameEmpty || priceEmpty) {
            submitBtn.setEnabled(false);
            submitBtn.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        } else {
            submitBtn.setEnabled(true);
            submitBtn.setBackground(getDrawable(R.drawable.cider_color_selector_pressed));
        }
    }

    /**
     * Applies a stored address option to both radios and the request; PaymentLinkLoadHandler calls
     * it with the loaded value.
     */
    void setAddrOption(Boolean addrInput) {
        if(addrInput) {
            setAddrYesRadio(false);
            setAddrNoRadio(true);
            this.paymentLinkRequest.setUseAddr(true);
        } else {
            setAddrYesRadio(true);
            setAddrNoRadio(false);
            this.paymentLinkRequest.setUseAddr(false);
        }
    }

    void setMemoOption(Boolean memoInput) {
        if(memoInput) {
            setMemoYesRadio(false);
            setMemoNoRadio(true);
            paymentLinkRequest.setUsePayMemoToSeller(true);
        } else {
            setMemoYesRadio(true);
            setMemoNoRadio(false);
            paymentLinkRequest.setUsePayMemoToSeller(false);
        }
    }

    /**
     * Sets the agree icon and the request's flag; the local usePriceInput field is changed only by
     * togglePriceInput.
     */
    void setPriceInput(Boolean priceInput) {
        setAgreeCheck(priceInput);
        this.paymentLinkRequest.setUsePriceInput(priceInput);
    }

    /**
     * On picks the NONGHYEOB or default radio-on drawable by company type, off uses
     * icon_radio_off; the other radio setters below follow the same rule.
     */
    void setAddrYesRadio(boolean enable) {
        addrYesIcon.setBackground(ContextCompat.getDrawable(context, enable ? themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_radio_on_nh:R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setAddrNoRadio(boolean enable) {
        addrNoIcon.setBackground(ContextCompat.getDrawable(context, enable ? themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_radio_on_nh:R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setMemoYesRadio(boolean enable) {
        memoYesIcon.setBackground(ContextCompat.getDrawable(context, enable ? themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_radio_on_nh:R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    void setMemoNoRadio(boolean enable) {
        memoNoIcon.setBackground(getDrawable(enable ? themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_radio_on_nh:R.drawable.icon_radio_on : R.drawable.icon_radio_off));
    }

    /**
     * Same rule with check drawables: NONGHYEOB or default check-on when enabled, check-off
     * otherwise.
     */
    void setAgreeCheck(boolean enable) {
        agreeCheckIcon.setBackground(getDrawable(enable ? themeHelper.getCompanyType() == CompanyType.NONGHYEOB ? R.drawable.icon_check_on_nh:R.drawable.icon_check_on : R.drawable.icon_check_off));
    }
}
