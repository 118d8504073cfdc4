package a.d.b.b.a;

import a.d.b.b.g.a.gk2;

/**
 * Stand-in for the ads SDK's interstitial ad (no ad service here): asked for an ad (b), it has a
 * blank one at once and tells the listener f(); shown (e), it closes at once and tells a().
 */
public final class k {

    public final gk2 a_6 = new gk2();
    private final c_2 listener;

    public k(c_2 listener) {
        this.listener = listener;
    }

    public void b() {
        a_6.e = new gk2.Ad();
        listener.f();
    }

    public void e() {
        listener.a();
    }
}
