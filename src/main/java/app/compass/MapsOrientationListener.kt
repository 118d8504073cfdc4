/*
 * Feeds orientation readings to the maps screen: an azimuth turns the dial from the last stored
 * heading to the new one and rewrites the degree text, and a tilt rewrites the strength text.
 */
package app.compass

import com.zalretra.flashpro.MapsActivity

/**
 * Turns the maps screen's dial and sets its heading and field-strength texts from the orientation
 * sensor, the way CompassMapsFragment does from the main screen's broadcasts.
 */
class MapsOrientationListener(private val activity: MapsActivity) : OrientationSensor.OrientationListener {

    override fun onAzimuthChanged(azimuth: Float) {
        turnDial(activity.compassImage, activity.azimuth, azimuth)
        // Kept so the next animation starts where this one stops.
        activity.azimuth = azimuth
        activity.degreeText.text = headingText(azimuth)
    }

    override fun onTiltChanged(tilt: Float) {
        activity.magnitudeText.text = "$tilt \u03bcT"
    }
}
