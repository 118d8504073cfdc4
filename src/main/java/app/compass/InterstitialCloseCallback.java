package app.compass;

import a.d.b.b.g.a.gk2;

import android.os.RemoteException;

import com.zalretra.flashpro.MainActivity;

/**
 * Ad listener for the main screen's interstitial ad.
 */
public final class InterstitialCloseCallback extends a.d.b.b.a.c_2 {

    public final MainActivity activity;

    public InterstitialCloseCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the ad only when the delegate reports it loaded. With no ad, no delegate e, or a
     * failed remote call, it falls back to activity.showInterstitialAd().
     */
    @Override
    public void f() {
        a.d.b.b.a.k interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            gk2 delegate = interstitialAd.a_6;
            boolean loaded = false;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (delegate.e != null) {
                    loaded = delegate.e.w0();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and leaves loaded false, so the fallback below runs.
                b.b.k.h_2.i.Z3("#007 Could not call remote method.", e);
            }
            // Show the ad if it is ready, otherwise let the activity carry on
            if (loaded) {
                // The field is read again and null-checked. If it is null, nothing is shown and
                // the fallback is still skipped.
                a.d.b.b.a.k readyAd = activity.interstitialAd;
                if (readyAd != null) {
                    readyAd.e();
                }
                return;
            }
        }
        activity.showInterstitialAd();
    }

    @Override
    public void a() {
        MainActivity.continueAfterAd(activity);
    }

    @Override
    public void b(int code) {
    }

}
