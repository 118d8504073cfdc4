package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Play services' location services (they need the Play services app):
 * getFusedLocationProviderClient(activity) gives the fused location client.
 */
public final class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
