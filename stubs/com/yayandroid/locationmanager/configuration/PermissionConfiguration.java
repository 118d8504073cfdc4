package com.yayandroid.locationmanager.configuration;

/**
 * Stand-in for the location library's permission configuration: the rationale message and the
 * permissions asked for. Kept and unused here: the screens ask for the permission themselves.
 */
public final class PermissionConfiguration {

    public final Builder builder;

    PermissionConfiguration(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public String rationaleMessage;
        public String[] requiredPermissions;

        public PermissionConfiguration build() {
            return new PermissionConfiguration(this);
        }
    }
}
