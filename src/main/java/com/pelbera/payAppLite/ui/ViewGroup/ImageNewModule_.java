/*
 * Image picker module view: it inflates its layout once, binds the crop area, placeholder, buttons
 * and labels, and attaches pick, capture and delete click listeners. setBitmapImg is overridden so
 * the parent's version runs on the main thread through a posted SetBitmapRunnable. Both
 * constructors register this object with its own OnViewChangedNotifier. onViewChanged fires when
 * onFinishInflate inflates the layout.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageNewModule_
    extends ImageNewModule
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier injectorHelper_ = new OnViewChangedNotifier();

    public ImageNewModule_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injectorHelper_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both theme fields receive the same ThemeController instance.
        themeHelper = themeController = ThemeController.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_group_image_new_module, this);
            injectorHelper_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void setBitmapImg(final Bitmap imgSrc) {
        // The task is posted to the main thread with zero delay. This call returns before the
        // bitmap is applied, and the parent's setBitmapImg runs on the main thread whichever
        // thread calls here.
        UiThreadExecutor.runTask("", new SetBitmapRunnable(imgSrc), 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        cropArea = ((RelativeLayout) hasViews.internalFindViewById(R.id.imageAreaRl));
        placeholderLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.imageRegistLlBtn));
        contentLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.setttingLlBtn));
        sourceLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.deleteLlBtn));
        deleteLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.imageUploadLl));
        imageView = ((ImageView) hasViews.internalFindViewById(R.id.imageView));
        nhImageView = ((ImageView) hasViews.internalFindViewById(R.id.photoTextIv));
        infoTv = ((TextView) hasViews.internalFindViewById(R.id.subTitleTv));
        errorTv = ((TextView) hasViews.internalFindViewById(R.id.imageLoadTv));
        // Each of the three click listeners is attached only if its view was found.
        if (contentLayout!= null) {
            contentLayout.setOnClickListener(new ImagePickClickListener(this));
        }
        if (placeholderLayout!= null) {
            placeholderLayout.setOnClickListener(new ImageCaptureClickListener(this));
        }
        if (sourceLayout!= null) {
            sourceLayout.setOnClickListener(new ImageDeleteClickListener(this));
        }
    }

    /**
     * A view built with this constructor in code has no children until onFinishInflate is called,
     * since inflation happens only there.
     */
    public ImageNewModule_(Context context) {
        super(context);
        init_();
    }

    /**
     * Calls the parent directly; calling setBitmapImg here would post the task again and never set
     * the image.
     */
    private void superSetBitmapImg(Bitmap imgSrc) {
        super.setBitmapImg(imgSrc);
    }

    /**
     * Carries the bitmap to the main thread and hands it to superSetBitmapImg when run.
     */
    private class SetBitmapRunnable
        implements Runnable
    {

        private Bitmap imgSrc;

        SetBitmapRunnable(Bitmap imgSrc) {
            this.imgSrc = imgSrc;
        }

        @Override
        public void run() {
            superSetBitmapImg(imgSrc);
        }

    }

}
