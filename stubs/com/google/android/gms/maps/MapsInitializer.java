package com.google.android.gms.maps;

import android.content.Context;

/**
 * Stand-in for Google Maps' initializer: the placeholder map needs nothing loaded.
 */
public final class MapsInitializer {

    /**
     * Empty here, while Google Maps loads its renderer.
     */
    public static void initialize(Context context) {
    }
}
