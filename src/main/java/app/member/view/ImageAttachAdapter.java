/*
 * List adapter for additional document images. Each row shows a numbered title and either a
 * register button or the server image, depending on whether its attach file has a file ID. Rows
 * wire click listeners back to this adapter, which opens the album-or-camera dialog, starts the
 * gallery pick or camera capture through the host activity, and deletes files through the member
 * service. Visibility of the delete button and upload area also depends on the member adjust's
 * auth state. Results return to the host under request code 9001 for the camera and 9002 for the
 * gallery.
 */
package app.member.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.theme.ThemeSettings;

import app.res.strings.util.ImageUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.embed.CpMemberAdjust;
import com.pelbera.core.model.data.member.type.AdjustAuthState;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberSv;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageAttachAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    Context context;
    BaseActivity host;
    ImageAttachListener listener;
    List<SimpleAttachFile> attachFiles;
    ThemeSettings imageHelper;
    ApiInitialization apiInitialization;
    CpMemberSv memberService;
    CpMemberAdjust memberAdjust;
    private Uri pendingImageUri;

    /**
     * Callbacks to the host. The first two are called just before the camera or gallery activity
     * starts, with "ADD" and, for the camera, the output URI; onGalleryRequested is called after a
     * successful delete.
     */
    public interface ImageAttachListener {
        void onCameraCaptured(String param, Uri imageUri);

        void onImageAdded(String param);

        void onGalleryRequested();
    }

    public ImageAttachAdapter(Context context, BaseActivity host, ThemeSettings imageHelper, List<SimpleAttachFile> attachFiles, ApiInitialization apiInitialization, CpMemberSv memberService, CpMemberAdjust memberAdjust, ImageAttachListener listener) {
        this.host = null;
        this.attachFiles = new ArrayList<>();
        // The inflater comes from the given context and is reused by getView for every new row.
        LayoutInflater systemService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflater = systemService;
        this.context = context;
        this.host = host;
        this.listener = listener;
        this.attachFiles = attachFiles;
        this.apiInitialization = apiInitialization;
        this.memberService = memberService;
        this.memberAdjust = memberAdjust;
        this.imageHelper = imageHelper;
    }

    /**
     * With isDefault true, the label is shown and delete is hidden; otherwise the label is hidden
     * and delete appears only when the auth state is anything other than ALLOW.
     */
    public void setDeleteVisibility(ImageViewHolder holder, boolean isDefault) {
        if (isDefault) {
            holder.label.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
            return;
        }
        holder.label.setVisibility(View.GONE);
        if (this.memberAdjust.getAuthState() == AdjustAuthState.ALLOW) {
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Option index 0 is the album and index 1 is the camera; ImageSourceDialogListener maps those
     * indexes to pickFromGallery and captureFromCamera.
     */
    public void showImageSourceDialog() {
        CharSequence[] options = {"앨범선택", "사진촬영"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("이미지 선택");
        builder.setItems(options, new ImageSourceDialogListener(this));
        builder.show();
    }




    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getCount() {
        return this.attachFiles.size();
    }

    @Override // android.widget.Adapter
    public SimpleAttachFile getItem(int position) {
        return this.attachFiles.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View itemView, ViewGroup parent) {
        ImageViewHolder holder;
        // Recycled rows keep their ImageViewHolder in the tag, so child lookups run only when a
        // new row is inflated. Listeners are still rebound on every call because the same row can
        // show a different file.
        if (itemView == null) {
            itemView = this.inflater.inflate(R.layout.adapter_image_view_group, (ViewGroup) null);
            holder = new ImageViewHolder();
            holder.label = (TextView) itemView.findViewById(R.id.imageLoadTv);
            holder.registButton = (LinearLayout) itemView.findViewById(R.id.imageRegistLlBtn);
            holder.deleteButton = (LinearLayout) itemView.findViewById(R.id.deleteLlBtn);
            holder.image = (ImageView) itemView.findViewById(R.id.imageView);
            holder.imageArea = (RelativeLayout) itemView.findViewById(R.id.imageAreaRl);
            holder.subTitle = (TextView) itemView.findViewById(R.id.subTitleTv);
            holder.uploadLayout = (LinearLayout) itemView.findViewById(R.id.imageUploadLl);
            itemView.setTag(holder);
        } else {
            holder = (ImageViewHolder) itemView.getTag();
        }
        holder.position = position;
        bindItem(holder, getItem(position), position);
        return itemView;
    }

    public void bindItem(ImageViewHolder holder, SimpleAttachFile attachFile, int position) {
        // Titles are 1-based: position 0 gets the suffix 1, and position 2 gets 3.
        holder.subTitle.setText("추가서류 " + String.valueOf(position + 1));
        holder.registButton.setOnClickListener(new AddImageClickListener(this));
        // A fresh delete listener captures this row's attach file, so a recycled row deletes the
        // file it currently shows.
        holder.deleteButton.setOnClickListener(new ImageDeleteClickListener(this, attachFile));
        loadImage(holder, attachFile.getFileID());
    }


    /**
     * A non-null file ID loads the homepage URL plus "/fileImg/" plus the ID, resized to 600 by
     * 200, and shows the image area; a null ID shows the register button instead.
     */
    public void loadImage(ImageViewHolder holder, String fileId) {

        if (fileId != null) {
            String imageUrl = this.apiInitialization.getHomepageUrl() + "/fileImg/" + fileId;
            setDeleteVisibility(holder, true);
            RequestCreator request = Picasso.get().load(imageUrl);
            request.resize(600, 200);
            request.into(holder.image, new AttachImageLoadCallback(this, holder));
            setImageState(holder, true);

            return;
        }

        setImageState(holder, false);
        setDeleteVisibility(holder, false);
    }


    /**
     * Nothing happens if no activity can handle the capture intent or if the image file cannot be
     * created; an IOException leaves photoFile null, which skips the launch.
     */
    public void captureFromCamera() {
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (cameraIntent.resolveActivity(this.context.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = ImageUtils.createImageFile(this.context);
            } catch (IOException e) {
            }
            if (photoFile != null) {
                // The file is exposed through a FileProvider whose authority is the package name.
                // The URI is kept in pendingImageUri, passed as the "output" extra so the camera
                // writes there, and given to the listener before the activity starts.
                Uri imageUri = FileProvider.getUriForFile(this.context, this.context.getPackageName(), photoFile);
                this.pendingImageUri = imageUri;
                cameraIntent.putExtra("output", imageUri);
                this.listener.onCameraCaptured("ADD", imageUri);
                this.host.startActivityForResult(cameraIntent, 9001);
            }
        }
    }


    /**
     * The upload layout is shown in both branches when the state is ALLOW.
     */
    void setImageState(ImageViewHolder holder, boolean isCamera) {
        // True swaps the register button for the image area, and false swaps them back.
        if (isCamera) {
            holder.registButton.setVisibility(View.GONE);
            holder.imageArea.setVisibility(View.VISIBLE);
            if (this.memberAdjust.getAuthState() == AdjustAuthState.ALLOW) {
                holder.uploadLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.registButton.setVisibility(View.VISIBLE);
            holder.imageArea.setVisibility(View.GONE);
            if (this.memberAdjust.getAuthState() == AdjustAuthState.ALLOW) {
                holder.uploadLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void pickFromGallery() {
        // PICK on the external images URI with a directory-of-images type lets the user choose an
        // image; the listener is told with "ADD" before the activity starts.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("vnd.android.cursor.dir/image");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.listener.onImageAdded("ADD");
        this.host.startActivityForResult(intent, 9002);
    }

    /**
     * Caches a row's child views in its tag; position is reset on each getView so it matches the
     * row currently shown.
     */
    class ImageViewHolder {
        TextView label;
        int position;
        LinearLayout registButton;
        LinearLayout deleteButton;
        ImageView image;
        RelativeLayout imageArea;
        TextView subTitle;
        LinearLayout uploadLayout;

        ImageViewHolder() {
        }
    }
}
