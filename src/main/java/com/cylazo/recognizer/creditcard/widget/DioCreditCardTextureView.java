/*
 * A TextureView that opens the default android.hardware.Camera when its surface texture becomes
 * available, attaches that texture as the preview target, picks preview and picture sizes, and
 * rotates and scales the preview to match the display. Opening runs onSurfaceTextureAvailable,
 * then cameraOpen, openCamera, configureAndStartPreview and fitPreviewArea, and finally enables an
 * orientation listener that keeps reapplying the display rotation. cameraClose stops the preview
 * and then releases the camera. Autofocus requests switch the camera to auto mode, and onAutoFocus
 * switches it back to continuous mode; a pair of timestamps tracks whether a focus cycle is still
 * pending. A shared lock covers camera release, flash, focus and picture calls.
 */
package com.cylazo.recognizer.creditcard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.TextureView.SurfaceTextureListener;
import android.view.WindowManager;

import com.cylazo.recognizer.creditcard.widget.DioCreditCardView.RecognitionListener;

import java.util.List;

public final class DioCreditCardTextureView extends TextureView implements SurfaceTextureListener, AutoFocusCallback
{
	/**
	 * Set only after setParameters and startPreview both succeed. It stops cameraOpen and
	 * configureAndStartPreview from running twice, and stops stopPreview from acting on a preview
	 * that was never started.
	 */
	private boolean previewActive = false;
	
	private Camera camera;
	/**
	 * Holds the last degree value passed to setDisplayOrientation. -1 means none has been applied
	 * yet, so the first real value (0 to 359) always differs and is applied; releaseCamera resets
	 * it to -1 for the next camera.
	 */
	private int cameraOrientation = -1;
	private Camera.PreviewCallback previewCallback;
	private DioCreditCardView.RecognitionListener recognitionListener;
	
	private OrientationEventListener orientationListener;
	private final Object lock = new Object();
	/**
	 * A focus cycle is pending while the completion time is below the request time. The starting
	 * values 0 and 1 mean nothing is pending.
	 */
	private long autoFocusRequestTime = 0;
	private long autoFocusCompleteTime = 1;
	/**
	 * One-shot listener: onAutoFocus calls it once and then clears it.
	 */
	Camera.AutoFocusCallback autoFocusCallback = null;
	
	private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback()
	{
		@Override
		public void onShutter()
		{

		}
	};
	
	public DioCreditCardTextureView(Context context)
	{
		super(context);
	}

