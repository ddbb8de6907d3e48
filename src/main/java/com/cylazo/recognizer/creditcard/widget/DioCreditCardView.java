/*
 * Embeds a camera preview and a guide overlay in one layout and turns camera images into credit
 * card results for a listener. In automatic mode, preview frames are checked for blur against the
 * sharpest frame seen while focusing. Each accepted frame is cropped to the overlay's guide
 * rectangle in a background task and passed to the recognizer singleton. In manual mode,
 * captureImage focuses, takes a picture and sends its bitmap through the same task. Fields from
 * several frames are merged into one stored card record, and the listener gets it only when the
 * retry count reaches zero.
 */
package com.cylazo.recognizer.creditcard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.cylazo.recognizer.creditcard.DioCreditCardInfo;
import com.cylazo.recognizer.creditcard.DioCreditCardRecognizer;
import com.cylazo.recognizer.creditcard.util.Utils;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * <B>DioCreditCardView</B>. <BR>
 * </p>
 * Provide camera capture function for Selvy CreditCard Recognizer.
 */
public final class DioCreditCardView extends RelativeLayout {
    
    /**
     * Ordinals double as the recognizer's integer codes: an int from initialize or recognize is
     * turned back into a constant with values()[code], so any code outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public enum ERROR_CODE {
        /** The request was successful. */
        SUCCESS,
        /** The request was fail caused by an unknown error. */
        FAIL,
        /** The request was fail caused by file not found. */
        FILE_NOT_FOUND,
        /** The request was fail caused by license error. */
        LICENSE_CHECK_FAILED,
        /** Engine was not initialized. */
        NOT_INITIALIZED,
        /** Passed image was invalid. */
        INVALID_IMAGE, CAMERA_ERROR;
    }

    /**
     * Shared by all instances; background tasks post message 10001 with the texture view as obj,
     * so startAutoFocus runs on this handler's thread and not on the worker thread.
     */
    static Handler autoFocusHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Any other message id is ignored, and a null obj is skipped.
            if (msg.what == 10001) {
                DioCreditCardTextureView cameraView = (DioCreditCardTextureView) msg.obj;
                if (cameraView != null) {
                    cameraView.startAutoFocus();
                }
            }
        };
    };

    private DioCreditCardTextureView textureView;
    private AbstractOverlayView overlayView;
    private RecognitionListener recognitionListener;

    /**
     * Set in onPreExecute and cleared in onPostExecute; the preview callback drops frames while it
     * is true, so automatic mode starts at most one task per finished result.
     */
    private AtomicBoolean recognizing = new AtomicBoolean(false);

    /**
     * Serialises the YUV-to-JPEG-to-Bitmap conversion across tasks.
     */
    private final Object bitmapLock = new Object();

    /**
     * True means manual capture: preview frames are only used for blur tracking, and pictures come
     * from captureImage.
     */
    private boolean captureMode = false;
    private RecognizeResult recognizeResult;
    /**
     * Guards captureImage against a second request until onPostExecute clears it after the
     * picture's task ends.
     */
    private boolean captureInProgress = false;
    /**
     * Set in setup from Build.MANUFACTURER. It lets frames skip the minimum-blur test and makes
     * captureImage take the picture without autofocusing first.
     */
    private boolean lgeDevice = false;

    /**
     * Successful results still needed before delivery. It starts at 1, setRetryCount can raise it,
     * and zero stops new preview tasks.
     */
    private AtomicInteger remainingRetries = new AtomicInteger(1);
    /**
     * The first usable preview frame only triggers autofocus and is not recognized.
     */
    private boolean firstFrame = true;
    /**
     * Highest blur value seen while autofocus was pending, or 0.0 after a rejected frame or a
     * failed recognition resets it. Frames must reach 80 percent of it to be recognized.
     */
    private double maxBlurValue = 0.0;
    /**
     * Holds an initialize failure from setup so each later task reports it instead of recognizing.
     */
    private int initErrorCode = ERROR_CODE.SUCCESS.ordinal();

    /**
     * Listener to get callback of recognition result.
     */
    public interface RecognitionListener {
        /**
         * Called when CreditCard is detected.
         * 
         * @param recognizedBitmap
         *            Detected CreditCard bitmap in captured image.
         * @param creditCardInfo
         *            The detected credit card information represented by
         *            {@link DioCreditCardInfo} object.
         */
        void onCreditCardDetected(Bitmap recognizedBitmap, DioCreditCardInfo creditCardInfo);

        /**
         * Called with any non-success code, including camera open failures from startCapture.
         */
        void onError(DioCreditCardView.ERROR_CODE errorCode);

        /**
         * Called on the UI thread before a task starts, but only in capture mode.
         */
        void onStartRecognition();
    }

    /**
     * Holds CreditCard recognition result.
     */
    public class RecognizeResult {
        public ERROR_CODE mErrorCode;
        public long mRecognizeTime;
        public Bitmap mRecognizedBitmap;
        public DioCreditCardInfo mDioCreditCardInfo;
    }

    /**
     * Holds input data for CreditCard recognition.
     */
    public class RecognizeUnit {
        /**
         * Exactly one of mData (NV21 preview bytes) and mBitmap (decoded picture) is used per
         * unit; doInBackground checks mData first.
         */
        public byte[] mData;
        public Bitmap mBitmap;
        public int mPreviewFormat;
        public int mPreviewDegree;
        public int mPreviewWidth;
        public int mPreviewHeight;
        public int mCameraViewWidth;
        public int mCameraViewHeight;
        public RectF mGuideRect;

        /**
         * A null frame or an empty guide leaves mData null and an empty guide rect, which later
         * makes the task return INVALID_IMAGE.
         */
        public RecognizeUnit(byte[] data, int format, int degree, int previewWidth,
                int previewHeight, int width, int height, RectF guideRect) {
            if (data == null || guideRect.isEmpty()) {
                mData = null;
                mPreviewFormat = 0;
                mGuideRect = new RectF(0f, 0f, 0f, 0f);
            }
            else {
                mData = data;
                mPreviewFormat = format;
                mPreviewDegree = degree;
                mPreviewWidth = previewWidth;
                mPreviewHeight = previewHeight;
                mCameraViewWidth = width;
                mCameraViewHeight = height;
                mGuideRect = guideRect;
            }

        }

        /**
         * Same rule as the byte constructor: a null, recycled bitmap or an empty guide leaves
         * mBitmap unset and the guide empty.
         */
        public RecognizeUnit(Bitmap bitmap, int format, int degree, int previewWidth,
                int previewHeight, int width, int height, RectF guideRect) {
            if (bitmap == null || bitmap.isRecycled() || guideRect.isEmpty()) {
                mData = null;
                mPreviewFormat = 0;
                mGuideRect = new RectF(0f, 0f, 0f, 0f);
            }
            else {
                mBitmap = bitmap;
                mPreviewFormat = format;
                mPreviewDegree = degree;
                mPreviewWidth = previewWidth;
                mPreviewHeight = previewHeight;
                mCameraViewWidth = width;
                mCameraViewHeight = height;
                mGuideRect = guideRect;
            }
        }

        /**
         * Drops references only; the bitmap is not recycled here.
         */
        public void release() {
            mData = null;
            mGuideRect = null;
        }
    }

    /**
     * Runs off the UI thread. It reads and resets maxBlurValue, which the preview callback also
     * writes, and posts autofocus requests through autoFocusHandler.
     */
    private class RecognizeTask extends AsyncTask<RecognizeUnit, RecognizeResult, RecognizeResult> {

        @Override
        protected RecognizeResult doInBackground(RecognizeUnit... params) {

            long start = System.currentTimeMillis();

            double blurValue = 0.0;

            RecognizeResult result = new RecognizeResult();
            // An engine init failure is returned before any image work.
            if (initErrorCode != ERROR_CODE.SUCCESS.ordinal()) {
                result.mErrorCode = ERROR_CODE.values()[initErrorCode];
                return result;
            }

            RecognizeUnit unit = params[0];
            if (unit != null && unit.mData != null) {
                // Measure blur on the center third of the luminance plane.
                int width = unit.mPreviewWidth / 3;
                int height = unit.mPreviewHeight / 3;
                byte[] croppedData = new byte[width * height];
                for (int i = 0; i < height; i++) {
                    // Copies row i of the middle band, starting at column width. For a 1920x1080
                    // frame that is 640 by 360 bytes, with row 0 read from offset 360*1920+640.
                    // Only the Y plane is read, because NV21 stores luminance first.
                    System.arraycopy(unit.mData, (i + height) * unit.mPreviewWidth + width, croppedData, i * width, width);
                }
                blurValue = Utils.getBlurValue(croppedData, width, height);
            }
            else if (unit != null && unit.mBitmap != null && !unit.mBitmap.isRecycled()) {
                // Pictures skip measurement and reuse the focus maximum, so the 80 percent test
                // below always passes for them.
                blurValue = maxBlurValue;
            }

            // Reject blurred frames and frames without a guide area.
            if ((lgeDevice || maxBlurValue != 0.0 || blurValue >= 3.2f)
                    && !unit.mGuideRect.isEmpty()
                    && (maxBlurValue == 0.0 || maxBlurValue * 0.8 <= blurValue)) {

                // Reaching here means the guide is not empty and the frame is sharp enough. With
                // maxBlurValue 20, blur 15 fails (15 < 16) and 17 passes. When no maximum was
                // recorded, blur must be at least 3.2 unless lgeDevice is set.
                Bitmap workingBitmap = null;
                if (unit.mData != null) {
                    synchronized (bitmapLock) {
                        // NV21 bytes are compressed to a quality 100 JPEG and decoded, giving a
                        // Bitmap to rotate to display orientation.
                        YuvImage img = new YuvImage(unit.mData, ImageFormat.NV21,
                                unit.mPreviewWidth, unit.mPreviewHeight, null);
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        img.compressToJpeg(new Rect(0, 0, unit.mPreviewWidth, unit.mPreviewHeight),
                                100, os);
                        byte[] jpegByte = os.toByteArray();

                        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegByte, 0, jpegByte.length);
                        workingBitmap = Utils.rotateImage(bitmap, unit.mPreviewDegree);
                    }
                }
                else if (unit.mBitmap != null && !unit.mBitmap.isRecycled()) {
                    workingBitmap = Utils.rotateImage(unit.mBitmap, unit.mPreviewDegree);
                }

                if (workingBitmap == null) {
                    result.mErrorCode = ERROR_CODE.INVALID_IMAGE;
                    return result;
                }

                // Maps view coordinates to bitmap coordinates, assuming the bitmap fills the view
                // width and is vertically centered.
                float ratio = unit.mCameraViewWidth / (float) workingBitmap.getWidth();

                // Example: view 1080x1920 and bitmap 1080x1440 give ratio 1 and a 240 pixel top
                // offset.
                float previewBitmapY = (unit.mCameraViewHeight - ratio * workingBitmap.getHeight()) / 2;

                // With that example, a guide spanning view rows 500 to 1180 becomes bitmap rows
                // 260 to 940. Left and right only divide by the ratio, since there is no
                // horizontal offset.
                float scaledRectLeft = unit.mGuideRect.left / ratio;
                float scaledRectTop = (unit.mGuideRect.top - previewBitmapY) / ratio;
                float scaledRectRight = unit.mGuideRect.right / ratio;
                float scaledRectBottom = (unit.mGuideRect.bottom - previewBitmapY) / ratio;

                RectF scaledGuideRect = new RectF(scaledRectLeft, scaledRectTop, scaledRectRight, scaledRectBottom);

                Bitmap bitmap = Utils.cropImage(workingBitmap, scaledGuideRect);
                workingBitmap.recycle();
                workingBitmap = null;
                if (bitmap != null) {
                    // Crops narrower than 872 pixels are upscaled to that width with the aspect
                    // ratio kept. For example, 436x275 becomes 872x550.
                    if (bitmap.getWidth() < 872) {
                        float scaleRatio = 872 / (float) bitmap.getWidth();
                        Bitmap scaledBitmap =
                                Bitmap.createScaledBitmap(bitmap, 872,
                                        (int) (bitmap.getHeight() * scaleRatio), true);
                        if (scaledBitmap != null) {
                            bitmap.recycle();
                            bitmap = null;
                            bitmap = scaledBitmap;
                        }
                    }

                    long recognizeStart = System.currentTimeMillis();

                    // Uses the shared recognizer singleton; its int return is mapped to ERROR_CODE
                    // by ordinal.
                    int code = DioCreditCardRecognizer.getInstance().recognize(bitmap);
                    result.mErrorCode = ERROR_CODE.values()[code];

                    if (code == ERROR_CODE.SUCCESS.ordinal()) {
                        if (result.mRecognizedBitmap != null && !result.mRecognizedBitmap.isRecycled()) {
                            result.mRecognizedBitmap.recycle();
                            result.mRecognizedBitmap = null;
                        }
                        result.mRecognizedBitmap = bitmap;
                        result.mDioCreditCardInfo = DioCreditCardRecognizer.getInstance().getResult();
                        result.mDioCreditCardInfo.mRecognizeTime = result.mRecognizeTime;
                        // On success the bitmap is kept in the result for onPostExecute to hand to
                        // the listener and then recycle.
                        unit.release();
                    }
                    else {
                        bitmap.recycle();
                        // In automatic mode, a failed recognition resets the blur maximum and
                        // requests a new focus, so the next frames are judged against a fresh
                        // peak.
                        if (!captureMode) {
                            maxBlurValue = 0.0;
                            autoFocusHandler.sendMessage(autoFocusHandler.obtainMessage(10001, textureView));
                        }
                    }
                }
                else {
                    result.mErrorCode = ERROR_CODE.INVALID_IMAGE;
                }
            }
            else {
                // Rejected frames also reset the maximum and refocus; the error still reaches
                // onError.
                result.mErrorCode = ERROR_CODE.INVALID_IMAGE;
                maxBlurValue = 0.0;
                autoFocusHandler.sendMessage(autoFocusHandler.obtainMessage(10001, textureView));
            }

            return result;

        }

        @Override
        protected void onPreExecute() {
            // Runs on the thread that called execute, before the background work, so the flag is
            // set before the next preview frame is checked.
            recognizing.set(true);

            if (recognitionListener != null && captureMode) {
                recognitionListener.onStartRecognition();
            }
        }

        @Override
        protected void onPostExecute(RecognizeResult resultObject) {
            if (recognitionListener != null && resultObject != null) {
                ERROR_CODE errorCode = resultObject.mErrorCode;
                if (errorCode == ERROR_CODE.SUCCESS && resultObject.mDioCreditCardInfo != null) {
                    // Each success uses one retry, never going below zero.
                    if (remainingRetries.get() > 0) {
                        remainingRetries.getAndDecrement();
                    }

                    if(resultObject.mDioCreditCardInfo.getNumberValidationInfo() == 1) {
                        // A different validated number makes any stored expiry stale, so it is
                        // cleared before the number is replaced.
                        if (!recognizeResult.mDioCreditCardInfo.getNumber().equalsIgnoreCase(
                                resultObject.mDioCreditCardInfo.getNumber())) {
                            recognizeResult.mDioCreditCardInfo.setExpiryDate("", "");
                        }
                        
                        recognizeResult.mDioCreditCardInfo.setNumber(resultObject.mDioCreditCardInfo.getNumber());    
                    }
                    
                    if(resultObject.mDioCreditCardInfo.getExpiryValidataionInfo() == 1) {
                        recognizeResult.mDioCreditCardInfo.setExpiryDate(resultObject.mDioCreditCardInfo.getExpiryMonth(), resultObject.mDioCreditCardInfo.getExpiryYear());
                    }

                    // Both fields valid in the merged record ends the loop at once, whatever
                    // retries remain. Example: with retries 2, a frame with a valid number leaves
                    // 1 and no delivery; a later frame with a valid expiry makes both valid, sets
                    // 0 and delivers.
                    if (recognizeResult.mDioCreditCardInfo.getNumberValidationInfo() == 1
                            && recognizeResult.mDioCreditCardInfo.getExpiryValidataionInfo() == 1) {
                        remainingRetries.set(0);
                    }
                    else if (remainingRetries.get() <= 0
                            && recognizeResult.mDioCreditCardInfo.getNumberValidationInfo() != 1) {
                        // Retries are used up but the merged number is still not valid, so one
                        // more success is required before delivery.
                        remainingRetries.set(1);
                    }

                    // Delivers the last frame's bitmap with the merged record, not that frame's
                    // own info, then recycles the bitmap once the listener returns.
                    if (remainingRetries.get() == 0) {
                        recognitionListener.onCreditCardDetected(resultObject.mRecognizedBitmap, recognizeResult.mDioCreditCardInfo);

                        if (!resultObject.mRecognizedBitmap.isRecycled()) {
                            resultObject.mRecognizedBitmap.recycle();
                            resultObject.mRecognizedBitmap = null;
                        }
                    }
                }
                else {
                    // These codes end automatic recognition by zeroing retries, so the preview
                    // callback starts no more tasks.
                    if (errorCode == ERROR_CODE.LICENSE_CHECK_FAILED
                            || errorCode == ERROR_CODE.NOT_INITIALIZED
                            || errorCode == ERROR_CODE.FILE_NOT_FOUND) {
                        remainingRetries.set(0);
                    }

                    recognitionListener.onError(resultObject.mErrorCode);
                }
            }

            // Cleared after listener callbacks, so the next preview frame can start a task.
            recognizing.set(false);

            // Restarts the preview that a taken picture stops, and allows another captureImage.
            if (captureMode) {
                captureInProgress = false;
                if (textureView != null) {
                    textureView.startPreview();
                }
            }

        }
    }

    /**
     * Given to the texture view; only errors are passed on to the client listener, and detection
     * and start events are ignored.
     */
    private final RecognitionListener internalListener = new RecognitionListener() {

        @Override
        public void onCreditCardDetected(Bitmap recognizedBitmap, DioCreditCardInfo creditCardInfo) {

        }

        @Override
        public void onStartRecognition() {

        }

        @Override
        public void onError(ERROR_CODE errorCode) {
            if (recognitionListener != null) {
                recognitionListener.onError(errorCode);
            }
        }

    };

    /**
     * Runs for every preview frame and decides whether to start a RecognizeTask.
     */
    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (textureView == null) {
                return;
            }

            Camera.Size previewSize = textureView.getPreviewSize();
            if (previewSize == null) {
                return;
            }

            // While focus is pending, the center-third blur is tracked as the maximum. In
            // automatic mode, frames at or below 12.0 are dropped.
            if (textureView.isAutoFocusPending()) {
                // Measure blur on the center third of the luminance plane.
                int width = previewSize.width / 3;
                int height = previewSize.height / 3;
                byte[] croppedData = new byte[width * height];
                for (int i = 0; i < height; i++) {
                    System.arraycopy(data, (i + height) * previewSize.width + width, croppedData, i * width, width);
                }
                double blurValue = Utils.getBlurValue(croppedData, width, height);

                if (maxBlurValue < blurValue) {
                    maxBlurValue = blurValue;
                }

                if (blurValue <= 12.0 && !captureMode) {
                    return;
                }
            }

            // Manual mode only uses preview frames for the blur tracking above.
            if (captureMode) {
                return;
            }

            if (data != null && textureView != null && overlayView != null) {
                // Skips frames while a task runs or once retries hit zero, which happens after
                // delivery or a fatal error.
                if (recognizing.get() || remainingRetries.get() <= 0) {
                    return;
                }

                int format = textureView.getPreviewFormat();

                int previewDegree = textureView.getCameraOrientationDegree();
                int width = textureView.getWidth();
                int height = textureView.getHeight();
                RectF guideRect = overlayView.getGuideRect();

                // The first frame that reaches this point starts autofocus and is dropped instead
                // of recognized.
                if (firstFrame) {
                    textureView.startAutoFocus();
                    firstFrame = false;
                    return;
                }
                RecognizeUnit unit = new RecognizeUnit(data, format, previewDegree, previewSize.width, previewSize.height, width, height, guideRect);

                new RecognizeTask().execute(unit);
            }

        }
    };

    /**
     * During a manual capture, a successful focus takes the picture; any failed focus is retried
     * with the same callback.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (captureMode && captureInProgress && success && textureView != null) {
                textureView.takePicture(pictureCallback);
            }
            else if (!success && textureView != null) {
                textureView.startAutoFocus(autoFocusCallback);
            }
        }
    };

    /**
     * Decodes the JPEG picture and queues it for recognition with its own size as the preview
     * size.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            if (textureView == null) {
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            int width = textureView.getWidth();
            int height = textureView.getHeight();

            RectF guideRect = overlayView.getGuideRect();

            int previewDegree = textureView.getCameraOrientationDegree();
            // The JPEG format value is stored but not read by the task, which uses mBitmap because
            // mData is null.
            RecognizeUnit unit = new RecognizeUnit(bitmap, ImageFormat.JPEG, previewDegree, bitmap.getWidth(), bitmap.getHeight(), width, height, guideRect);

            new RecognizeTask().execute(unit);
        }
    };

    public DioCreditCardView(Context context) {
        super(context);
        setup(context);
    }

    public DioCreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public DioCreditCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    /**
     * Does nothing unless in capture mode with no capture running. Normally it focuses first and
     * shoots from autoFocusCallback.
     */
    public void captureImage() {
        if (!captureInProgress && captureMode) {
            captureInProgress = true;

            if (textureView != null) {
                if (lgeDevice) {
                    textureView.takePicture(pictureCallback);
                }
                else {
                    textureView.startAutoFocus(autoFocusCallback);
                }
            }
        }
    }

    /**
     * Unhooks callbacks, shuts down the recognizer engine and drops both child views; after this,
     * calls that use textureView without a null check throw.
     */
    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        textureView.setPreviewCallback(null);
        textureView.setRecognitionListener(null);
        DioCreditCardRecognizer.getInstance().finalizeEngine();
        removeView(textureView);
        removeView(overlayView);
        textureView = null;
        overlayView = null;
        setDrawingCacheEnabled(false);
    }

    /**
     * Both children fill the whole view on each size or position change.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            if (textureView != null) {
                textureView.layout(0, 0, r - l, b - t);
            }

            if (overlayView != null) {
                overlayView.layout(0, 0, r - l, b - t);
            }
        }
    }

    /**
     * Set manual capture mode. By default the CreditCard is captured and
     * recognized automatically.
     * 
     * @param b
     *            If b is true, capture and recognize manually.
     */
    public void setCaptureMode(boolean b) {
        // Takes effect on the next preview frame or task; it does not start or stop the camera.
        captureMode = b;
    }

    public void setFlash(boolean b) {
        if (textureView != null) {
            textureView.setFlash(b);
        }
    }

    /**
     * Set the callback that is called when draw overlay view.
     * 
     * @param callback
     *            The callback to Draw graphics on OverlayView.
     */
    public void setOverlayDrawCallback(AbstractOverlayView.OverlayDrawCallback callback) {
        if (overlayView != null) {
            overlayView.setDrawCallback(callback);
        }
    }

    /**
     * Set overlay view instead of default overlay view.
     * 
     * @param overlayView
     *            {@link AbstractOverlayView} instance.
     */
    public void setOverlayView(AbstractOverlayView overlayView) {
        // Only replaces an overlay that is already present; the new view is added last, so it
        // draws above the preview.
        if (this.overlayView != null) {
            removeView(this.overlayView);
            this.overlayView = overlayView;
            addView(this.overlayView);
        }
    }

    /**
     * Set the listener to get callback of CreditCard recognition result.
     * 
     * @param recognitionListener
     *            {@link RecognitionListener} class instance.
     */
    public void setRecognitionListener(RecognitionListener recognitionListener) {
        this.recognitionListener = recognitionListener;
    }

    /**
     * Zero and negative values are ignored, so this cannot end recognition early.
     */
    public void setRetryCount(int retryCount) {
        if (retryCount > 0) {
            remainingRetries.set(retryCount);
        }
    }

    /**
     * Opens the camera now if the surface is ready; otherwise the texture view listens for its
     * surface texture becoming available.
     */
    public void startCapture() {
        if (textureView.isAvailable()) {
            try {
                textureView.cameraOpen(textureView.getWidth(), textureView.getHeight());
            }
            catch (RuntimeException ex) {
                ex.printStackTrace();

                if (recognitionListener != null) {
                    recognitionListener.onError(ERROR_CODE.CAMERA_ERROR);
                }
            }
        }
        else {
            textureView.setSurfaceTextureListener(textureView);
        }
    }

    public void stopCapture() {
        textureView.cameraClose();
    }

    /**
     * Called by every constructor: it creates the merged result record and the child views, and
     * initializes the recognizer engine.
     */
    private void setup(Context context) {
        Log.i("ExampleVendor", "Selvy OCR For CreditCard " + DioCreditCardRecognizer.getInstance().getVersion());

        recognizeResult = new RecognizeResult();
        recognizeResult.mDioCreditCardInfo = new DioCreditCardInfo();
        textureView = new DioCreditCardTextureView(context);
        textureView.setPreviewCallback(previewCallback);
        textureView.setRecognitionListener(internalListener);
        addView(textureView);
        overlayView = new DioCreditCardOverlayView(context);
        addView(overlayView);
        setBackgroundColor(Color.BLACK);

        // During construction no listener has been set yet, so a failure code lands in
        // initErrorCode and is reported by the first task.
        int code = DioCreditCardRecognizer.getInstance().initialize(context);
        if (code != ERROR_CODE.SUCCESS.ordinal()) {
            if (recognitionListener != null) {
                recognitionListener.onError(ERROR_CODE.values()[code]);
            }
            else {
                initErrorCode = code;
            }
        }

        // Exact, case-sensitive match on the manufacturer string.
        if (Build.MANUFACTURER.equals("LGE")) {
            lgeDevice = true;
        }
    }
}
