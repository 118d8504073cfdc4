package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Maps' camera update: it moves the camera to position.
 */
public final class CameraUpdate {

    public final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
