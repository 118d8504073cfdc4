package a.e.a;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import a.e.a.b.d_2;
import a.e.a.d.c_2;

/**
 * Stand-in for the location library's manager (the library is not served): b() asks
 * android.location.LocationManager for GPS updates at the configured interval and distance and
 * hands them to the listener on the main thread; without the permission it tells the listener h.
 * c() stops them.
 */
public final class a_2 {

    private static final int FAILURE_PERMISSION_DENIED = 2;

    private final b_2 builder;

    a_2(b_2 builder) {
        this.builder = builder;
    }

    public void b() {
        a.e.a.b.a_2.b_2 provider = builder.c.builder.d.builder;
        LocationManager locationManager = builder.context.getSystemService(LocationManager.class);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, provider.a_6, provider.b, builder.b, Looper.getMainLooper());
        } catch (SecurityException e) {
            builder.b.h(FAILURE_PERMISSION_DENIED);
        }
    }

    public void c() {
        builder.context.getSystemService(LocationManager.class).removeUpdates(builder.b);
    }

    public static final class b_2 {
        private final Context context;
        public c_2 b;
        public d_2 c;

        public b_2(Context context) {
            this.context = context;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
