/*
 * Shows a round compass dial as a dialog over a map, and feeds it from three inputs. Local
 * broadcasts carrying an azimuth and a magnetic strength reach sensorReceiver, which turns the
 * dial with turnDial and labels it with headingText; the receiver is registered in onCreate and
 * unregistered in onDestroy. Location updates requested in setLocationAware arrive at
 * onLocationChanged and move the camera, but only after onMapReady has set map; they are cancelled
 * in onDestroyView. The close and flash buttons report through CompassClickListener to
 * compassListener, which the host must set before either button is clicked.
 */
package app.compass

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalretra.flashXPro.R
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.GooglePlayServicesConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.configuration.PermissionConfiguration
import com.yayandroid.locationmanager.listener.LocationListener

class CompassMapsFragment : DialogFragment(), OnMapReadyCallback, LocationListener {


    /**
     * The host implements this; the close button always passes true to onCloseRequested, and
     * onFlashToggled gets the state the flash should switch to.
     */
    interface CompassMapsListener{
        fun onCloseRequested(requested:Boolean)
        fun onFlashToggled(enabled:Boolean)
    }

    /**
     * Found in the activity's fragment manager, not this dialog's, and removed from it again in
     * onDestroyView.
     */
    var mapFragment: SupportMapFragment? = null
    /**
     * Null until onMapReady runs; location updates that arrive earlier are dropped.
     */
    private var map: GoogleMap? = null

    /**
     * Tags the fine location request so onRequestPermissionsResult can ignore answers to other
     * requests.
     */
    private val permissionRequestCode = 1

    private lateinit var locationManager: LocationManager
    private lateinit var locationConfiguration: LocationConfiguration


    /**
     * Angle the dial was last turned to, in degrees; 0 before the first reading.
     */
    private var currentAngle = 0f
    lateinit var arrowView: ImageView
    lateinit var parentCardView: CardView
    private lateinit var degreeView: TextView
    private lateinit var magStrengthView: TextView
    private lateinit var closeButton: AppCompatImageView
    lateinit var imageSwitchButton: AppCompatImageView

    private val sensorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Missing extras read as 0; the !! calls below expect a non-null intent.
            val azimuth = intent?.getDoubleExtra("azimuth", 0.0)
            val magStrength = intent?.getFloatExtra("magnatic", 0f)


