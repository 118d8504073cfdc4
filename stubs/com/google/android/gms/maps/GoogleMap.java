package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Maps' map (the renderer needs the Play services app, which is not here).
 * It keeps what it is told: the my-location layer, the my-location button and the camera.
 */
public final class GoogleMap {

    /** The map itself: it turns the my-location layer on or off and moves the camera. */
    public final Delegate delegate = new Delegate();

    private final UiSettings uiSettings = new UiSettings();

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public static final class Delegate {
        public boolean myLocationEnabled;
        public CameraPosition cameraPosition;

        /**
         * Only stores the flag, unlike Google Maps, which throws SecurityException when location
         * permission is missing.
         */
        public void setMyLocationEnabled(boolean enabled) {
            myLocationEnabled = enabled;
        }

        public void moveCamera(CameraPosition position) {
            cameraPosition = position;
        }
    }

    public static final class UiSettings {
        public final UiSettingsDelegate delegate = new UiSettingsDelegate();
    }

    /** Shows or hides the my-location button. */
    public static final class UiSettingsDelegate {
        public boolean myLocationButtonEnabled;

        public void setMyLocationButtonEnabled(boolean enabled) {
            myLocationButtonEnabled = enabled;
        }
    }
}
