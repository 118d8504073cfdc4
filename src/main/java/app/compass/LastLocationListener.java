package app.compass;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import com.zalretra.flashpro.MoreSettings;

/**
 * Stores a received location on the settings screen.
 */
final public class LastLocationListener implements OnSuccessListener<Location> {

    public final MoreSettings settings;

    public LastLocationListener(MoreSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onSuccess(Location location) {
        // A null result keeps the previous lastLocation.
        if (location != null) {
            Log.i("location set", location.toString());
            settings.lastLocation = location;
        }
    }

}