            magStrengthView.text = "${magStrength!!} \u03bcT"
            // rotate the dial
            var degrees: Float = 0f - azimuth!!.toFloat()
            // The two negations cancel, so degrees equals the azimuth: 45.0 gives -45 and then 45.
            degrees *= -1f
            turnDial(arrowView, currentAngle, degrees)
            // Kept so the next animation starts where this one stops.
            currentAngle = degrees
            degreeView.text = headingText(degrees)

        }


    }

    /**
     * Reads the default display's metrics through the activity; with no activity the fresh
     * DisplayMetrics is returned untouched, so the width is 0.
     */
    fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.getWindowManager()?.getDefaultDisplay()?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }



    /**
     * Must be assigned by whoever creates the dialog before a button is clicked, or reading it
     * throws.
     */
    lateinit var compassListener: CompassMapsListener

    override fun getTheme() = R.style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val context = activity?.applicationContext!!
            // Registered on the application context so onDestroy reaches the same
            // LocalBroadcastManager instance; the action string must match the one that is
            // broadcast. A failure here is only logged, and the dial then never turns.
            LocalBroadcastManager.getInstance(context).registerReceiver(
                    sensorReceiver,
                    IntentFilter("com.raywenderlich.android.locaty.ON_SENSOR_CHANGED")
            )
        }
        catch (ex:Exception){
            FirebaseCrashlytics.getInstance().log(ex.message!!)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_maps, container, false)
    }

    // Called when the DialogFragment is no longer in use.
    override fun onDestroy() {
        super.onDestroy()
        val context = activity?.applicationContext!!
        // Pairs with the registration in onCreate, so the receiver spans the dialog's whole
        // lifetime rather than its view's.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(sensorReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the location updates that setLocationAware started with this view.
        locationManager.cancel()
        // The map fragment lives in the activity's fragment manager, so it is removed there with
        // its own transaction; this is skipped when onViewCreated never set it.
        if (mapFragment != null) {
            val ft = activity?.supportFragmentManager?.beginTransaction()
            ft?.remove(mapFragment!!)
            ft?.commit()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        arrowView = view.findViewById(R.id.comp)
        degreeView = view.findViewById(R.id.tv_degree)
        magStrengthView = view.findViewById(R.id.tv_mag_strength)
        parentCardView  = view.findViewById(R.id.parentCardView)
        closeButton= view.findViewById(R.id.closeBtn)
        imageSwitchButton= view.findViewById(R.id.imageSwitchBtn)

        // Makes the card a square as wide as the screen, and a radius of half that width turns it
        // into a circle: 1080 px gives 1080 by 1080 with radius 540.
        val params = parentCardView.layoutParams
        params.height = getScreenWidth()
        params.width = getScreenWidth()
        parentCardView.layoutParams = params
        parentCardView.setRadius((getScreenWidth()/2).toFloat())

        // Initialises the Maps SDK before the map fragment is used.
        MapsInitializer.initialize(activity)
        // The non-null cast throws if the activity has no fragment with this id.
        mapFragment = activity?.supportFragmentManager?.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment!!.getMapAsync(this)

        closeButton.setOnClickListener(CompassClickListener(0,this))

        // Level 1 shows the flash as on; arguments must be set, or the !! throws, while a missing
        // key reads as false.
        if (arguments?.getBoolean("isFlashOn")!!){
            imageSwitchButton.setImageLevel(1)
        }
        else imageSwitchButton.setImageLevel(0)

        imageSwitchButton.setOnClickListener(CompassClickListener(1,this))

        // Starts the location request once the views exist; onDestroyView cancels it.
        setLocationAware()
    }


    override fun onPermissionGranted(alreadyHadPermission: Boolean) {}

    override fun onProcessTypeChanged(processType: Int) {}

    override fun onLocationFailed(type: Int) {}

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Called only once map is assigned, because it acts on the map.
        enableMyLocation()
        try {
            // Shows the map's own my-location button, going through the delegate, which is why
            // RemoteException has to be caught.
            map?.uiSettings?.delegate?.setMyLocationButtonEnabled(true)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }


    /**
     * Each fix recentres the camera on it at zoom 17, tilted 30 degrees and facing bearing 90;
     * fixes that arrive before onMapReady, and null fixes, are ignored.
     */
    override fun onLocationChanged(location: Location?) {
        if (map != null) {
            Log.i("locationUpdate", location.toString())
            if (location != null) {
                val cameraPosition  = CameraPosition(LatLng(location.getLatitude(), location.getLongitude()), 17f, 30f, 90f)
                try {
                    map?.delegate?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition).position)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

            }
        }
    }

    override fun onProviderEnabled(provider: String?) {}
    override fun onProviderDisabled(provider: String?) {}
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    private fun enableMyLocation() {
        // Turns on the map's my-location layer when fine location is granted; because it acts
        // through map, the call does nothing while map is still null.
        if (ContextCompat.checkSelfPermission(activity?.applicationContext!!,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(activity?.applicationContext!!,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity?.applicationContext!!,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // remote failures of the map delegate are rethrown unchecked
                try {
                    map?.delegate?.setMyLocationEnabled(true)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        } else {
            // Without fine location, the fragment asks with permissionRequestCode, so the answer
            // comes back to its onRequestPermissionsResult, which checks it before retrying.
            requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), permissionRequestCode)
        }

    }
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != permissionRequestCode) return

        // Only one permission is requested, so any granted entry means fine location; a denial
        // leaves the layer off and nothing asks again.
        if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            enableMyLocation()
        }
    }
    private fun setLocationAware() {
        val configurationBuilder = LocationConfiguration.Builder()
        // Asks for one location rather than continuous tracking.
        configurationBuilder.keepTracking = false

        val permissionBuilder = PermissionConfiguration.Builder()
        permissionBuilder.rationaleMessage = "Gimme the permission!"
        permissionBuilder.requiredPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        configurationBuilder.permissionConfiguration = permissionBuilder.build()

        val serviceBuilder = GooglePlayServicesConfiguration.Builder()
        // Falls back to the platform providers when Google Play services give no location, after
        // waiting up to 20000 ms; the user is not prompted for the services, but the settings API
        // may ask them to turn location on.
        serviceBuilder.fallbackToDefault = true
        serviceBuilder.askForGooglePlayServices = false
        serviceBuilder.askForSettingsApi = true
        serviceBuilder.failOnSettingsApiSuspended = false
        serviceBuilder.ignoreLastKnowLocation = false
        serviceBuilder.googlePlayServicesWaitPeriod = 20000L
        configurationBuilder.googlePlayServicesConfiguration = serviceBuilder.build()

        val providerBuilder = DefaultProviderConfiguration.Builder()
        // Platform providers are polled every 3000 ms with no minimum distance, and a fix is
        // accepted at accuracy 5.0 and no older than 3000 ms.
        providerBuilder.requiredTimeInterval = 3000L
        providerBuilder.requiredDistanceInterval = 0L
        providerBuilder.acceptableAccuracy = 5.0f
        providerBuilder.acceptableTimePeriod = 3000L
        providerBuilder.gpsMessage = "Turn on GPS?"
        providerBuilder.setWaitPeriod(2, 20000L)
        providerBuilder.setWaitPeriod(3, 20000L)
        configurationBuilder.defaultProviderConfiguration = providerBuilder.build()

        locationConfiguration = configurationBuilder.build()


        // Built on the application context; get() starts the request, whose results arrive in
        // onLocationChanged or onLocationFailed.
        val managerBuilder = LocationManager.Builder(activity?.applicationContext!!)
        managerBuilder.configuration = locationConfiguration
        managerBuilder.listener = this
        locationManager = managerBuilder.build()
        locationManager.get()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
         }
}

/**
 * Turns the dial from one heading to the next; fillAfter holds the final rotation once the 500 ms
 * run ends.
 */
fun turnDial(arrowView: ImageView, currentAngle: Float, degrees: Float) {
    // Both angles are negated, so the dial turns against the heading around its own centre: going
    // from currentAngle 10 to degrees 40, it rotates from -10 to -40.
    val rotation = RotateAnimation(
        -currentAngle,
        -degrees,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    rotation.duration = 500
    rotation.repeatCount = 0
    rotation.fillAfter = true
    arrowView.startAnimation(rotation)
}

/**
 * The heading with its compass point, e.g. "45° NE".
 */
fun headingText(degrees: Float): String {
    // get direction
    val dir:String
    // Eight 45-degree sectors centred on the points, with edges at 23, 68, 113 and so on: 100
    // gives E and 340 gives N. Negative values also land in N, so only NaN reaches the empty
    // string.
    dir = if (degrees >= 338 ||degrees < 23)
        "N"
    else  if (degrees <68)
        "NE"
    else  if (degrees < 113)
        "E"
    else  if (degrees < 158)
        "SE"
    else  if (degrees < 203)
        "S"
    else  if (degrees < 248)
        "SW"
    else  if (degrees < 293)
        "W"
    else  if (degrees < 338)
        "NW"
    else
        ""
    // Math.round gives a whole number, so 44.6 becomes "45° NE".
    return Math.round(degrees).toString()+"\u00B0"+" "+dir
}
