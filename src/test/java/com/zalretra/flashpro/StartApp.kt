/*
 * Finds whichever activity the manifest marks as launcher rather than naming it, runs it through
 * its full lifecycle, then renders its decor view with native graphics.
 */
package com.zalretra.flashpro

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app: the manifest's launcher activity under Robolectric, on a phone with a flash.
 * Prints the texts on its screen and writes a picture of it to target/start-screen.png.
 * Run it with the README's start command; surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        givePhoneAFlash()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! fails at once if the manifest has no launcher activity for this package.
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        println("Started $launcher; on its screen:")
        texts(screen).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size; the qualifiers fix 360 × 640 dp at
        // xhdpi, twice that in pixels.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // A relative path, resolved against the working directory; FileOutputStream does not
        // create the target directory.
        val file = File("target/start-screen.png")
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the screen: ${file.absolutePath}")
    }
}
