/*
 * Handles the compass dialog's two buttons: mode 0 reports a close request and dismisses the
 * owner, mode 1 flips the flash icon and reports the new flash state, and any other mode throws.
 */
package app.compass

import android.view.View
import com.zalretra.flashpro.MainActivity

class CompassClickListener(private val mode:Int, private val owner:CompassMapsFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                owner.compassListener.onCloseRequested(true)
                owner.dismiss()
            }
            1 ->{
                // Level 1 means on, so with torchOn true the icon goes to 0 and false is reported.
                val level = if ((owner.activity as MainActivity).torchOn) 0 else 1
                owner.imageSwitchButton.setImageLevel(level)
                owner.compassListener.onFlashToggled(level != 0)
            }

            else ->
                throw  NullPointerException()
        }
    }
}