	public DioCreditCardTextureView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public DioCreditCardTextureView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	/**
	 * If setParameters or startPreview throws, the exception is printed and previewActive stays
	 * false, so a later cameraOpen tries again.
	 */
	private void configureAndStartPreview(int width, int height)
	{
		if (camera == null || previewActive)
		{
			return;
		}

		// The cast requires the view to be hosted by an Activity; any other Context throws
		// ClassCastException.
		setCameraDisplayOrientationByWindow(((Activity) (getContext())).getWindowManager());

		Camera.Parameters parameters = camera.getParameters();
		Camera.Size selectedPreviewSize = getOptimalSize(parameters.getSupportedPreviewSizes(), width, height,
				getDisplayOrientation(((Activity) (this.getContext())).getWindowManager()));
		Camera.Size selectedPictureSize = selectPictureSize(parameters.getSupportedPictureSizes(),
				selectedPreviewSize.width, selectedPreviewSize.height);

		parameters.setPreviewSize(selectedPreviewSize.width, selectedPreviewSize.height);
		parameters.setPictureSize(selectedPictureSize.width, selectedPictureSize.height);

		try
		{
			camera.setParameters(parameters);
			camera.startPreview();

			// The callback field is read only here, so a callback set after the preview starts is
			// attached on the next start.
			camera.setPreviewCallback(previewCallback);
			previewActive = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Any failure releases the camera and throws RuntimeException, which onSurfaceTextureAvailable
	 * reports as CAMERA_ERROR. The surface texture must already exist, otherwise this also fails.
	 */
	private void openCamera()
	{
		previewActive = false;
		
		try
		{
			camera = Camera.open();
		} catch (Exception e) {
			throw new RuntimeException();
		}
		
		if(camera == null)
		{
			throw new RuntimeException();
		}
		
		try
		{
			SurfaceTexture st = getSurfaceTexture();
			if(st == null)
			{
				releaseCamera();
				throw new RuntimeException();
			}
			camera.setPreviewTexture(st);
			
			// This reads from the camera just opened, so the continuous mode is requested only if
			// this device lists it; otherwise the default focus mode stays.
			List<String> focusModes = getSupportedFocusModes();
			if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
			{
				Camera.Parameters cameraParameters = camera.getParameters();
				cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				camera.setParameters(cameraParameters);
			}

			camera.getParameters();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			releaseCamera();
			throw new RuntimeException();
		}
	}
	
	/**
	 * Runs under the lock, so flash, focus and picture calls see either the live camera or null.
	 * Setting completion equal to request clears any pending focus cycle. The listener is disabled
	 * but kept for reuse.
	 */
	private void releaseCamera()
	{
		synchronized(lock)
		{
			if(camera != null)
			{
				camera.release();
				camera = null;
			}

			if(orientationListener != null)
			{
				orientationListener.disable();
			}
			
			cameraOrientation = -1;
			autoFocusCompleteTime = autoFocusRequestTime;
		}
	}
	
	private void stopPreview()
	{
		if ((camera != null) && previewActive)
		{
			try
			{
				// The callback is detached before the preview stops. previewActive is cleared even
				// when the camera throws.
				camera.setPreviewCallback(null);
				camera.stopPreview();
			}
			catch (RuntimeException e)
			{
				e.printStackTrace();
			}

			previewActive = false;
		}
	}
	
	public void cameraClose()
	{
		// The order matters: releaseCamera nulls the camera, so calling it first would make
		// stopPreview skip.
		stopPreview();
		releaseCamera();
	}
	
	public void cameraOpen(final int width, final int height)
	{
		if (previewActive)
		{
			return;
		}
		
		openCamera();
		configureAndStartPreview(width, height);
		// Errors from openCamera propagate to the caller. The listener is created once and then
		// re-enabled on each open, because releaseCamera disables it.
		fitPreviewArea(width, height);
		
		if(orientationListener == null)
		{
			orientationListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_UI)
			{
				public void onOrientationChanged(int orientation)
				{
					setCameraDisplayOrientationByWindow(((Activity) (getContext())).getWindowManager());
				}
			};
		}
		orientationListener.enable();
	}
	
	public void fitPreviewArea(final int width, final int height)
	{
		if(camera == null)
		{
			return;
		}
		
		Camera.Size previewSize = camera.getParameters().getPreviewSize();
		// For rotation 0 or 180 the preview width and height are used as they are; for 90 or 270
		// they are swapped before scaling.
		int orientation = getRotationalOffset();
		boolean landscapeFlipped = orientation == 0 || orientation == 180;
		
		int iw = previewSize.width;
		int ih = previewSize.height;
		int vw = width;
		int vh = height;
		
		if (!landscapeFlipped)
		{
			iw = previewSize.height;
			ih = previewSize.width;
		}
		
		// Only the vertical axis is scaled, about the view centre. Example: a 640x480 preview at
		// rotation 0 in a 1080x1920 view gives scaleX 1080/480 = 2.25 and scaleY 640/1920 × 2.25 =
		// 0.75, so y is scaled by 0.75 around (540, 960).
		float scaleX = vw / (float) ih;
		float scaleY = iw / (float) vh;
		
		scaleY *= scaleX;
		int cx = vw / 2;
		int cy = vh / 2;
		Matrix matrix = new Matrix();

		matrix.setScale(1, scaleY, cx, cy);

		setTransform(matrix);
	}
	
	public int getCameraOrientationDegree()
	{
		return cameraOrientation;
	}
	
	/**
	 * Picks the size whose width (or height, for orientation 90 or 270) is closest to w clamped
	 * into 480..720. Because the test is strict, ties keep the earlier entry. Example: w=1080
	 * clamps to 720, so at 90 degrees 1280x720 beats 640x480.
	 */
	public Size getOptimalSize(List<Size> sizes, int w, int h, int orientationDegree)
	{
		if (sizes == null)
		{
			return null;
		}

		Size optimalSize = null;
		boolean isSwapped = (orientationDegree == 90 || orientationDegree == 270);

		double minimumDifferenceValue = Double.MAX_VALUE;
		int targetSize = w;
		
		// at least 480
		targetSize = Math.max(targetSize, 480);
		// at most 720
		targetSize = Math.min(targetSize, 720);

		for (Size size : sizes)
		{
			if (Math.abs((isSwapped ? size.height : size.width) - targetSize) < minimumDifferenceValue)
			{
				minimumDifferenceValue = Math.abs((isSwapped ? size.height : size.width) - targetSize);
				optimalSize = size;
			}
		}

		return optimalSize;
	}
	
	/**
	 * Returns UNKNOWN when there is no camera or reading the parameters throws.
	 */
	public int getPreviewFormat()
	{
		if(camera == null)
		{
			return ImageFormat.UNKNOWN;
		}
		
		int previewFormat = ImageFormat.UNKNOWN;
		
		try
		{
			previewFormat = camera.getParameters().getPreviewFormat();
		}
		catch(RuntimeException e)
		{
			e.printStackTrace();
		}
		
		return previewFormat;
	}
	
	/**
	 * Returns null when there is no camera or reading the parameters throws.
	 */
	public Size getPreviewSize()
	{
		if(camera == null)
		{
			return null;
		}
		
		Size previewSize = null;
		
		try
		{
			previewSize = camera.getParameters().getPreviewSize();
		}
		catch(RuntimeException e)
		{
			e.printStackTrace();
		}
		
		return previewSize;
	}
	
	/**
	 * Maps the display rotation constant to degrees; any unrecognised value counts as 0.
	 */
	int getRotationalOffset()
	{
		int orientation;
		
		Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int screenrotation = display.getRotation();
		
		switch (screenrotation)
		{
		case Surface.ROTATION_90:
			orientation = 90;
			break;
		case Surface.ROTATION_180:
			orientation = 180;
			break;

		case Surface.ROTATION_270:
			orientation = 270;
			break;
			
		case Surface.ROTATION_0:
		default:
			orientation = 0;
		}
		
		return orientation;
	}
	
	/**
	 * Returns null when there is no camera or reading the parameters throws.
	 */
	public List<String> getSupportedFocusModes()
	{
		if(camera == null)
		{
			return null;
		}
		
		List<String> focusModes = null;
		
		try
		{
			focusModes = camera.getParameters().getSupportedFocusModes();
		}
		catch(RuntimeException e)
		{
			e.printStackTrace();
		}
		
		return focusModes;
	}
	
	/**
	 * Continuous-picture mode is restored whether focusing succeeded or not, and the stored
	 * one-shot callback then receives the same result.
	 */
	@Override
	public void onAutoFocus(boolean success, Camera camera)
	{
		// This timestamp is written first so that isAutoFocusPending turns false before any other
		// work happens.
		autoFocusCompleteTime = System.currentTimeMillis();
		synchronized (lock)
		{
			if(this.camera != null)
			{
				Camera.Parameters cameraParameters = this.camera.getParameters();
				cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				try
				{
					this.camera.setParameters(cameraParameters);
				}
				catch (Exception e)
				{
					Log.e("SelvasLog","onAutoFocus : " + e);
				}
			}
		}
		if(autoFocusCallback != null)
		{
			autoFocusCallback.onAutoFocus(success, camera);
			autoFocusCallback = null;
		}
	}
	
	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, final int width, final int height)
	{
		try
		{
			cameraOpen(width, height);
		}
		catch(RuntimeException e)
		{
			// Opening failures are reported only when a listener is set; otherwise they are
			// swallowed here.
			if(recognitionListener != null)
			{
				recognitionListener.onError(DioCreditCardView.ERROR_CODE.CAMERA_ERROR);
			}
		}
	}
	
	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
	{
		// Only the orientation listener is stopped here; the camera stays open until cameraClose
		// runs.
		if(orientationListener != null)
		{
			orientationListener.disable();
		}
		
		return true;
	}
	
	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
	{
		// Refits the transform for the new size, then makes sure the orientation listener exists
		// and is enabled.
		fitPreviewArea(width, height);
		
		if(orientationListener == null)
		{
			orientationListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_UI)
			{
				public void onOrientationChanged(int orientation)
				{
					setCameraDisplayOrientationByWindow(((Activity) (getContext())).getWindowManager());
				}
			};
		}
		orientationListener.enable();
	}
	
	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface)
	{

	}
	
	/**
	 * Returns false when either argument is missing. setDisplayOrientation is called only when the
	 * degree value changes, so frequent sensor events do not reconfigure the camera each time.
	 */
	public boolean setCameraDisplayOrientationByWindow(WindowManager windowManager)
	{
		if (camera == null || windowManager == null)
		{
			return false;
		}

		int orientation = getDisplayOrientation(windowManager);
		if (orientation != cameraOrientation)
		{
			camera.setDisplayOrientation(orientation);
			cameraOrientation = orientation;
		}
		return true;
	}
	
	/**
	 * On switches the flash mode to torch and off switches it back; errors from setParameters are
	 * logged.
	 */
	public void setFlash(boolean on)
	{
		synchronized (lock)
		{
			try
			{
				if(camera != null)
				{
					Camera.Parameters cameraParameters = camera.getParameters();
					if(on)
					{
						cameraParameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
					}
					else
					{
						cameraParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
					}
					camera.setParameters(cameraParameters);
				}
			}
			catch (Exception e)
			{ 
				Log.e("SelvasLog","setFlash : " + e);
			}
		}
	}
	
	public void setPreviewCallback(PreviewCallback previewCallback)
	{
		this.previewCallback = previewCallback;
	}
	
	public void setRecognitionListener(RecognitionListener recognitionListener)
	{
		this.recognitionListener = recognitionListener;
	}
	
	/**
	 * Skipped while a cycle is pending. Any running focus is cancelled before the new autoFocus
	 * call. On failure, completion is set equal to request, which clears the pending state so the
	 * next call can try again.
	 */
	public void startAutoFocus()
	{
		synchronized (lock)
		{
			if(camera != null && !isAutoFocusPending())
			{
				try
				{
					Camera.Parameters cameraParameters = camera.getParameters();
					cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
					camera.setParameters(cameraParameters);
					
					camera.cancelAutoFocus();
					// The request time is stamped before autoFocus so the cycle counts as pending
					// until its completion time is recorded.
					autoFocusRequestTime = System.currentTimeMillis();
					
					camera.autoFocus(this);
				}
				catch(Exception e)
				{
					autoFocusCompleteTime = autoFocusRequestTime;
					Log.e("SelvasLog","could not trigger auto focus: " + e);
					e.printStackTrace();
				}
			}
		}
	}
	
	public void startPreview()
	{
		if(camera != null)
		{
			camera.startPreview();
		}
	}
	
	/**
	 * Works like startAutoFocus, but stores the caller's one-shot callback before focusing is
	 * triggered.
	 */
	public void startAutoFocus(AutoFocusCallback autoFocusCallback)
	{
		synchronized (lock)
		{
			if(camera != null && !isAutoFocusPending())
			{
				try
				{
					this.autoFocusCallback = autoFocusCallback;
					Camera.Parameters cameraParameters = camera.getParameters();
					cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
					camera.setParameters(cameraParameters);

					camera.cancelAutoFocus();
					autoFocusRequestTime = System.currentTimeMillis();

					camera.autoFocus(this);
				} catch (Exception e) {
					autoFocusCompleteTime = autoFocusRequestTime;
					Log.e("Selvas", "could not trigger auto focus: " + e);
				}
			}
		}
	}
	
	public void takePicture(PictureCallback pictureCallback)
	{
		synchronized (lock)
		{
			if(camera != null)
			{
				// Passes the empty shutter callback and no raw callback, so pictureCallback
				// receives the JPEG data.
				camera.takePicture(shutterCallback, null, pictureCallback);
			}
		}
	}
	
	/**
	 * Combines the display rotation with the sensor orientation of camera id CAMERA_FACING_BACK.
	 * Example: sensor 90 at rotation 0 gives (90-0+360)%360 = 90; at rotation 90 it gives 0. Below
	 * Gingerbread a back camera at 90 is assumed.
	 */
	private int getDisplayOrientation(WindowManager windowManager)
	{
		int rotation = 0;
		int degrees  = 0;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
		{
			rotation = windowManager.getDefaultDisplay().getRotation();
		}
		else
		{
			rotation = windowManager.getDefaultDisplay().getOrientation();
		}
		
		switch (rotation)
		{
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		}
		
		CameraInfo info = new CameraInfo();
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
		{
			Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
		}
		else
		{
			info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
			info.orientation = 90;
		}
		
		int result;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
		{
			result = (info.orientation + degrees) % 360;
		}
		else
		{
			result = (info.orientation - degrees + 360) % 360;
		}
		
		return result;
	}

	/**
	 * The first pass keeps only sizes within 0.1 of the preview aspect ratio and picks the one
	 * whose height is closest to h. If none qualify, the second pass takes the closest height from
	 * all sizes. Example: for 1280x720 (ratio 1.78), 4000x3000 (1.33) is skipped and 1280x720 wins
	 * with a height difference of 0.
	 */
	private Size selectPictureSize(List<Size> sizes, final int w, final int h)
	{
		double targetRatio = (double) w / h;
		
		if (sizes == null)
		{
			return null;
		}
	
		Size optimalSize = null;
		double minimumDiffActualSize = Double.MAX_VALUE;
		final double ratioTolerance = 0.1;
		
		for (Size size : sizes)
		{	
			double ratio = (double) size.width / size.height;
			if (Math.abs(ratio - targetRatio) > ratioTolerance)
			{
				continue;
			}
			
			if (Math.abs(size.height - h) < minimumDiffActualSize)
			{
				optimalSize = size;
				minimumDiffActualSize = Math.abs(size.height - h);
			}
		}
		
		if (optimalSize == null)
		{
			minimumDiffActualSize = Double.MAX_VALUE;
			
			for (Size size : sizes)
			{
				if (Math.abs(size.height - h) < minimumDiffActualSize)
				{
					optimalSize = size;
					minimumDiffActualSize = Math.abs(size.height - h);
				}
			}
		}
		
		return optimalSize;
	}
	
	/**
	 * True between the request stamp and the completion stamp. Example: request 1000 and
	 * completion 1 means pending; onAutoFocus later setting completion to 1200 ends it.
	 */
	boolean isAutoFocusPending()
	{
		return autoFocusCompleteTime < autoFocusRequestTime;
	}
}
