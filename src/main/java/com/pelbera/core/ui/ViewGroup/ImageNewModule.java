/*
 * Compound view for attaching one image from the gallery or the camera, and for switching its
 * sub-layouts to match the current state. A tap on the image opens a two-item chooser, and the
 * selection goes to DialogChoiceListener. pickFromGallery and captureFromCamera first report to
 * the callback, then start an activity for result on the held activity with request codes 9002 and
 * 9001. The returned image is not read here: the owner hands a bitmap to setBitmapImg, which
 * refreshes visibility from readOnly and hasImage. activity, callback and the view fields are not
 * assigned in this class and must be set before these methods run.
 */
package com.pelbera.core.ui.ViewGroup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pelbera.payAppLite.R;
import app.res.strings.StringIds;
import app.dialog.TextDialog;
import app.res.strings.util.ImageUtils;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.core.ui.baseView.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class ImageNewModule extends BaseLayout {

    /**
     * Lets the owner react to each step; the two open methods fire before the external activity
     * starts and pass the current imagePath.
     */
    public interface ImageModuleCallback {
        void onGalleryOpen(String path);
        void onCameraOpen(String path, Uri uri, File file);
        void onImageSelect();
        void onImageDelete();
    }
    /**
     * Context for the dialogs and the activity that receives the picker and camera results; stays
     * null until assigned.
     */
    BaseActivity activity = null;
    /**
     * Null means no image yet; selectImage uses it to choose between the callback and the chooser.
     */
    String imagePath;

    RelativeLayout contentLayout;

    LinearLayout
        cameraLayout,
        imageLayout,
        deleteLayout,
        loadingLayout,
        emptyLayout;

    TextView
        infoText,
        nameText;

    ImageView imageView;

    ImageModuleCallback callback; // listener
    /**
     * FileProvider URI of the latest capture target, replaced on each capture.
     */
    private Uri cameraUri;
    boolean hasImage = false;
    boolean readOnly = false;

    /**
     * This constructor does not inflate the layout, so nothing is placed under this view here.
     */
    public ImageNewModule(Context context) {
        super(context);
    }

    public ImageNewModule(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_group_image_new_module, this);
    }

    /*
     * 앨범선택
     * */
    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Runs before the launch; a null callback throws here and no picker opens.
        callback.onGalleryOpen(imagePath);
        activity.startActivityForResult(intent, 9002);
    }

    /*
     * 사진촬영 이동
     * */
    public void captureFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that can take pictures, the method does nothing.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile = null;

            try {
                // On IOException photoFile stays null and the camera is not started.
                photoFile = ImageUtils.createImageFile(getContext());
            } catch (IOException ignored) { }

            if (photoFile != null) {
                 // The authority is the package name, so the app's FileProvider must be declared
                 // with that same authority or this call throws.
                 cameraUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName(), photoFile);
                // EXTRA_OUTPUT makes the camera write the full-size photo to photoFile instead of
                // returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                callback.onCameraOpen(imagePath, cameraUri, photoFile);
                activity.startActivityForResult(intent, 9001);
            }
        }
    }

    /*
    * 경로가 있으면 콜백에 넘기고, 없으면 이미지 선택 팝업 표시
    * */
    public void selectImage() {
        if (imagePath != null) {
            callback.onImageSelect();
        } else {
            showImageChooser();
        }
    }

    public void requestSelectImage() {
        callback.onImageSelect();
    }
    /*
    * 이미지 클릭 이벤트 처리
    * */
    public void onImageClick() {
        // Always shows the chooser, even when imagePath is set, unlike selectImage.
        showImageChooser();
    }

    public void showImageChooser() {
        // The order fixes the positions reported to DialogChoiceListener: 0 for the album, 1 for
        // the camera.
        final CharSequence[] items = {"앨범선택", "사진촬영"};

        // 이미지 선택 팝업
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("이미지 선택");
        builder.setItems(items, new DialogChoiceListener(this));
        builder.show();
    }

    /**
     * 이미지 유형별 표시 처리
     * */
    public void updateImageLayout() {
        emptyLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(VISIBLE);
        loadingLayout.setVisibility(View.GONE);

        // readOnly overrides hasImage: with both true, the add and delete layouts are both hidden.
        if (readOnly) {
            imageLayout.setVisibility(GONE);
            deleteLayout.setVisibility(GONE);
        } else {
            if (hasImage == true) {
                imageLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(VISIBLE);
            } else {
                imageLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * 카메라 또는 앨범으로부터 불러온 이미지 처리
     * */
    public void setBitmapImg(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);

        // setBitmapImg does not change hasImage, so the caller must set it first for the delete
        // layout to show.
        updateImageLayout();
    }

    public void showDeleteDialog() {
        // The button order fixes the positions that RefreshCallback receives: cancel first,
        // confirm second.
        new TextDialog(
            this.activity,
            this.themeHelper,
            "이미지 삭제",
                this.activity.getResources().getString(StringIds.imageDeleteInfo),

            Arrays.asList(
                new CommonDialog.ButtonData("취소"),
                new CommonDialog.ButtonData("확인")
            ),
            new RefreshCallback(this)
        ).show();
    }
}
