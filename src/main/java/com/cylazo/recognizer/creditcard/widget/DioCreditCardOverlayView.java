/*
 * Concrete overlay for the card view. onLayout computes a centred guide from the view's width
 * whenever the layout changes. drawOverlay darkens the four bands around the guide and strokes its
 * outline.
 */
package com.cylazo.recognizer.creditcard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The card view's default overlay: a card-shaped guide (85.6 x 54 mm) 85% of the view wide,
 * centred, with the preview dimmed around it and a white frame.
 */
class DioCreditCardOverlayView extends AbstractOverlayView {
    /**
     * Card height over width, about 0.631.
     */
    private static final float CARD_RATIO = 54f / 85.6f;
    private final Paint dim = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    DioCreditCardOverlayView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        // Alpha 160 of 255 lays roughly 63% black over the preview.
        dim.setARGB(160, 0, 0, 0);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4f);
    }

    @Override
    public void drawOverlay(Canvas canvas, RectF guideRect, int viewWidth, int viewHeight) {
        // Nothing is drawn until the first layout has placed the guide.
        if (guideRect.isEmpty()) {
            return;
        }
        // The top and bottom bands span the full width, while the side bands cover only top to
        // bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, viewWidth, guideRect.top, dim);
        canvas.drawRect(0, guideRect.bottom, viewWidth, viewHeight, dim);
        canvas.drawRect(0, guideRect.top, guideRect.left, guideRect.bottom, dim);
        canvas.drawRect(guideRect.right, guideRect.top, viewWidth, guideRect.bottom, dim);
        canvas.drawRect(guideRect, frame);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only on a size or position change, so repeated layouts keep the existing guide.
        if (changed) {
            // Only the width sets the size. A 1000x1600 view gives w 850, h 536.2, x 75 and y
            // 531.9.
            float w = (right - left) * 0.85f;
            float h = w * CARD_RATIO;
            float x = ((right - left) - w) / 2f;
            float y = ((bottom - top) - h) / 2f;
            setGuideRect(x, y, x + w, y + h);
        }
    }
}
