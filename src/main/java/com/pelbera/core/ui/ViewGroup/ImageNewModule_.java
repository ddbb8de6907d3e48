/*
 * Binds an image picker block after inflation and routes bitmap updates to the UI thread. Both
 * constructors register this object with a private notifier and fetch the theme controller.
 * onFinishInflate fires that notifier once, and onViewChanged then looks up the content, empty,
 * image, delete, loading and camera layouts, the image view and two texts. It attaches one click
 * listener to each of four layouts, and each listener calls back into this module.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbera.payAppLite.R;
import app.theme.ThemeController;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageNewModule_ extends ImageNewModule implements HasViews, OnViewChangedListener {
    private boolean initialized = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public ImageNewModule_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initBinder();
    }

    /**
     * The private notifier is installed only for this registration; the previous one is restored
     * so other views' bindings are unaffected.
     */
    private void initBinder() {
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener)this);
        this.themeController = ThemeController.getInstance(this.getContext());
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public void onFinishInflate() {
        // Prevents a second lookup and a second set of click listeners if onFinishInflate runs
        // again.
        if(!this.initialized) {
            this.initialized = true;
            this.viewBinder.notifyViewChanged((HasViews)this);
        }

        super.onFinishInflate();
    }

    @Override
    public void setBitmapImg(final Bitmap image) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                ImageNewModule_.super.setBitmapImg(image);
            }
        }, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews view) {
        this.contentLayout = (RelativeLayout)view.internalFindViewById(R.id.imageAreaRl);
        this.emptyLayout = (LinearLayout)view.internalFindViewById(R.id.imageRegistLlBtn);
        this.imageLayout = (LinearLayout)view.internalFindViewById(R.id.setttingLlBtn);
        this.deleteLayout = (LinearLayout)view.internalFindViewById(R.id.deleteLlBtn);
        this.loadingLayout = (LinearLayout)view.internalFindViewById(R.id.imageUploadLl);
        this.cameraLayout = (LinearLayout)view.internalFindViewById(R.id.multiImageBtn);
        this.imageView = (ImageView)view.internalFindViewById(R.id.imageView);
        this.nameText = (TextView)view.internalFindViewById(R.id.subTitleTv);
        this.infoText = (TextView)view.internalFindViewById(R.id.imageLoadTv);
        // A layout missing from the inflated view simply gets no listener.
        if(this.imageLayout != null) {
            this.imageLayout.setOnClickListener(new ImageClickListener(this));
        }

        if(this.emptyLayout != null) {
            this.emptyLayout.setOnClickListener(new ImageRegistClickListener(this));
        }

        if(this.cameraLayout != null) {
            this.cameraLayout.setOnClickListener(new ImageMultiClickListener(this));
        }

        if(this.deleteLayout != null) {
            this.deleteLayout.setOnClickListener(new ImageDeleteClickListener(this));
        }

    }

    /**
     * Code-created instances without attributes register with the notifier in the same way, so
     * they bind identically once inflation finishes.
     */
    public ImageNewModule_(Context context) {
        super(context);
        this.initBinder();
    }
}
