/*
 * Unlike the SDK's interstitial, which loads an AdRequest asynchronously, both calls here reach
 * the listener before returning.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.InterstitialAdDelegate;

/**
 * Stand-in for the ads SDK's interstitial ad (no ad service here): asked for an ad (loadAd), it
 * has a blank one at once and tells the listener onAdLoaded(); shown, it closes at once and tells
 * onAdClosed().
 */
public final class InterstitialAd {

    public final InterstitialAdDelegate delegate = new InterstitialAdDelegate();
    private final AdListener listener;

    public InterstitialAd(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        delegate.adManager = new InterstitialAdDelegate.AdManager();
        listener.onAdLoaded();
    }

    public void show() {
        listener.onAdClosed();
    }
}
