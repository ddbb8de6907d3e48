/*
 * Manages one image slot that shows either a placeholder or an image with a crop area and a delete
 * control. A source dialog leads to the gallery or the camera. Before launching either, the module
 * tells its ImageActionListener the tag and, for the camera, the output Uri and file, so the
 * result can be matched when it returns to the activity. setup must run before any picking, since
 * activity and imageListener are assigned only there. setImage loads a remote image
 * asynchronously, ImageLoadCallback ends the loading state, and deletion goes through a
 * confirmation dialog.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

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

import app.res.strings.util.ImageUtils;
import app.member.dialog.TextDialog;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class ImageNewModule extends BaseLayout {

	public interface ImageActionListener {
		public void onImageSelected(String tag);
		public void onImageCaptured(String tag, Uri uri);
		public void onImageCapturedFile(String tag, Uri uri, File file);
	}

	LinearLayout placeholderLayout;
	RelativeLayout cropArea;
	LinearLayout contentLayout;
	LinearLayout sourceLayout;
	LinearLayout deleteLayout;
	ImageView imageView;
	ImageView nhImageView;
	TextView infoTv;
	TextView errorTv;

	String imageTag;
	ImageActionListener imageListener;

	BaseActivity activity = null;

	/**
	 * Output location of the latest camera capture, also handed to the listener.
	 */
	private Uri imageUri;

	/**
	 * This constructor does not inflate the layout; only the Context-only constructor does.
	 */
	public ImageNewModule(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void openCamera(){
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// compponet that processign a camera
		if(cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
			File photoFile = null;

			// A failed file creation is only printed, and the camera is then not launched.
			try {
				photoFile = ImageUtils.createImageFile(getContext());
			} catch (IOException e) {
				System.out.println("imageNewModuleError");
			}
			if(photoFile != null) { // error check
				// The authority passed is the package name, so a FileProvider must be declared
				// under that authority.
				imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName(), photoFile);
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,  imageUri);
				// The listener learns the Uri and file before the camera starts, so both are known
				// when the result arrives with request code 9001.
				imageListener.onImageCaptured(imageTag, imageUri);
				imageListener.onImageCapturedFile(imageTag, imageUri, photoFile);

				activity.startActivityForResult(cameraIntent, 9001);
			}
		}
	}

	public void onPickClick() {
		showSourceDialog();
	}

	public void onCaptureClick() {
		showSourceDialog();
	}

	/**
	 * ImageSourceDialogListener handles item 0 as the gallery and item 1 as the camera.
	 */
	public void showSourceDialog() {
		CharSequence[] items = {"앨범선택","사진촬영"};

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("이미지 선택");
		builder.setItems(items, new ImageSourceDialogListener(this));
		builder.show();
	}

	/**
	 * Hides the placeholder and the delete control and shows the crop area; showContent(true)
	 * differs only in showing the delete control.
	 */
	public void showPlaceholder() {
		placeholderLayout.setVisibility(View.GONE);
		cropArea.setVisibility(View.VISIBLE);
		deleteLayout.setVisibility(View.GONE);
	}

	public void setBitmapImg(Bitmap img){
		imageView.setImageBitmap(img);
		showPlaceholder();
	}

	public void setup(BaseActivity activity, String imageTag, ImageActionListener listener) {
		this.activity = activity;
		this.imageTag = imageTag;
		this.imageListener = listener;
	}

	/**
	 * Tells the listener the tag, then starts the image picker with request code 9002.
	 */
	public void openGallery(){
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("vnd.android.cursor.dir/image"); //  Data and Type
		intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		imageListener.onImageSelected(imageTag);
		activity.startActivityForResult(intent, 9002);
	}

	/**
	 * Only this constructor inflates the module's layout.
	 */
	public ImageNewModule(Context context) {
		super(context);
		inflate(getContext(), R.layout.view_group_image_new_module, this);
	}

	/**
	 * Visibility is set at once from showContent while the picture is still loading;
	 * showInfo(true) keeps errorTv up until ImageLoadCallback hides it.
	 */
	public void setImage(String url, Boolean showContent) {
		// For the NONGHYEOB company type, nhImageView gets its own drawable.
		if (themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
			nhImageView.setImageResource(R.drawable.photo_text_nh);
		}
		showInfo(true);
		com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(url);

		int height = 200;
		int width = 600;

		// Scales the loaded image to 600 by 200 pixels before it is placed in imageView.
		request.resize(width, height);

		request.into(imageView, new ImageLoadCallback(this));
		if (showContent){
			showContent(true);
		}else {
			showPlaceholder();
		}
	}

	/**
	 * true shows errorTv in place of contentLayout; false does the reverse.
	 */
	public void showInfo(boolean showInfo) {
		if (showInfo) {
			errorTv.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
		} else {
			errorTv.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Removal is left to ImageDeleteConfirmListener, which acts only when the dialog reports true.
	 */
	public void confirmDelete() {
		new TextDialog(this.activity, this.themeHelper, "이미지 삭제", this.activity.getResources().getString(R.string.imageDeleteInfo),
				Arrays.asList(
						new CommonDialog.ButtonData("취소"),
						new CommonDialog.ButtonData("확인")
				),
				new ImageDeleteConfirmListener(this)).show();

	}

	public void showContent(boolean showContent) {
		if (showContent) {
			placeholderLayout.setVisibility(View.GONE);
			cropArea.setVisibility(View.VISIBLE);
			deleteLayout.setVisibility(View.VISIBLE);
		} else {
			placeholderLayout.setVisibility(View.VISIBLE);
			cropArea.setVisibility(View.GONE);
			deleteLayout.setVisibility(View.GONE);
		}
	}

	public void setInfo(String info) {
		infoTv.setText(info);
	}
}
