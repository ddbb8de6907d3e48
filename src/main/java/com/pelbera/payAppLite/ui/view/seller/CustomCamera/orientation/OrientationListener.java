/*
 * Feeds accelerometer and magnetometer events into an OrientationTracker. It keeps the latest
 * reading of each sensor, and once both exist turns them into pitch and roll. It smooths each
 * angle through the tracker and stores the tracker's newly computed orientation back into it.
 */
package com.pelbera.payAppLite.ui.view.seller.CustomCamera.orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class OrientationListener implements SensorEventListener {
    final OrientationTracker tracker;

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Latest values from each sensor; both must be non-null before anything is computed.
     */
    float[] gravity, geomagnetic;

    OrientationListener(OrientationTracker oTracker) {
        this.tracker = oTracker;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values;
        }

        if (gravity != null && geomagnetic != null) {
            float R[] = new float[9];
            float I[] = new float[9];
            // Returns false when the two vectors can't yield a rotation; the tracker then keeps
            // its previous pitch, roll and orientation.
            boolean success = SensorManager.getRotationMatrix(R, I, gravity, geomagnetic);
            if (success) {
                float orientation[] = new float[3];
                SensorManager.getOrientation(R, orientation);
                //the radian values are stored in the orientation array after calling getOrientation.
                //values[0]: azimuth, rotation around the Z axis.
                //values[1]: pitch, rotation around the X axis.
                //values[2]: roll, rotation around the Y axis.
                float pitch = orientation[1];
                float roll = orientation[2];
                // Pitch and roll are stored first because computeOrientation reads them, together
                // with the previous orientation.
                tracker.pitch = tracker.smoothAngle(pitch, tracker.pitchHistory);
                tracker.roll = tracker.smoothAngle(roll, tracker.rollHistory);
                tracker.orientation = tracker.computeOrientation();
            }
        }

    }
}
