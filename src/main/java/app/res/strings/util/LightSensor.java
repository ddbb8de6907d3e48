/*
 * Reports ambient light readings to a callback. start looks up the default light sensor, stores
 * the callback, resets the event count and registers this object as the listener. Each light event
 * then increments the count and passes values[0] to the callback, until stop unregisters it. start
 * must run before stop, because sensorManager is only assigned in start.
 */
package app.res.strings.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LightSensor implements SensorEventListener {
    private LuxCallback callback;
    /**
     * Number of light events since the latest start; every start resets it to 0.
     */
    int count = 0;
    Sensor lightSensor;
    SensorManager sensorManager;

    public interface LuxCallback {
        void onLuxChanged(float f);
    }

    public void start(Context context, LuxCallback luxCallback) {
        // "sensor" is the value of Context.SENSOR_SERVICE, so the cast to SensorManager holds.
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        // 5 is the light sensor type
        this.lightSensor = this.sensorManager.getDefaultSensor(5);
        this.callback = luxCallback;
        this.count = 0;
        // Delay constant 2 requests the UI-rate update interval.
        this.sensorManager.registerListener(this, this.lightSensor, 2);
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        int accuracy = sensorEvent.accuracy;
        Sensor sensor = sensorEvent.sensor;
        // Events from any other sensor type are ignored.
        if (sensor.getType() == 5) {
            this.count++;
            String str = "체크 횟수 : " + this.count;
            String str2 = "현재 조도 : " + sensorEvent.values[0] + " lux";
            // callback must be set by start before events arrive, or this throws.
            this.callback.onLuxChanged(sensorEvent.values[0]);
        }
    }

    /**
     * Calling this before start throws NullPointerException, since sensorManager is still null.
     */
    public void stop() {
        // Unregisters from every sensor this listener was registered for.
        this.sensorManager.unregisterListener(this);
    }

    /**
     * Only lux values are reported, so accuracy changes are left unhandled.
     */
    @Override
    // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
