package com.google.android.gms.maps.model;

import android.os.RemoteException;

/**
 * Stand-in for Google Maps' unchecked wrapper of a failed remote call.
 */
public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
