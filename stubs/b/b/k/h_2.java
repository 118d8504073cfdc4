package b.b.k;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger i: Z3 logs a message with its error.
 */
public final class h_2 {

    public static final h_2 i = new h_2();

    public void Z3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
