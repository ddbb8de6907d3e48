/*
 * Draws the card-reader overlay: a translucent black layer over the camera view with a transparent
 * rounded cutout at the guide rectangle. onLayout works out that rectangle from the view size and
 * hands it to the base class, which passes it back to drawOverlay. Drawing is skipped until the
 * rectangle is non-empty.
 */
package com.pelbera.payAppLite.paymentLib.cardreader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.view.View;

import com.cylazo.recognizer.creditcard.widget.AbstractOverlayView;

public class CardOverlayView extends AbstractOverlayView  {
    Paint paint;
    /**
     * Created once and reused; CLEAR mode erases whatever it draws to full transparency.
     */
    Xfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public CardOverlayView(Context context) {
        super(context);

        initPaint();
    }

    private void initPaint() {

        /* Use a software layer so the CLEAR xfermode cuts through the overlay */
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        setBackgroundColor(Color.TRANSPARENT);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 200 out of 255 gives a mostly opaque black dim.
        paint.setARGB(200, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void drawOverlay(Canvas canvas, RectF guideRect, int viewWidth, int viewHeight) {

        /* Guide Rect should not be empty */
        if (guideRect == null || guideRect.isEmpty()) {
            return;
        }

        // The whole canvas is dimmed first; the cutout below is then erased from it.
        canvas.drawPaint(paint);
        Xfermode xfermodeOrig = paint.getXfermode();


        paint.setXfermode(clearXfermode);
        canvas.drawRoundRect(guideRect, 20, 20, paint);
        // Restoring the original mode is required, or the next frame's drawPaint would erase the
        // whole canvas instead of dimming it.
        paint.setXfermode(xfermodeOrig);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            int w = right - left;
            int h = bottom - top;

            float guideRectWidth, guideRectHeight;
            // Stops at the first multiple of 5 above 85% of the width, e.g. w=1000 gives a limit
            // of 850 and the loop ends at 855.
            for (guideRectWidth = 0; guideRectWidth <= w * 0.85f; guideRectWidth += 5.0f);
            // Same stepping for height with 3.18, e.g. h=1000 gives a limit of 500 and ends near
            // 502.44.
            for (guideRectHeight = 0; guideRectHeight <= h * 0.5; guideRectHeight += 3.18f);

            float viewfinderLeft = (w - guideRectWidth) / 2.0f;
            float viewfinderTop = (h - guideRectHeight) / 2.0f;

            // Top and bottom both move up by a fifth of the top margin, so the height is kept,
            // e.g. a top of 248.78 becomes about 199.02.
            float currentTop = viewfinderTop - (viewfinderTop / 5);
            setGuideRect(viewfinderLeft, currentTop, viewfinderLeft + guideRectWidth, viewfinderTop + guideRectHeight - (viewfinderTop / 5));
        }
    }
}
