/*
 * Draws a camera guide: translucent white over the whole view, with a rounded, fully transparent
 * window where the card should sit. The window's size and position are worked out in onLayout from
 * screenWidth, screenHeight and deviceHeight. Callers must set these through setWidth, setHeight
 * and setDeviceHeight before a layout pass. The result goes to the base class through
 * setGuideRect, and drawOverlay paints around the rectangle it receives.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera.orientation;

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

public final class GuideOverlayView extends AbstractOverlayView {

    Xfermode clearXfermode;
    Paint paint;

    public float guideLeft;
    public float guideTop;
    public float guideWidth;
    public float guideHeight;
    public int screenWidth;
    public int screenHeight;

    public int deviceHeight;


    public GuideOverlayView(Context context) {
        super(context);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        initPaint();
    }

    private void initPaint() {
        if (Build.VERSION.SDK_INT >= 14) {
            // A software layer gives the view its own bitmap, so the CLEAR pass erases to
            // transparency inside it.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        setBackgroundColor(Color.TRANSPARENT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 178 of 255 makes the white about 70% opaque.
        paint.setARGB(178, 255, 255, 255);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawOverlay(Canvas canvas, RectF guideRect, int width, int height) {
        // A null or empty guide draws nothing at all, not even the white layer.
        if (guideRect == null || guideRect.isEmpty()) {
            return;
        }

        canvas.drawPaint(paint);
        Xfermode previousXfermode = paint.getXfermode();
        paint.setXfermode(clearXfermode);
        canvas.drawRoundRect(guideRect, 20, 20, paint);
        // Restoring the mode matters because paint is reused: left on CLEAR, the next frame's
        // drawPaint would wipe the whole view.
        paint.setXfermode(previousXfermode);
    }


    /**
     * Returns the same value as getXPoint.
     */
    public float getTemp() {
        return guideLeft;
    }

    public float getVHeight() {
        return guideHeight;
    }

    public float getVWidth() {
        return guideWidth;
    }

    public float getXPoint() {
        return guideLeft;
    }

    public float getYPoint() {
        return guideTop;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Unchanged bounds keep the last computed guide, so sizes set after a layout take effect
        // only on the next changed layout.
        if (changed) {
            System.out.println("width : " + screenWidth);
            System.out.println("height : " + screenHeight);

            // Guide spans 80% of the width with a 5 : 3.18 aspect ratio, centered horizontally
            guideWidth = screenWidth * 0.8f;
            // Example: screenWidth 1000 gives guideWidth 800, guideHeight 800 / 5 * 3.18 = 508.8,
            // and guideLeft (1000 - 800) / 2 = 100.
            guideHeight = (guideWidth / 5) * 3.18f;
            guideLeft = (screenWidth - guideWidth) / 2;

            // With screenHeight 2000 and guideHeight 508.8, this branch gives guideTop 1491.2 /
            // 3.5 ≈ 426. The else branch centres it at 745.6.
            if (deviceHeight <= screenHeight) {
                // Place the guide in the upper part of the view
                guideTop = (screenHeight - guideHeight) / 3.5f;
            } else {
                guideTop = (screenHeight - guideHeight) / 2;
            }

            float rightXPoint = guideLeft + guideWidth;
            float bottomYPoint = guideTop + guideHeight;

            System.out.println("leftXPoint :: " + guideLeft + " topYPoint :: " + guideTop + "rightXPoint :: " + rightXPoint + "bottomYPoint :: " + bottomYPoint);
            setGuideRect(guideLeft, guideTop, rightXPoint, bottomYPoint);
        }
    }

    public void setWidth(int w){
        screenWidth = w;
    }

    public void setHeight(int h){
        screenHeight = h;
    }

    public void setDeviceHeight(int hd){
        deviceHeight = hd;
    }
}
