package a.e.a.b;

/**
 * Stand-in for the location library's configuration: a (keep tracking) with the permission (b),
 * Play services (c) and provider (d) configurations.
 */
public final class d_2 {

    public final b_2 builder;

    d_2(b_2 builder) {
        this.builder = builder;
    }

    public static final class b_2 {
        public boolean a;
        public e_2 b;
        public c_2 c;
        public a_2 d;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
