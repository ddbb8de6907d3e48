/*
 * Overlay view that keeps the guide rectangle and an optional draw callback as its state. Setting
 * either one invalidates the view. onDraw first lets the subclass draw around the rectangle and
 * then calls the callback, so the callback's graphics land above the subclass's.
 */
package com.cylazo.recognizer.creditcard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

/**
 * A view laid over the camera preview that marks the guide rectangle the card must fill. A
 * subclass places the guide (usually in onLayout) and draws around it; an optional callback draws
 * on top.
 */
public abstract class AbstractOverlayView extends View {

    /** Draws extra graphics over the overlay. */
    public interface OverlayDrawCallback {
        void onDrawOverlay(Canvas canvas, RectF guideRect, int viewWidth, int viewHeight);
    }

    /**
     * Starts at 0,0,0,0, which RectF.isEmpty reports as empty. This same instance, not a copy, is
     * handed to drawOverlay and to the callback.
     */
    private final RectF guideRect = new RectF();
    private OverlayDrawCallback drawCallback;

    public AbstractOverlayView(Context context) {
        super(context);
    }

    public abstract void drawOverlay(Canvas canvas, RectF guideRect, int viewWidth, int viewHeight);

    public void setGuideRect(float left, float top, float right, float bottom) {
        guideRect.set(left, top, right, bottom);
        // Requests a redraw, so the new guide shows on the next frame.
        invalidate();
    }

    /** A copy of the guide rectangle, in this view's coordinates; empty until it is placed. */
    public RectF getGuideRect() {
        return new RectF(guideRect);
    }

    public void setDrawCallback(OverlayDrawCallback callback) {
        drawCallback = callback;
        // Redraws so that a new callback, or its removal with null, takes effect.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The subclass draws first, then the callback draws over it.
        drawOverlay(canvas, guideRect, getWidth(), getHeight());
        if (drawCallback != null) {
            drawCallback.onDrawOverlay(canvas, guideRect, getWidth(), getHeight());
        }
    }
}
