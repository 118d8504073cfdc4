package com.yayandroid.locationmanager.configuration;

/**
 * Stand-in for the location library's Play services configuration: its flags and wait time are
 * kept and unused here, as Play services' location is not on this machine.
 */
public final class GooglePlayServicesConfiguration {

    public final Builder builder;

    GooglePlayServicesConfiguration(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public boolean fallbackToDefault;
        public boolean askForGooglePlayServices;
        public boolean askForSettingsApi;
        public boolean failOnSettingsApiSuspended;
        public boolean ignoreLastKnowLocation;
        public long googlePlayServicesWaitPeriod;

        public GooglePlayServicesConfiguration build() {
            return new GooglePlayServicesConfiguration(this);
        }
    }
}
