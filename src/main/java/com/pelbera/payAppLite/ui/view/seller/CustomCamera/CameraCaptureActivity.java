/*
 * Shows a Camera2 preview on a SurfaceView sized to the screen width, takes a JPEG still on
 * request, and then rotates it by the device orientation, crops a card-shaped region and stores it
 * in MediaStore, returning its URI as the activity result. Control passes from startPreview
 * through setupPreviewSurface and the surface callback to openCamera, then through the device
 * callback to createPreviewSession, and then to the session callback, which starts the repeating
 * preview. takePicture sends a still request to the ImageReader, whose listener decodes the JPEG
 * and runs SaveImageTask. A subclass must bind the view fields before startPreview, and the sensor
 * listener supplies the orientation used at each capture.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ExifInterface;
import android.media.ImageReader;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cylazo.recognizer.creditcard.widget.AbstractOverlayView;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.view.seller.CustomCamera.orientation.GuideOverlayView;
import com.pelbera.payAppLite.ui.view.seller.CustomCamera.orientation.OrientationTracker;

import java.io.OutputStream;
import java.util.Arrays;

public class CameraCaptureActivity extends BaseActivity{

    /**
     * Kept so inner tasks and callbacks have a Context for toasts and for building the overlay
     * view.
     */
    Context context=this;

    LinearLayout cameraLayout;
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    FrameLayout parentLayout;
    ImageButton takePhotoButton;
    TextView warningText;

    /**
     * Set by the device callback on open and cleared on disconnect or surface loss; the capture
     * and session methods assume it is non-null.
     */
    CameraDevice cameraDevice;
    /**
     * Preview request builder created in createPreviewSession and reused by the session callback
     * and lockFocus, so any setting placed on it carries into later repeating requests.
     */
    CaptureRequest.Builder requestBuilder;
    CameraCaptureSession captureSession;
    /**
     * Created in openCamera from the first listed JPEG size; its surface is both a session output
     * and the still-capture target.
     */
    private ImageReader imageReader;
    /**
     * Looper of the CAMERA2 thread, where device, session and capture callbacks run.
     */
    Handler backgroundHandler;
    AbstractOverlayView overlayView;

    /**
     * Screen pixel size, read in setupPreviewSurface before the camera opens.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Preview size from calculatePreviewSize; cropToCard compares previewHeight with screenHeight
     * to pick its vertical offset.
     */
    int previewWidth;
    int previewHeight;
    /**
     * Degrees chosen at the last captureStillPicture, which SaveImageTask later reuses to rotate
     * the decoded bitmap.
     */
    private int jpegOrientation;

    private Sensor accelerometerSensor;
    private Sensor magneticSensor;
    private SensorManager sensorManager;
    private OrientationTracker orientationTracker;
    /**
     * Maps ExifInterface orientation constants to degrees; SparseIntArray.get returns 0 for any
     * unlisted key, so an unknown orientation means no rotation.
     */
    private static final SparseIntArray ORIENTATION_MAP = new SparseIntArray();

    static {
        ORIENTATION_MAP.append(ExifInterface.ORIENTATION_NORMAL, 0);
        ORIENTATION_MAP.append(ExifInterface.ORIENTATION_ROTATE_90, 90);
        ORIENTATION_MAP.append(ExifInterface.ORIENTATION_ROTATE_180, 180);
        ORIENTATION_MAP.append(ExifInterface.ORIENTATION_ROTATE_270, 270);
    }

    /**
     * ImageReader의 리스너 설정
     */
    private ImageReader.OnImageAvailableListener imageAvailableListener = new CameraImageAvailableListener(this);

    /**
     * CameraManager에서 사용할 CameraDevice 콜백 리스너를 설정
     */
    private CameraDevice.StateCallback cameraStateCallback = new CameraDeviceStateCallback(this);

    /**
     * CameraDevice에서 사용할 session 콜백 리스너 설정
     */
    private CameraCaptureSession.StateCallback sessionStateCallback = new CameraSessionStateCallback(this);

    /**
     * 카메라 이벤트 리스너를 설정한다.
     */
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureCallback(this);

    /**
     * Sends one request that cancels any autofocus trigger, with auto-flash exposure, and then
     * restarts the repeating request from the same builder, which still carries that trigger
     * value; needs captureSession and requestBuilder from a configured session.
     */
    final void lockFocus() {

        try {
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
            requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

            captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //풀스크린 사용 및 화면 켜짐 유지
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 카메라 방향 계산용 인스턴스들 초기화
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Sensors are resolved once here; listeners are attached only between onResume and
        // onPause.
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        orientationTracker = new OrientationTracker();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the single tracker listener from both sensors so it gets no events while paused.
        sensorManager.unregisterListener(orientationTracker.getListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both sensors feed the same tracker listener at UI rate; its orientation is read at each
        // capture.
        sensorManager.registerListener(orientationTracker.getListener(), accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(orientationTracker.getListener(), magneticSensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     *  카메라 서피스뷰로 부터 오는 데이터를 실시간으로 볼 수 있도록 카메라 초기화
     */
    public void startPreview(){
        // Uses camera id "0"; the camera itself opens only after the surface exists.
        setupPreviewSurface(String.valueOf(0));
    }

    public void takePicture(){
        captureStillPicture();
    }

    /**
     * 사진 촬영
     */
    public void captureStillPicture(){
        try {

            // Needs the device, reader and session from a configured preview; the JPEG arrives at
            // imageReader, whose listener starts the save.
            CaptureRequest.Builder captureBuilder = cameraDevice
                    .createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());

            // Auto focus should be continuous.
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // Flash is automatically enabled when necessary.
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

            // JPEG Orientation
            jpegOrientation = ORIENTATION_MAP.get(orientationTracker.getOrientation());
            Log.d("@@@", jpegOrientation + "");
            // The same degree value stays in jpegOrientation, which SaveImageTask also applies to
            // the decoded bitmap.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation);

            CaptureRequest captureRequest = captureBuilder.build();
            // A single capture; the preview's repeating request keeps running alongside it.
            captureSession.capture(captureRequest, captureCallback, backgroundHandler);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 프리뷰 요청을 만들고 캡처 세션을 생성
     */
    public void createPreviewSession() throws CameraAccessException{
        // Preview frames go only to the SurfaceView, but the session also lists the reader surface
        // because every target of a later still request must be a session output.
        requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.addTarget(surfaceHolder.getSurface());
        System.out.println("getSurfaceFrame :: "+surfaceHolder.getSurfaceFrame());
        // The result arrives asynchronously in CameraSessionStateCallback on the background
        // handler.
        cameraDevice.createCaptureSession(Arrays.asList(surfaceHolder.getSurface(), imageReader.getSurface()), sessionStateCallback, backgroundHandler);
    }

    public void setupPreviewSurface(String cameraId){
        // calculatePreviewSize uses screenWidth and configureOverlay uses screenHeight, so both
        // must be set here before openCamera runs.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        surfaceHolder = surfaceView.getHolder();
        // Each call adds another callback; the camera opens in its surfaceCreated.
        surfaceHolder.addCallback(new PreviewSurfaceCallback(this, cameraId));
    }

    public void openCamera(String cameraId){
        //카메라 콜백을 처리할 백그라운드 스레드
        HandlerThread handlerThread = new HandlerThread("CAMERA2");
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());

        // Image availability is delivered on the main looper, so JPEG decoding runs on the UI
        // thread.
        Handler handler = new Handler(getMainLooper());

        try{

            // 카메라 특성에서 JPEG 출력 크기를 가져옵니다
            CameraManager manager = (CameraManager)getSystemService(Context.CAMERA_SERVICE);
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // The first JPEG size listed sets both the reader resolution and the preview aspect
            // ratio. For example, a 4032x3024 first size on a 1080-pixel-wide screen passes 3024
            // and 4032 to calculatePreviewSize and gives a 1080x1440 preview.
            Size cameraPreviewSize = (map.getOutputSizes(ImageFormat.JPEG))[0];
            Log.i("LargestSize", cameraPreviewSize.getWidth() + " " + cameraPreviewSize.getHeight());

             /*
             최적의 프리뷰 사이즈를 계산하여 디바이스 화면 크기를 기반으로 잘 보이는 프리뷰 이미지 사이즈를 결정
             계산 결과로 preview 사이즈와, 화면 비율에 맞는 최적의 surfaceView를 구성
             */

            calculatePreviewSize(cameraPreviewSize.getHeight(), cameraPreviewSize.getWidth() );

            // The reader matches the JPEG size and holds up to 7 images at once.
            imageReader = ImageReader.newInstance(cameraPreviewSize.getWidth(), cameraPreviewSize.getHeight(), ImageFormat.JPEG, 7);
            imageReader.setOnImageAvailableListener(imageAvailableListener, handler);

            //카메라 권한이 있으면 카메라를 엶
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Without camera permission nothing opens and no callback fires, although the
                // overlay and reader are already set up.
                return;
            }else{
                manager.openCamera(cameraId, cameraStateCallback, backgroundHandler);
            }

        }catch (CameraAccessException e)
        {
            // Only CameraAccessException is caught here, and this toast is the only sign of the
            // failure.
            Toast.makeText(this, "카메라를 열지 못했습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resizes the SurfaceView to the computed preview size and adds a guide overlay of the same
     * size to cameraLayout, with the instruction text placed at screenHeight/1.8, for example
     * 1066.7 px on a 1920-pixel screen.
     */
    private void configureOverlay(int previewWidth, int previewHeight){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(previewWidth, previewHeight);
        surfaceView.setLayoutParams(layoutParams);
        overlayView = new GuideOverlayView(context);
        ((GuideOverlayView) overlayView).setWidth(previewWidth);
        ((GuideOverlayView) overlayView).setHeight(previewHeight);
        ((GuideOverlayView) overlayView).setDeviceHeight(screenHeight);

        warningText.setText(Html.fromHtml(getResources().getString(R.string.IDCardString)));
        warningText.setY(screenHeight/1.8f);

        cameraLayout.addView(overlayView);
    }

    /**
     * The orientation is used as degrees; ExifInterface.ORIENTATION_UNDEFINED equals 0, so 0
     * returns the same bitmap uncopied. Other values rotate about the centre, so 90 turns a
     * 4032x3024 bitmap into 3024x4032.
     */
    public Bitmap rotateBitmap( Bitmap bitmap, int orientation) {

        if(bitmap == null) return null;
        if (orientation == ExifInterface.ORIENTATION_UNDEFINED) return bitmap;
        Matrix matrix = new Matrix();
        matrix.setRotate(orientation, bitmap.getWidth() / (float) 2, bitmap.getHeight() / (float) 2);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Inserts a MediaStore row first and then writes the bitmap into it as a quality-50 JPEG. A
     * null bitmap or any exception deletes the inserted row, so the result is either the content
     * URI string of a filled row or null.
     */
    public static final String saveImage(ContentResolver cr, Bitmap source, String title, String description) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        Uri url = null;
        String stringUrl = null;

        try{

            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (source != null) {
                OutputStream imageOut = cr.openOutputStream(url);
                try {
                    source.compress(Bitmap.CompressFormat.JPEG, 50, imageOut);
                } finally {
                    // The stream is closed even when compression throws; the exception then
                    // reaches the outer catch.
                    imageOut.close();
                }

            } else {
                cr.delete(url, null, null);
                url = null;
            }
        } catch (Exception e) {
            if (url != null) {
                cr.delete(url, null, null);
                url = null;
            }
        }

        if (url != null) {
            stringUrl = url.toString();
        }

        return stringUrl;

    }

    /**
     * Crops a box 80% of the bitmap width, with a height of width×3.18/5, centred horizontally.
     * For example, a 1000x1500 bitmap gives width 800, height 508.8, x 100 and a free height of
     * 991.2.
     */
    public Bitmap cropToCard(Bitmap originBitmap){
        int originWidth = originBitmap.getWidth();
        int originHeight = originBitmap.getHeight();

        float width = originWidth * 0.8f;
        float height = ((width/5) * 3.18f);

        float y = originHeight - height;
        float x = (originWidth - width)/2;

        // With the 991.2 example, y becomes 283 when the preview is at least as tall as the screen
        // (divided by 3.5), or 496 otherwise (halved), after rounding.
        if(screenHeight<=previewHeight) {
            y = y / 3.5f;
        } else {
            y = y / 2;
        }

        // Each value is rounded to the nearest int before cropping.
        return Bitmap.createBitmap(originBitmap, Integer.parseInt(String.valueOf(Math.round(x))), Integer.parseInt(String.valueOf(Math.round(y))), Integer.parseInt(String.valueOf(Math.round(width))), Integer.parseInt(String.valueOf(Math.round(height))));
    }

    /**
     * Receives the JPEG height and width in that order and always fills the screen width, so
     * previewHeight is the screen width times the larger dimension over the smaller, truncated; a
     * square size gives previewHeight equal to screenWidth.
     */
    private void calculatePreviewSize(int mWidth, int mHeight){

        if(mWidth>mHeight){
            previewWidth = screenWidth;

            // 비율 계산
            // 계산된 비율 : 프리뷰 폭 = 실제 카메라 사이즈 높이 : 실제 카메라 사이즈 넓이
            previewHeight = (previewWidth * mWidth)/mHeight;
            configureOverlay(previewWidth, previewHeight);
        } else {
            previewWidth = screenWidth;

            // 비율 계산
            // 계산된 비율 : 프리뷰 폭 = 실제 카메라 사이즈 넓이 : 실제 카메라 사이즈 높이
            previewHeight = (previewWidth * mHeight) / mWidth;
            configureOverlay(previewWidth, previewHeight);
        }
    }

    /**
     * Rotates, crops and saves off the UI thread; showIndicator and hideIndicator are called from
     * that background thread, and the ID card subclass posts them to the UI thread.
     */
    class SaveImageTask extends AsyncTask<Bitmap, Void, Void> {
        @Override
        protected Void doInBackground(Bitmap... data) {

            showIndicator(context);

            Bitmap rotateBitmap = null;
            try {
                // A rotation failure is caught and leaves rotateBitmap null, which leads to the
                // cancelled branch below.
                rotateBitmap = rotateBitmap(data[0], jpegOrientation);
            } catch (Exception e){
                e.printStackTrace();
            }
            System.out.println("이미지 저장 중 ");
            Intent intent = new Intent();
            // A failed rotation or save gives no picture: the caller gets RESULT_CANCELED and the
            // task is cancelled, so onPostExecute shows no saved toast.
            String savedUrl = rotateBitmap == null ? null : saveImage(getContentResolver(), cropToCard(rotateBitmap), System.currentTimeMillis() + "", "");
            if (savedUrl == null) {
                cancel(false);
                setResult(RESULT_CANCELED);
            } else {
                intent.setData(Uri.parse(savedUrl));
                // Result code 1, not RESULT_OK (-1), marks success; the caller reads the saved
                // image URI from the intent data.
                setResult(1, intent);
            }
            // The activity finishes on both outcomes, before the indicator is hidden.
            finish();

            hideIndicator();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // AsyncTask skips this for a cancelled task, so the toast appears only after a
            // successful save.
            super.onPostExecute(result);
            System.out.println("이미지 저장하였습니다 ");
            Toast.makeText(context, "사진을 저장하였습니다.", Toast.LENGTH_SHORT).show();

        }
    }
}
