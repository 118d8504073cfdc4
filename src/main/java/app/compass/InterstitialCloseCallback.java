package app.compass;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.InterstitialAdDelegate;
import com.zalretra.flashpro.MainActivity;

/**
 * Ad listener for the main screen's interstitial ad.
 */
public final class InterstitialCloseCallback extends AdListener {

    public final MainActivity activity;

    public InterstitialCloseCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the ad only when the delegate reports it loaded. With no ad, no ad manager, or a
     * failed remote call, it falls back to activity.showInterstitialAd().
     */
    @Override
    public void onAdLoaded() {
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            InterstitialAdDelegate delegate = interstitialAd.delegate;
            boolean loaded = false;
            try {
                if (delegate.adManager != null) {
                    loaded = delegate.adManager.isReady();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and leaves loaded false, so the fallback below runs.
                AdsLogger.INSTANCE.warn("#007 Could not call remote method.", e);
            }
            // Show the ad if it is ready, otherwise let the activity carry on
            if (loaded) {
                // The field is read again and null-checked. If it is null, nothing is shown and
                // the fallback is still skipped.
                InterstitialAd readyAd = activity.interstitialAd;
                if (readyAd != null) {
                    readyAd.show();
                }
                return;
            }
        }
        activity.showInterstitialAd();
    }

    @Override
    public void onAdClosed() {
        MainActivity.continueAfterAd(activity);
    }

    @Override
    public void onAdFailedToLoad(int code) {
    }

}
