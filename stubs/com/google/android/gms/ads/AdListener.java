/*
 * Unlike the SDK's AdListener, whose callbacks are empty methods to override at will, all three
 * are abstract here.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener: onAdLoaded when an ad has loaded, onAdClosed when it is
 * closed, onAdFailedToLoad when loading failed with an error code.
 */
public abstract class AdListener {

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(int code);

    public abstract void onAdLoaded();
}
