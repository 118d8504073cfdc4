package a.d.b.b.g.a;

/**
 * Stand-in for the ads SDK's interstitial delegate (no ad service here): e is the ad it holds,
 * null until one is asked for; a blank ad is always ready (w0).
 */
public final class gk2 {

    public Ad e;

    public static final class Ad {
        public boolean w0() {
            return true;
        }
    }
}
