package com.yayandroid.locationmanager.configuration;

import android.util.SparseArray;

/**
 * Stand-in for the location library's provider configuration: requiredTimeInterval is the update
 * interval in milliseconds and requiredDistanceInterval the distance in metres between updates;
 * the accuracy, the acceptable age, the GPS message and the wait times per provider type are kept
 * and unused.
 */
public final class DefaultProviderConfiguration {

    public final Builder builder;

    DefaultProviderConfiguration(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public long requiredTimeInterval;
        public long requiredDistanceInterval;
        public float acceptableAccuracy;
        public long acceptableTimePeriod;
        public String gpsMessage;
        public final SparseArray<Long> waitPeriods = new SparseArray<>();

        public void setWaitPeriod(int providerType, long millis) {
            waitPeriods.put(providerType, millis);
        }

        public DefaultProviderConfiguration build() {
            return new DefaultProviderConfiguration(this);
        }
    }
}
