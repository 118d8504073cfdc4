/*
 * Shows a map centred on the device's position, with a compass and a torch switch, and returns the
 * torch state to the activity that started it. onCreate wires everything together: the compass
 * sensor and its listener, a round card sized to the screen width, asynchronous map loading, a
 * location request, the click sound and the camera whose torch is switched. Location fixes arrive
 * in onLocationChanged and move the map camera only after onMapReady has stored the map. The torch
 * state lives in flashOn, which is seeded from the "flashIs" extra and written back as the result
 * when the close button or back ends the activity. Compass listeners follow the lifecycle, and
 * onDestroy stops location, turns the torch off and releases the player.
 */
package com.zalretra.flashpro

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.compass.FinishMapsClickListener
import app.compass.MapsOrientationListener
import app.compass.OrientationSensor
import app.compass.ViewIds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.GooglePlayServicesConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.configuration.PermissionConfiguration
import com.yayandroid.locationmanager.listener.LocationListener
import com.zalretra.flashXPro.R
import java.util.HashMap

/**
 * Acts as its own map callback and location listener, so both the map fragment and the location
 * library call back into this instance.
 */
class MapsActivity : AppCompatActivity(), OnMapReadyCallback, LocationListener {
    /**
     * Set only in onMapReady, which runs after getMapAsync in onCreate, so any earlier use must
     * first check isInitialized.
     */
    private lateinit var map : GoogleMap
    private var cameraManager: CameraManager? = null
    /**
     * Ties the permission request in enableMyLocation to the check in onRequestPermissionsResult.
     */
    private val requestCode = 1
    /**
     * Records what was last asked of the torch, not what the camera confirmed, because
     * setFlashlight swallows its errors.
     */
    private var flashOn :Boolean =false
    private var cameraId: String? = null
    private var hasFlash=false
    /**
     * Created on first use by findCachedView.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private lateinit var mediaPlayer: MediaPlayer
    private var hasCompass = false
    private lateinit var compassManager: OrientationSensor
    var azimuth = 0f
    lateinit var compassImage: ImageView
    lateinit var degreeText: TextView
    lateinit var magnitudeText: TextView
    private lateinit var locationConfiguration : LocationConfiguration
    private lateinit var locationManager: LocationManager

    /**
     * Rewraps RemoteException in RuntimeRemoteException so a failure propagates instead of being
     * swallowed.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored before enableMyLocation runs, because that method uses map.
        map = googleMap
        enableMyLocation()
        val uiSettings = map.uiSettings
        try {
            uiSettings.delegate.setMyLocationButtonEnabled(true)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
    /**
     * With fine location granted, this turns on the my-location layer; otherwise it asks for the
     * permission, and onRequestPermissionsResult calls this method again once the permission is
     * granted.
     */
    private fun enableMyLocation() {
        if (checkSelfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (checkSelfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    checkSelfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                try {
                    map.delegate.setMyLocationEnabled(true)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
        }
    }
    private fun checkSelfPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this,permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)

        compassImage = findViewById(R.id.comp)
        degreeText = findViewById(R.id.tv_degree)
        magnitudeText = findViewById(R.id.tv_mag_strength)

        // The orientation listener receives this activity, and the sensor is given the listener
        // before its listeners are registered in onStart and onResume.
        compassManager = OrientationSensor(this)

        val orientationListener = MapsOrientationListener(this)
        compassManager.orientationListener = orientationListener
        compassManager.isAccelerationReady = false
        if (compassManager.magnetometer != null)
            compassManager.isAccelerationReady = true

        // hasCompass is true only when the sensor exposes a non-null magnetometer.
        hasCompass = compassManager.isAccelerationReady
        // Keeps the screen awake and sets brightness to 1.0f, the top of the 0 to 1 range;
        // reassigning window.attributes applies the changed copy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val lp = window.attributes
        lp.screenBrightness = 1.0f
        window.attributes = lp

        // The card becomes a square as wide as the screen, with a corner radius of half the width,
        // so it shows as a circle; a width of 1080 gives 1080x1080 with radius 540.
        val layoutParams = (findCachedView(ViewIds.parentCardView) as CardView).layoutParams
        layoutParams.height = screenWidth
        layoutParams.width = screenWidth
        (findCachedView(ViewIds.parentCardView) as CardView).layoutParams = layoutParams
        (findCachedView(ViewIds.parentCardView) as CardView)
            .radius = (screenWidth / 2).toFloat()

        // getMapAsync returns at once and calls onMapReady later, so the map cannot be used before
        // onCreate ends.
        val mapFragment: SupportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        if (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
            ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        val configurationBuilder = LocationConfiguration.Builder()
        // With keepTracking set to false, the request is meant to end after a location is
        // delivered instead of continuing to track.
        configurationBuilder.keepTracking = false

        val permissionBuilder = PermissionConfiguration.Builder()
        permissionBuilder.rationaleMessage = "Gimme the permission!"
        permissionBuilder.requiredPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Every sub-builder is assigned into configurationBuilder before its build() builds the
        // configuration, so they must stay above that call.
        configurationBuilder.permissionConfiguration = permissionBuilder.build()

        val serviceConfigBuilder = GooglePlayServicesConfiguration.Builder()
        serviceConfigBuilder.fallbackToDefault = true
        serviceConfigBuilder.askForGooglePlayServices = false
        serviceConfigBuilder.askForSettingsApi = true
        serviceConfigBuilder.failOnSettingsApiSuspended = false
        serviceConfigBuilder.ignoreLastKnowLocation = false
        // The wait period is in milliseconds, so 20 * 1000L is 20000 ms.
        serviceConfigBuilder.googlePlayServicesWaitPeriod = 20 * 1000L
        configurationBuilder.googlePlayServicesConfiguration = serviceConfigBuilder.build()

        val providerConfigBuilder = DefaultProviderConfiguration.Builder()
        // Times are in milliseconds: 3000 ms between updates, and a distance interval of 0 means
        // no minimum movement is needed.
        providerConfigBuilder.requiredTimeInterval = 3 * 1000L
        providerConfigBuilder.requiredDistanceInterval = 0L
        providerConfigBuilder.acceptableAccuracy = 5F
        providerConfigBuilder.acceptableTimePeriod = 3 * 1000L
        providerConfigBuilder.gpsMessage = "Turn on GPS?"
        providerConfigBuilder.setWaitPeriod(2, 20 * 1000L)
        providerConfigBuilder.setWaitPeriod(3, 20 * 1000L)
        configurationBuilder.defaultProviderConfiguration = providerConfigBuilder.build()
        locationConfiguration = configurationBuilder.build()
        val managerBuilder = LocationManager.Builder(applicationContext)
        managerBuilder.configuration = locationConfiguration
        managerBuilder.listener = this
        // Configuration and listener are set on managerBuilder before it is built, and get() is
        // only called once it exists.
        locationManager = managerBuilder.build()
        // get() starts the request; results, failures and permission events come back through this
        // activity's LocationListener overrides.
        locationManager.get()

        // One player is reused for every toggle sound and is released in onDestroy.
        mediaPlayer = MediaPlayer.create(applicationContext,R.raw.switch_sound)
        hasFlash = try {
            packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        } catch (e: Exception) {
            e.printStackTrace()
            packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        }


        cameraManager = getSystemService(CameraManager::class.java)
        try {
            // If the camera list cannot be read or is empty, cameraId stays null and
            // setFlashlight does nothing.
            cameraId = cameraManager!!.cameraIdList.getOrNull(0)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        // Without a flash feature, an alert is shown whose OK button is handled by
        // FinishMapsClickListener. Otherwise a true "flashIs" extra from the caller turns the
        // torch on at once, and a missing extra counts as false.
        if (!hasFlash) {
            val alert = AlertDialog.Builder(this@MapsActivity).create()
            alert.setTitle("Oops!")
            alert.setMessage("Flash not available in this device...")
            alert.setButton(
                DialogInterface.BUTTON_POSITIVE, "OK", FinishMapsClickListener(
                    this@MapsActivity)
            )
            alert.show()
        }else if (intent.getBooleanExtra("flashIs", false))  {
            turnOnFlash()
        }
        (findCachedView(ViewIds.imageSwitchBtn) as AppCompatImageView).setOnClickListener(ClickListener(0,this))
        (findCachedView(ViewIds.closeBtn) as AppCompatImageView).setOnClickListener(ClickListener(1,this))


    }

    /**
     * Index 0 handles the switch button and index 1 the close button; any other index does
     * nothing.
     */
    private class ClickListener (val index: Int, val activity: MapsActivity):View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> {

                    // The off path undoes turnOnFlash: it clears the flag, shows image level 0,
                    // turns off the torch and plays the same sound.
                    if (activity.flashOn) {
                        activity.flashOn = false
                        (activity.findCachedView(ViewIds.imageSwitchBtn) as AppCompatImageView).setImageLevel(0)
                        activity.setFlashlight(false)
                        activity.mediaPlayer.start()
                    } else {
                        activity.turnOnFlash()
                    }
                }
                1 -> {
                    // Returns RESULT_OK with the current torch state, as onBackPressed does, so
                    // the caller gets it on either exit.
                    val intent = Intent()
                    intent.putExtra("flashIs", activity.flashOn)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Sets the flag, lights the torch, plays the sound and shows image level 1, the on state the
     * switch click tests.
     */
    fun turnOnFlash() {
        flashOn = true
        setFlashlight(true)
        mediaPlayer.start()
        (findCachedView(ViewIds.imageSwitchBtn) as AppCompatImageView).setImageLevel(1)
    }

    /**
     * Looks each id up once and serves it from the map afterwards. A null result is stored too,
     * but because the null check cannot tell a cached null from a miss, a missing view is searched
     * for again on every call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Worked out again on each access, in pixels of the default display.
     */
    val screenWidth: Int
        get() {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }


    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("flashIs", flashOn)
        setResult(RESULT_OK, intent)
        finish()
    }
    /**
     * Does nothing while cameraId is null. Any exception is printed and ignored, so flashOn can
     * differ from the real torch state.
     */
    fun setFlashlight(on: Boolean) {
        try {
            if (cameraId != null) {
                // Only the first camera id from onCreate is used.
                cameraManager?.setTorchMode(cameraId!!, on)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The empty overrides exist only because the LocationListener interface declares them.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String?) {

    }

    override fun onProviderDisabled(provider: String?) {

    }


    /**
     * Logs every fix, then moves the map only when the fix is non-null and the map is ready; a fix
     * that arrives before onMapReady is dropped.
     */
    override fun onLocationChanged(location: Location?) {
        Log.i("locationUpdate", location.toString())
        if (location != null && ::map.isInitialized) {
            val latlng = LatLng(location.latitude, location.longitude)
            // The arguments are target, zoom 17, tilt 30 degrees and bearing 90 degrees.
            val cameraPosition = CameraPosition(latlng,17.0F,30.0F,90.0F)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            try {
                map.delegate.moveCamera(cameraUpdate.position)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

    }


    override fun onProcessTypeChanged(processType: Int) {

    }

    override fun onLocationFailed(type: Int) {

    }

    override fun onPermissionGranted(alreadyHadPermission: Boolean) {

    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only a result for requestCode 1 that has a granted entry runs enableMyLocation again; a
        // denial leaves the my-location layer off.
        if (requestCode == this.requestCode && grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            enableMyLocation()
        }

    }

    /**
     * registerListeners runs in both onStart and onResume, and unregisterListeners runs in onPause,
     * onStop and onDestroy, so each is called more than once per cycle.
     */
    override fun onStart() {
        super.onStart()
        compassManager.registerListeners()
    }
    override fun onStop() {
        super.onStop()
        compassManager.unregisterListeners()
    }
    override fun onPause() {
        super.onPause()
        compassManager.unregisterListeners()
    }
    /**
     * Cancels location, turns the torch off so it does not stay lit after the screen closes, and
     * releases the player, which must not be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        compassManager.unregisterListeners()
        locationManager.cancel()
        setFlashlight(false)
        mediaPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        compassManager.registerListeners()
    }



}
