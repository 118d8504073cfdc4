/*
 * Robolectric tests of the maps screen. They cover opening from the main screen with the torch
 * state, the window and card layout, and the switch with its click sound. They also cover the
 * sensor-driven dial and texts, location permission and updates, handing the torch state back on
 * close or back, and the Oops dialog without a usable flash. The screen takes its starting torch
 * state from the flashIs extra and returns it under the same key with RESULT_OK.
 */
package com.zalretra.flashpro

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import app.compass.ViewIds
import com.zalretra.flashXPro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {

    @Before
    fun soundPlays() {
        // Gives every data source a MediaInfo of 100 ms duration with no preparation delay, which
        // the media player shadow needs before it can prepare and play the click sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    private fun startMaps(flashIs: Boolean) = Robolectric.buildActivity(MapsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MapsActivity::class.java).putExtra("flashIs", flashIs)).setup().get()

    private fun switchOf(maps: MapsActivity) = maps.findViewById<ImageView>(ViewIds.imageSwitchBtn)


    /**
     * Checks RESULT_OK and finishing, then reads flashIs with a default of true, so a false result
     * proves the extra was sent as false.
     */
    private fun handedBack(maps: MapsActivity): Boolean {
        assertEquals(Activity.RESULT_OK, shadowOf(maps).resultCode)
        assertTrue(maps.isFinishing)
        return shadowOf(maps).resultIntent.getBooleanExtra("flashIs", true)
    }

    @Test
    fun opensFromTheMainScreenWithTheTorchOnWhenAsked() {
        givePhoneAFlash()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onFlashToggled(true)
        main.findViewById<android.view.View>(R.id.mapsBtn).performClick()
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertTrue(opened.getBooleanExtra("flashIs", false))
        // Turned off again before the maps screen starts, so a lit torch below was lit by the maps
        // screen from the extra.
        main.onFlashToggled(false)

        val maps = Robolectric.buildActivity(MapsActivity::class.java, opened).setup().get()
        assertTrue(torchIsOn())
        assertEquals(1, switchOf(maps).drawable.level)
        val window = maps.window.attributes
        assertTrue(window.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals(1f, window.screenBrightness)
        val card = maps.findViewById<CardView>(ViewIds.parentCardView)
        val width = maps.resources.displayMetrics.widthPixels
        // The card is a square exactly as wide as the screen.
        assertEquals(listOf(width, width), listOf(card.layoutParams.width, card.layoutParams.height))
        // A corner radius of half the width makes the square a circle; a 320 px wide screen gives
        // 160.
        assertEquals(width / 2f, card.radius)
    }

    @Test
    fun switchTurnsTheTorchOffAndOnWithItsLevelAndTheClickSound() {
        givePhoneAFlash()
        val maps = startMaps(true)
        // mediaPlayer is private, so it is read by reflection.
        val mediaPlayer = MapsActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(maps) as MediaPlayer
        // Set to PAUSED so that STARTED afterwards proves the click started the sound.
        shadowOf(mediaPlayer).setState(ShadowMediaPlayer.State.PAUSED)

        switchOf(maps).performClick()
        assertFalse(torchIsOn())
        assertEquals(0, switchOf(maps).drawable.level)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayer).state)
        shadowOf(mediaPlayer).setState(ShadowMediaPlayer.State.PAUSED)

        switchOf(maps).performClick()
        assertTrue(torchIsOn())
        assertEquals(1, switchOf(maps).drawable.level)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayer).state)
    }

    @Test
    fun sensorEventsTurnTheDialAndSetDegreeAndFieldStrength() {
        givePhoneAFlash()
        givePhoneACompass()
        val maps = startMaps(false)
        // Facing east: the field's north lies to the phone's left.
        sendCompassReadings(-30f, 0f, -40f)
        assertEquals("90° E", maps.findViewById<TextView>(R.id.tv_degree).text.toString())
        assertTrue(maps.findViewById<TextView>(R.id.tv_mag_strength).text.matches(Regex("\\d+\\.\\d+ μT")))
        assertTrue(maps.findViewById<ImageView>(R.id.comp).animation is RotateAnimation)
        // The heading MapsOrientationListener stored on the screen, within half a degree of 90.
        assertEquals(90f, maps.azimuth, 0.5f)
    }

    @Test
    fun withPermissionTheMapShowsMyLocationAndFollowsIt() {
        givePhoneAFlash()
        grantLocation()
        val screen = Robolectric.buildActivity(MapsActivity::class.java).setup()
        val map = shownMap(screen.get())
        assertShowsMyLocationAndFollowsAFix(map)

        // Taking the screen down through destroy must remove every location listener it added.
        screen.pause().stop().destroy()
        assertTrue(locationUpdateListeners().isEmpty())
    }

    @Test
    fun withoutPermissionItIsAskedAndAGrantTurnsMyLocationOn() {
        givePhoneAFlash()
        val maps = startMaps(false)
        val map = shownMap(maps)
        val request = shadowOf(maps).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertFalse(map.delegate.myLocationEnabled)

        // A denial leaves my location off; only a real grant, in both the shadow and the result,
        // turns it on.
        maps.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(map.delegate.myLocationEnabled)
        grantLocation()
        maps.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(map.delegate.myLocationEnabled)
    }

    @Test
    fun closeAndBackHandBackTheTorchStateAndTheMainScreenTakesIt() {
        givePhoneAFlash()
        // A screen opened with the torch off and closed by back returns flashIs false.
        assertFalse(handedBack(startMaps(false).apply { onBackPressed() }))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.mapsBtn).performClick()
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        val maps = Robolectric.buildActivity(MapsActivity::class.java, opened).setup().get()
        // Main starts with torchOn false, so this click turns the torch on before the close.
        switchOf(maps).performClick()
        maps.findViewById<ImageView>(ViewIds.closeBtn).performClick()
        assertTrue(handedBack(maps))
        // receiveResult feeds the maps result into main's onActivityResult under the request code
        // of the opened intent.
        shadowOf(main).receiveResult(opened, shadowOf(maps).resultCode, shadowOf(maps).resultIntent)
        assertTrue(main.torchOn)
    }

    @Test
    fun withoutFlashTheOopsDialogFinishesTheScreen() {
        // Each call starts a fresh screen that asks for the torch, and expects the Oops alert and
        // finishing.
        fun oopsFinishes() {
            val maps = startMaps(true)
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(texts(alert.window!!.decorView).containsAll(listOf("Oops!", "Flash not available in this device...")))
            press(alert, DialogInterface.BUTTON_POSITIVE)
            assertTrue(maps.isFinishing)
        }
        // No camera at all.
        oopsFinishes()
        // A back camera without a flash unit.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        oopsFinishes()
    }
}
