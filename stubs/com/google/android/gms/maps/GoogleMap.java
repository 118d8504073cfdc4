package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Maps' map (the renderer needs the Play services app, which is not here).
 * It keeps what it is told: the my-location layer, the my-location button and the camera.
 */
public final class GoogleMap {

    /** The map itself: T5 turns the my-location layer on or off, U4 moves the camera. */
    public final Delegate a = new Delegate();

    private final UiSettings uiSettings = new UiSettings();

    public UiSettings a() {
        return uiSettings;
    }

    public static final class Delegate {
        public boolean myLocationEnabled;
        public CameraPosition cameraPosition;

        public void T5(boolean enabled) {
            myLocationEnabled = enabled;
        }

        public void U4(CameraPosition position) {
            cameraPosition = position;
        }
    }

    public static final class UiSettings {
        public final ButtonSettings a = new ButtonSettings();
    }

    /** v2 shows or hides the my-location button. */
    public static final class ButtonSettings {
        public boolean myLocationButtonEnabled;

        public void v2(boolean enabled) {
            myLocationButtonEnabled = enabled;
        }
    }
}
