package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's interstitial delegate (no ad service here): adManager holds the ad,
 * null until one is asked for; a blank ad is always ready.
 */
public final class InterstitialAdDelegate {

    public AdManager adManager;

    public static final class AdManager {
        public boolean isReady() throws RemoteException {
            return true;
        }
    }
}
