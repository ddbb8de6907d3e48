/*
 * Freehand drawing surface driven by touch. Finished strokes are painted onto an off-screen bitmap
 * through mCanvas, while the stroke in progress lives in mPath and is drawn over that bitmap in
 * onDraw. onTouchEvent sends down, move and up events to touchStart, touchMove and touchUp.
 * onSizeChanged must have run before drawing, because it creates the bitmap and canvas; getBytes
 * exports the parent view's rendering as PNG.
 */
package com.pelbera.core.ui.CustomObj;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

public class SignatureView extends View {
    /**
     * Least movement in pixels, on either axis, before a move event extends the stroke; smaller
     * jitter is dropped.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private static final float STROKE_WIDTH = 8;
    /**
     * Last point accepted into the current stroke; touchUp ends the stroke here.
     */
    private float mX, mY;
    private Path mPath;
    private Paint mPaint;
    private Paint mBitPaint;
    private Bitmap mBitMap;
    private Canvas mCanvas;

    private DrawListener listener;

    /**
     * The listener comes in as a constructor argument, so instances are made in code; it is called
     * on every touch down and must not be null.
     */
    public SignatureView(Context context, AttributeSet attrs, DrawListener listener) {
        super(context, attrs);
        mPath = new Path();

        mBitPaint = new Paint(Paint.DITHER_FLAG);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // Opaque black with round joins and caps gives smooth stroke ends at the 8 px width.
        mPaint.setColor(Color.argb(0xFF, 0x00, 0x00, 0x00));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(STROKE_WIDTH);

        this.listener = listener;
    }

    /**
     * Draws the parent view, not only this one, into a new ARGB_8888 bitmap the parent's size, so
     * whatever the parent holds around the strokes is included; the layout call re-applies the
     * parent's current bounds before drawing.
     */
    public Bitmap getBitmap() {
        View parent = (View)getParent();
        Bitmap bitmap = Bitmap.createBitmap(parent.getWidth(),parent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        parent.layout(parent.getLeft(),parent.getTop(), parent.getRight(),parent.getBottom());
        parent.draw(canvas);
        return bitmap;
    }

    public byte[] getBytes() {
        Bitmap bitmap = getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        return byteArray;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: white background first, then the committed strokes from the bitmap, then
        // the live path on top.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(mBitMap, 0, 0, mBitPaint);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int height = h;

        // When the new height is zero or less, the backing bitmap takes the parent's height
        // instead.
        if(h <= 0) {
            View parent = (View)getParent();
            height = parent.getHeight();
        }

        int origin = w;

        // A size change replaces the bitmap, so strokes drawn before it are no longer shown.
        mBitMap = Bitmap.createBitmap(origin, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitMap);
    }

    private void touchStart(float x, float y) {
        listener.onDrawStart();
        // Each stroke starts a fresh path at the touch point.
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touchUp() {
        // A tap with no move past the tolerance leaves the path with no lines or curves, so a
        // single dot is drawn instead of a line.
        if(!mPath.isEmpty()) {
            // Close the stroke at the last accepted point and commit it to the bitmap; the reset
            // below then leaves only the bitmap copy.
            mPath.lineTo(mX, mY);
            mCanvas.drawPath(mPath, mPaint);
        } else {
            mCanvas.drawPoint(mX, mY, mPaint);
        }
        mPath.reset();
    }

    private void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // Example: from (10,10), a move to (16,12) has dx 6, so quadTo(10,10,13,11) curves toward
        // the midpoint and the last point becomes (16,12). A next move to (18,13) has dx 2 and dy
        // 1, and it is ignored.
        if( (dx >= TOUCH_TOLERANCE) || (dy >= TOUCH_TOLERANCE) ) {
            mPath.quadTo( mX, mY, (x+mX)/2, (y+mY)/2 );
            mX = x;
            mY = y;
        }
    }

    /**
     * Whitens the committed bitmap and redraws; mPath is left as it is.
     */
    public void clear() {
        mCanvas.drawColor(Color.WHITE);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchStart(x,y);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                touchMove(x, y);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchUp();
                invalidate();
                break;
            }
        }
        // Returns true for every event so the view keeps receiving the move and up events that
        // follow a down; other actions change nothing.
        return true;
    }

    public interface DrawListener {
        void onDrawStart();
    }
}
