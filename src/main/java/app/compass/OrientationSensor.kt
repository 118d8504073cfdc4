/*
 * Turns raw accelerometer and magnetometer readings into a compass azimuth and a tilt value for
 * orientationListener. Both sensors feed onSensorChanged, which smooths each reading into gravity
 * or geomagnetic with the same low-pass filter. On every event it then tries to derive a rotation
 * matrix from the two smoothed vectors. Readings flow only between registerListeners and
 * unregisterListeners, and when orientationListener is null the results are dropped.
 */
package app.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import a.d.b.b.g.a.db2
import com.google.firebase.crashlytics.FirebaseCrashlytics

class OrientationSensor(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    /**
     * Weight kept by the old value, so each reading adds only 3%: starting from 0, a steady 9.8
     * gives about 0.29 after the first event.
     */
    private val lowPassAlpha = 0.97f
    private var azimuth = 0.0f
    private var tilt = 0.0f
    var isAccelerationReady = false
    private var hasOrientation = false
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    /**
     * Sized 9 so getRotationMatrix and getOrientation read and write full 3 by 3 matrices.
     */
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)
    var orientationListener: OrientationListener? = null

    interface OrientationListener {
        fun onAzimuthChanged(azimuth: Float)
        fun onTiltChanged(tilt: Float)
    }

    /**
     * Both sensors are registered at game rate to this one listener, which tells them apart by
     * sensor type.
     */
    fun registerListeners() {
        try {
            sensorManager.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_GAME
            )
            sensorManager.registerListener(
                this,
                magnetometer,
                SensorManager.SENSOR_DELAY_GAME
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun unregisterListeners() {
        try {
            sensorManager.unregisterListener(this)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        // The smoothing arrays and matrices are shared across events, so each update runs under
        // this object's lock.
        synchronized(this) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {


                gravity[0] = lowPassAlpha * gravity[0] + (1f - lowPassAlpha) * event.values[0]
                gravity[1] = lowPassAlpha * gravity[1] + (1f - lowPassAlpha) * event.values[1]
                gravity[2] = lowPassAlpha * gravity[2] + (1f - lowPassAlpha) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = lowPassAlpha * geomagnetic[0] + (1f - lowPassAlpha) * event.values[0]
                geomagnetic[1] = lowPassAlpha * geomagnetic[1] + (1f - lowPassAlpha) * event.values[1]
                geomagnetic[2] = lowPassAlpha * geomagnetic[2] + (1f - lowPassAlpha) * event.values[2]
                // Tilt is whatever db2.t returns for the larger of the smoothed z and y field
                // magnitudes.
                tilt = db2.t(
                    if (Math.abs(geomagnetic[2]) > Math.abs(geomagnetic[1]))
                        Math.abs(geomagnetic[2])
                    else
                        Math.abs(geomagnetic[1])
                )
                if (orientationListener != null)
                    orientationListener!!.onTiltChanged(tilt)
            }


            // Runs on every event from either sensor. It returns false when the smoothed vectors
            // give no usable matrix, as at the start while both are near zero, and azimuth is then
            // left as it was.
            val gotRotation = SensorManager.getRotationMatrix(
                rotationMatrix,
                inclinationMatrix,
                gravity,
                geomagnetic
            )
            if (gotRotation) {
                hasOrientation = true
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)


                // orientation contains azimuth, pitch and roll
                azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360.0f) % 360.0f

                if (orientationListener != null)
                    orientationListener!!.onAzimuthChanged(azimuth)
            }
        }
    }
}
