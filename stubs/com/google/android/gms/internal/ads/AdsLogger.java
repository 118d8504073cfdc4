package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger: warn logs a message with its error.
 */
public final class AdsLogger {

    public static final AdsLogger INSTANCE = new AdsLogger();

    public void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
