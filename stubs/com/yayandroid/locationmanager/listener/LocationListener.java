package com.yayandroid.locationmanager.listener;

/**
 * Stand-in for the location library's listener (the library is not served): the location calls
 * of android.location.LocationListener, plus onPermissionGranted, onProcessTypeChanged and
 * onLocationFailed.
 */
public interface LocationListener extends android.location.LocationListener {

    void onPermissionGranted(boolean alreadyHadPermission);

    void onProcessTypeChanged(int processType);

    void onLocationFailed(int type);
}
