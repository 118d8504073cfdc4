/*
 * Robolectric tests of the main screen. They cover its buttons and the compass dialog opened after
 * the interstitial. They check how sensor readings and the dialog's switch reach the screen and
 * the torch, and that closing the dialog removes its map and location updates. They also cover the
 * location permission flow and the Oops dialog without a flash. Each test sets up the device
 * shadows with the Device helpers before startMain, because onCreate checks for the flash and
 * builds the orientation sensor.
 */
package com.zalretra.flashpro

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.compass.CompassMapsFragment
import app.compass.ViewIds
import com.zalretra.flashXPro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() takes the screen through create, start and resume, so the sensor listeners are
     * already registered.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Clicks the compass button: the interstitial loads, shows, closes, and the dialog opens. */
    private fun openCompass(main: MainActivity): CompassMapsFragment {
        main.findViewById<android.view.View>(ViewIds.compas_lay_btn).performClick()
        // The ad stub loads and closes at once, and the dialog's show() is a fragment transaction
        // that only runs when the main looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag("compass") as CompassMapsFragment
    }

    private fun switchLevel(dialog: DialogFragment): Int =
        dialog.requireView().findViewById<ImageView>(R.id.imageSwitchBtn).drawable.level

    @Test
    fun mainScreenOpensWithItsButtons() {
        givePhoneAFlash()
        val main = startMain()
        assertEquals(listOf("Compass", "Maps", "More settings"),
            listOf(ViewIds.compas_lay_btn, R.id.mapsBtn, ViewIds.moreSettingsBtn).map { main.findViewById<TextView>(it).text.toString() })
        // With a flash present, no alert is shown at start.
        assertNull(ShadowDialog.getLatestDialog())

        main.findViewById<android.view.View>(ViewIds.moreSettingsBtn).performClick()
        assertEquals(MoreSettings::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun compassButtonShowsTheAdThenTheDialogWithItsSwitchAtTheTorchLevel() {
        givePhoneAFlash()
        val main = startMain()
        // The torch is turned on before opening, so the dialog's isFlashOn argument is true and
        // its switch starts at level 1.
        main.onFlashToggled(true)
        val dialog = openCompass(main)
        assertTrue(main.interstitialAd!!.delegate.adManager != null)
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(1, switchLevel(dialog))
    }

    @Test
    fun sensorReadingsTurnTheDialAndShowHeadingAndFieldStrength() {
        givePhoneAFlash()
        givePhoneACompass()
        val view = openCompass(startMain()).requireView()
        // Facing north-east: the field's north lies 45° to the phone's left.
        sendCompassReadings(-21.2f, 21.2f, -40f)
        assertEquals("45° NE", view.findViewById<TextView>(R.id.tv_degree).text.toString())
        // Only the format is pinned: digits, a point, digits and μT.
        assertTrue(view.findViewById<TextView>(R.id.tv_mag_strength).text.matches(Regex("\\d+\\.\\d+ μT")))
        assertTrue(view.findViewById<ImageView>(R.id.comp).animation is RotateAnimation)
    }

    @Test
    fun dialogFlashSwitchTurnsTheTorchThroughMainActivity() {
        givePhoneAFlash()
        val main = startMain()
        val dialog = openCompass(main)
        val switch = dialog.requireView().findViewById<ImageView>(R.id.imageSwitchBtn)
        assertEquals(0, switchLevel(dialog))
        switch.performClick()
        // Both the camera shadow and main.torchOn change, showing that the click goes through
        // onFlashToggled.
        assertTrue(torchIsOn() && main.torchOn)
        assertEquals(1, switchLevel(dialog))
        switch.performClick()
        assertFalse(torchIsOn() || main.torchOn)
        assertEquals(0, switchLevel(dialog))
    }

    @Test
    fun closeOrBackDismissesTheDialogWithItsMapAndStopsLocationUpdates() {
        givePhoneAFlash()
        val main = startMain()
        val dialog = openCompass(main)
        // Opening the dialog starts location updates, even though this test grants no location.
        assertFalse(locationUpdateListeners().isEmpty())
        dialog.requireView().findViewById<ImageView>(R.id.closeBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("compass"))
        assertNull(main.supportFragmentManager.findFragmentById(R.id.map))
        assertFalse(dialog.dialog?.isShowing ?: false)
        assertTrue(locationUpdateListeners().isEmpty())

        // A second open checks that reopening works after a close and that back dismisses the
        // dialog the same way.
        val again = openCompass(main)
        assertTrue(again.dialog!!.isShowing)
        again.dialog!!.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("compass"))
        assertNull(main.supportFragmentManager.findFragmentById(R.id.map))
        assertTrue(locationUpdateListeners().isEmpty())
    }

    @Test
    fun withPermissionTheMapShowsMyLocationAndFollowsIt() {
        givePhoneAFlash()
        grantLocation()
        val main = startMain()
        openCompass(main)
        // The dialog's map fragment is looked up through the main screen's fragment manager under
        // R.id.map.
        val map = shownMap(main)
        assertShowsMyLocationAndFollowsAFix(map)
    }

    @Test
    fun withoutPermissionTheDialogAsksAndAGrantTurnsMyLocationOn() {
        givePhoneAFlash()
        val main = startMain()
        openCompass(main)
        val map = shownMap(main)
        val request = shadowOf(main).lastRequestedPermission
        // Exactly one permission, fine location, is asked for.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertFalse(map.delegate.myLocationEnabled)

        // The grant is set in the shadow as well as in the result array, so a recheck of the
        // permission also passes.
        grantLocation()
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(map.delegate.myLocationEnabled)
    }

    @Test
    fun withoutFlashTheOopsDialogFinishesTheMainScreen() {
        val main = startMain()
        // No givePhoneAFlash here, so the latest dialog is the Oops alert.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(alert.window!!.decorView).containsAll(listOf("Oops!", "Flash not available in this device...")))
        press(alert, DialogInterface.BUTTON_POSITIVE)
        assertTrue(main.isFinishing)
    }
}
