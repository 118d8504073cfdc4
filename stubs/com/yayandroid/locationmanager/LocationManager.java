package com.yayandroid.locationmanager;

import android.content.Context;
import android.os.Looper;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.listener.LocationListener;

/**
 * Stand-in for the location library's manager (the library is not served): get() asks
 * android.location.LocationManager for GPS updates at the configured interval and distance and
 * hands them to the listener on the main thread; without the permission it tells the listener
 * onLocationFailed. cancel() stops them.
 */
public final class LocationManager {

    private static final int FAILURE_PERMISSION_DENIED = 2;

    private final Builder builder;

    LocationManager(Builder builder) {
        this.builder = builder;
    }

    public void get() {
        DefaultProviderConfiguration.Builder provider = builder.configuration.builder.defaultProviderConfiguration.builder;
        android.location.LocationManager locationManager = builder.context.getSystemService(android.location.LocationManager.class);
        try {
            // Only GPS is asked here, while the library also tries Play services and the network
            // provider. keepTracking is ignored, so updates go on until cancel(), whereas the
            // library stops after the first location unless keepTracking is set.
            locationManager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, provider.requiredTimeInterval, provider.requiredDistanceInterval, builder.listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            builder.listener.onLocationFailed(FAILURE_PERMISSION_DENIED);
        }
    }

    public void cancel() {
        builder.context.getSystemService(android.location.LocationManager.class).removeUpdates(builder.listener);
    }

    public static final class Builder {
        private final Context context;
        public LocationListener listener;
        public LocationConfiguration configuration;

        public Builder(Context context) {
            this.context = context;
        }

        public LocationManager build() {
            return new LocationManager(this);
        }
    }
}
