/*
 * ID-card camera screen that binds the layout's views into the capture activity's fields through
 * an androidannotations view notifier, wires the capture button and starts the preview once the
 * views exist. onCreate swaps in this class's notifier so the registration lands on it, and then
 * setting the content view triggers onViewChanged. The indicator methods are wrapped to run on the
 * UI thread, since SaveImageTask calls them from a background thread.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.ThemeController;

import com.pelbera.payAppLite.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/** Activity Implementation */
public final class IDCardCameraActivity_ extends CameraCaptureActivity
    implements HasViews, OnViewChangedListener{

    /**
     * Receives this activity's registration and is fired by every setContentView overload.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public void showIndicator(final Context context) {
        // Posted to the UI thread with no delay, so it can be called from SaveImageTask's
        // background thread.
        Runnable runnable = new Runnable() {
            public void run() {
                IDCardCameraActivity_.super.showIndicator(context);
            }
        };
        UiThreadExecutor.runTask("", runnable, 0L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in initViewBinder goes to the current notifier, so this one must be
        // installed first and the previous one restored afterwards.
        final OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initViewBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Setting the layout after the restore fires viewBinder, which binds the views and starts
        // the preview.
        setContentView(R.layout.activity_id_card_camera);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void hideIndicator() {
        Runnable runnable = new Runnable() {
            public void run() {
                IDCardCameraActivity_.super.hideIndicator();
            }
        };
        UiThreadExecutor.runTask("", runnable, 0L);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    private void initViewBinder(Bundle savedInstanceState){
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        themeHelper = ThemeController.getInstance(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Views are looked up in the layout just set; an id missing there yields null.
        cameraLayout = (LinearLayout) finder.internalFindViewById(R.id.cameraLl);
        surfaceView = (SurfaceView) finder.internalFindViewById(R.id.surfaceView);
        parentLayout = (FrameLayout) finder.internalFindViewById(R.id.parentFl);
        takePhotoButton = (ImageButton) finder.internalFindViewById(R.id.takePhotoBtn);
        warningText = (TextView) finder.internalFindViewById(R.id.waringTv);

        if(takePhotoButton != null) {
            takePhotoButton.setOnClickListener(new IdCardCaptureClickListener(this));
        }
        // Runs on every setContentView call, so each call adds another surface callback;
        // surfaceView must already be non-null here.
        startPreview();
    }
}
