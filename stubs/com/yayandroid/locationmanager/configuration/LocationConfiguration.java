package com.yayandroid.locationmanager.configuration;

/**
 * Stand-in for the location library's configuration: keepTracking with the permission, Play
 * services and default provider configurations.
 */
public final class LocationConfiguration {

    public final Builder builder;

    LocationConfiguration(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public boolean keepTracking;
        public PermissionConfiguration permissionConfiguration;
        public GooglePlayServicesConfiguration googlePlayServicesConfiguration;
        public DefaultProviderConfiguration defaultProviderConfiguration;

        public LocationConfiguration build() {
            return new LocationConfiguration(this);
        }
    }
}
