/*
 * Test helpers that drive Robolectric shadows in place of hardware. They add a flash camera and
 * compass sensors, feed sensor readings and GPS fixes, grant location, and read back the torch
 * state, the shown texts and the map. Helpers that post work, such as readings, fixes and dialog
 * presses, idle the main looper before returning, so assertions see the results. The camera id "0"
 * given to the flash camera is the one torchIsOn reads, and MainActivity takes the first listed
 * id.
 */
package com.zalretra.flashpro

import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.zalretra.flashXPro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor

/** A phone with a back camera and its flash, as camera "0". */
fun givePhoneAFlash() {
    val context = RuntimeEnvironment.getApplication()
    // MainActivity checks FEATURE_CAMERA_FLASH, and MapsActivityTest shows that a camera with only
    // FEATURE_CAMERA still leads to the Oops dialog.
    shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
    shadowOf(context.getSystemService(CameraManager::class.java))
        .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
}

fun torchIsOn(): Boolean =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).getTorchMode("0")

/**
 * A getter, so every use fetches the sensor manager of the current test's application.
 */
private val sensorManager get() = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)

/** An accelerometer and a magnetometer; they must be there before a screen is created. */
fun givePhoneACompass() {
    shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
}

/** Readings of a phone lying flat in a magnetic field given in the phone's own axes, in μT. */
fun sendCompassReadings(x: Float, y: Float, z: Float) {
    repeat(10) {
        // Each round sends gravity straight along z, 9.81 m/s² for a phone lying flat, then the
        // given field, always as a matching pair.
        for ((type, values) in listOf(Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.81f), Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf(x, y, z))) {
            val sensor = sensorManager.getDefaultSensor(type)
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build())
        }
    }
    // Runs what the listeners posted to the main thread, such as the text and dial updates.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The user grants the app fine location. */
fun grantLocation() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
}

/** A GPS fix, handed to the last known location and to the listeners of location updates. */
fun simulateFix(latitude: Double, longitude: Double) {
    val fix = Location(LocationManager.GPS_PROVIDER)
    fix.latitude = latitude
    fix.longitude = longitude
    fix.time = System.currentTimeMillis()
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(fix)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The map shows my location and its button, and a fix moves the camera there at zoom 17, tilt 30, bearing 90. */
fun assertShowsMyLocationAndFollowsAFix(map: GoogleMap) {
    assertTrue(map.delegate.myLocationEnabled && map.uiSettings.delegate.myLocationButtonEnabled)

    simulateFix(51.5, -0.12)
    // The !! fails the test if the fix never moved the camera.
    val camera = map.delegate.cameraPosition!!
    assertEquals(listOf(51.5, -0.12), listOf(camera.target.latitude, camera.target.longitude))
    assertEquals(listOf(17f, 30f, 90f), listOf(camera.zoom, camera.tilt, camera.bearing))
}

/** The listeners that location updates still go to. */
fun locationUpdateListeners(): List<android.location.LocationListener> =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).locationUpdateListeners

/** The texts shown in a view and its children. */
fun texts(view: View): List<String> = when {
    // Hidden or empty TextViews contribute nothing, and a view that is neither a TextView nor a
    // ViewGroup gives an empty list.
    view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
    // Children are visited in index order, depth first, so the texts come out in layout order.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Presses a button of an alert dialog, whose click is delivered through the main looper. */
fun press(alert: androidx.appcompat.app.AlertDialog, button: Int) {
    // getButton gives null for a button the dialog lacks, which makes this throw.
    alert.getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The map of the screen's map fragment, as the fragment hands it on. */
fun shownMap(activity: FragmentActivity): GoogleMap {
    var map: GoogleMap? = null
    (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
    return map!!
}
