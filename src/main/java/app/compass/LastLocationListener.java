package app.compass;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import com.zalretra.flashpro.MoreSettings;

/**
 * Stores a received location on the settings screen.
 */
final public class LastLocationListener<TResult> implements OnSuccessListener {

    public final MoreSettings settings;

    public LastLocationListener(MoreSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onSuccess(Object tResult) {
        // A null result keeps the previous lastLocation. Any non-null result must be a Location,
        // or the cast throws.
        if (tResult != null) {
            Location t = (Location) tResult;
            Log.i("location set", t.toString());
            settings.lastLocation = t;
        }
    }

}
