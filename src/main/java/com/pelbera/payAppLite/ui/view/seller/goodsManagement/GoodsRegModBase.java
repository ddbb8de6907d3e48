/*
 * Holds the state and logic of the goods registration and modification screen: the input views,
 * the GoodsData being built, and the services that load, insert or update goods. The subclass
 * binds the views and calls initView, which sets up the inputs and, in modify mode, requests the
 * existing goods. updateButtonState decides when the enrollment button is active and attaches
 * SaveClickListener only then. An image returned through onActivityResult is shown and stored
 * Base64-encoded in goodsData.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.pelbera.core.model.GoodsSv;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.ImageFile;
import com.pelbera.core.model.data.regist.GoodsData;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.ImageNewModule;
import app.res.strings.util.ImageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GoodsRegModBase
        extends BaseActivity {
    Context context;
    GoodsSv goodsSv;
    CpMemberSv cpMemberSv;
    ApiInitialization apiInitialization;
    String goodsId;
    boolean modify;
    Button enrollmentBtn;
    Button deleteBtn;
    CommonTitleBar titleBar;
    EditTextViewGroup productNameEt;
    EditTextViewGroup productPriceEt;
    ImageNewModule goodsImageModule;
    GoodsData goodsData;
    /**
     * Starts true; while it is true, updateButtonState keeps the enrollment button disabled
     * whatever the inputs hold.
     */
    boolean loading = true;
    Uri imageUri;
    File imageFile;

    public void close() {
        this.finish();
    }

    public void initView() {
        this.titleBar.setContext(this);
        // Tax use is set on the GoodsData created in onCreate, so initView must run after onCreate
        // has created it.
        this.goodsData.setUseTax(false);
        this.productNameEt.setupInput(this.context, EditTextViewGroup.InputType.MAX_LENGTH_TEXT, new NameInputHandler(this));
        this.productPriceEt.setupInput(this.context, EditTextViewGroup.InputType.GOOD_PRICE, new PriceInputHandler(this));
        // Modify mode switches the title and button text to their modify strings and fetches the
        // goods with goodsId; register mode relabels deleteBtn as cancel instead.
        if (this.modify) {
            this.titleBar.setTitle(this.context.getResources().getString(R.string.modifyRegist));
            this.enrollmentBtn.setText(this.context.getResources().getString(R.string.modify));
            this.goodsSv.getGoods(this.context, this.goodsId, new LoadGoodsHandler(this), new LoadGoodsErrorHandler(this));
        } else {
            this.titleBar.setTitle(this.context.getResources().getString(R.string.goodsRegist));
            this.enrollmentBtn.setText(this.context.getResources().getString(R.string.regist));
            this.deleteBtn.setText(this.context.getResources().getString(R.string.cancel));
        }
    }

    void showGoods(Goods goods) {
        this.productNameEt.setText(goods.getGoodsName());
        this.productPriceEt.setText(goods.getGoodsPrice().toString());
        if (goods.getAttachFile() != null) {
            // Image address is the API homepage URL plus "/fileImg/" plus the file id, so base H
            // and id 7 give H/fileImg/7; with no attachment the image module is left unchanged.
            String string = this.apiInitialization.getHomepageUrl() + "/fileImg/" + goods.getAttachFile().getFileID();
            this.goodsImageModule.setImage(string, Boolean.valueOf(false));
        }
        this.updateButtonState();
    }

    void updateButtonState() {
        // All three conditions must hold: name "Tea" with an empty price, or any input while
        // loading is true, leaves the button disabled in the theme hint colour, with no new click
        // listener.
        if (this.productNameEt.getText().length() > 0 && this.productPriceEt.getText().length() > 0 && !this.loading) {
            this.enrollmentBtn.setEnabled(true);
            this.enrollmentBtn.setOnClickListener(new SaveClickListener(this));
            this.enrollmentBtn.setBackground(this.getDrawable(R.drawable.cider_color_selector_pressed));
        } else {
            this.enrollmentBtn.setEnabled(false);
            this.enrollmentBtn.setBackgroundColor(this.themeHelper.getThemeColor(R.styleable.ThemeColor_text_hint));
        }
    }

    /**
     * saveGoods sends goodsData as an update of existing goods, while registGoods below inserts it
     * as new goods; each call has its own success and error handlers.
     */
    void saveGoods() {
        this.goodsSv.putGoods(this.context, this.goodsData, new ModifySuccessHandler(this), new ModifyErrorHandler(this));
    }

    void registGoods() {
        this.goodsSv.insertGoods(this.context, this.goodsData, new GoodsRegResultHandler(this), new RegisterErrorHandler(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // context and goodsData are created here, before the subclass sets the layout, because
        // initView dereferences both.
        this.context = this;
        this.goodsData = new GoodsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the image module's info is cleared and the module is set up again with a
        // new ImagePickHandler.
        this.goodsImageModule.setInfo(null);
        this.goodsImageModule.setup(this, null, new ImagePickHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The indicator is shown for every result and each branch below hides it again.
        this.showIndicator((Context)this);
        ImageFile imageFile = new ImageFile();
        // Name pattern is "App_" plus yyyyMMdd_HHmmss from the current time plus ".jpg"; it is
        // only used if a bitmap loads.
        String fileName = "App_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        // 9002 returns the picked image in the intent, 9001 writes it to imageUri / imageFile
        if (requestCode == 9002 && resultCode == RESULT_OK && intent != null) {
            Uri uri = intent.getData();
            Bitmap bitmap = ImageUtils.loadBitmap(this.context, uri, 2);
            // A null bitmap leaves goodsData with whatever image it had before; the indicator is
            // still hidden.
            if (bitmap != null) {
                this.goodsImageModule.setBitmapImg(bitmap);
                imageFile.setFileName(fileName);
                String string = ImageUtils.encodeBase64(bitmap);
                imageFile.setEncodeBase64(string);
                this.goodsData.setImageFile(imageFile);
            }
            this.hideIndicator();
        } else if (requestCode == 9001 && resultCode == RESULT_OK) {
            if (this.imageUri != null) {
                Bitmap bitmap = ImageUtils.loadCapturedBitmap(this.context, this.imageUri, this.imageFile, 4);
                if (bitmap != null) {
                    this.goodsImageModule.setBitmapImg(bitmap);
                    imageFile.setFileName(fileName);
                    String string = ImageUtils.encodeBase64(bitmap);
                    imageFile.setEncodeBase64(string);
                    this.goodsData.setImageFile(imageFile);
                }
                this.hideIndicator();
            } else {
                this.hideIndicator();
            }
        } else {
            this.hideIndicator();
        }
    }
}
