package a.d.b.b.h;

import android.app.Activity;

/**
 * Stand-in for Play services' location services (they need the Play services app): a(activity)
 * gives the fused location client.
 */
public final class c_2 {

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }
}
