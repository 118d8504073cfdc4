package a.d.c.h;

import android.util.Log;

/**
 * Stand-in for the crash reporting SDK (no report server here): a() is the instance, b(String)
 * records a message and c(Throwable) an error; both go to the log.
 */
public final class d_2 {

    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    public void b(String message) {
        Log.w("CrashReport", message);
    }

    public void c(Throwable error) {
        Log.e("CrashReport", "non-fatal", error);
    }
}
