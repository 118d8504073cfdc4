/*
 * Robolectric tests of the settings screen opened from the main screen. They cover keeping the
 * window on and bright, closing, sharing the store link, and the rate dialog with and without a
 * store app. They also cover sharing the current location or asking to try again. Clicks and
 * dialog presses idle the main looper, so dialogs and started activities can be checked right
 * after.
 */
package com.zalretra.flashpro

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.compass.ViewIds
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
class MoreSettingsTest {

    /**
     * Store path shared by the share link and the market URI.
     */
    private val storePage = "details?id=com.zalretra.flashXPro"

    /** The settings screen as the main screen's more-settings button opens it. */
    private fun openSettings(): MoreSettings {
        // The main screen is built without givePhoneAFlash, so its Oops alert is shown too;
        // dialogs the settings screen shows later are still the latest.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(ViewIds.moreSettingsBtn).performClick()
        // Builds the settings screen from the intent that main actually started.
        val settings = Robolectric.buildActivity(MoreSettings::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    private fun click(settings: MoreSettings, id: Int) {
        settings.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun keepsTheScreenOnAtFullBrightnessAndCloseFinishes() {
        val settings = openSettings()
        val window = settings.window.attributes
        assertTrue(window.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals(1f, window.screenBrightness)
        click(settings, ViewIds.closeBtn)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun shareThisAppSendsTheStoreLink() {
        val settings = openSettings()
        click(settings, ViewIds.shareThisApp)
        val sent = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The text is the app name followed by the Play Store link.
        assertEquals("Flash XPro https://play.google.com/store/apps/$storePage", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateOpensTheStorePageWhenItResolvesAndCancelCloses() {
        val settings = openSettings()
        click(settings, ViewIds.rateThisApp)
        var rate = latestAlert()
        assertTrue(texts(rate.window!!.decorView).contains("Rate This Application"))
        press(rate, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(rate.isShowing)

        // No store app and no browser: starting what doesn't resolve throws, as on a phone, so
        // the dialog closes and nothing opens.
        shadowOf(settings.application).checkActivities(true)
        click(settings, ViewIds.rateThisApp)
        rate = latestAlert()
        press(rate, DialogInterface.BUTTON_POSITIVE)
        assertFalse(rate.isShowing)
        assertNull(shadowOf(settings).nextStartedActivity)

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://$storePage"))
        // Registering a resolver for this exact market intent makes the same Rate press open it.
        shadowOf(settings.packageManager).addResolveInfoForIntent(market,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Details" } })
        click(settings, ViewIds.rateThisApp)
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE)
        // Only the data URI is compared, not the resolved component.
        assertEquals(market.data, shadowOf(settings).nextStartedActivity.data)
    }

    @Test
    fun shareYourLocationOffersTheMapsLinkOrAsksToTryAgain() {
        val settings = openSettings()
        click(settings, ViewIds.shareYourLocation)
        // There is no fix yet, so sharing asks to try again instead.
        assertTrue(texts(latestAlert().window!!.decorView).contains("Try Again"))
        // The progress bar is hidden again whichever way sharing ends.
        assertEquals(View.GONE, settings.findViewById<View>(ViewIds.progressBar).visibility)

        simulateFix(51.5, -0.12)
        click(settings, ViewIds.shareYourLocation)
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // getParcelableExtra without a class argument is deprecated from API 33.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The fix 51.5, -0.12 appears in the link as q=51.5,-0.12 followed by &iwloc=A.
        assertEquals("http://maps.google.com/maps?q=51.5,-0.12&iwloc=A", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(View.GONE, settings.findViewById<View>(ViewIds.progressBar).visibility)
    }
}
