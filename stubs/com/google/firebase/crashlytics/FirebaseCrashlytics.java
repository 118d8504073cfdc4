package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase's crash reporting (no report server here): getInstance() is the instance,
 * log(String) records a message and recordException(Throwable) an error; both go to the log.
 */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.w("CrashReport", message);
    }

    public void recordException(Throwable error) {
        Log.e("CrashReport", "non-fatal", error);
    }
}
