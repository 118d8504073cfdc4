package app.compass;

import android.content.DialogInterface;

import com.zalretra.flashpro.MapsActivity;

/**
 * Finishes the maps activity when the dialog button is clicked.
 */
final public class FinishMapsClickListener implements DialogInterface.OnClickListener {

    public final MapsActivity activity;

    public FinishMapsClickListener(MapsActivity mapsActivity) {
        this.activity = mapsActivity;
    }

    /**
     * Which button or index was clicked is ignored. Any click finishes the maps activity.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }

}
