package a.e.a.b;

/**
 * Stand-in for the location library's Play services configuration: its flags (b to f) and wait
 * time (g) are kept and unused here, as Play services' location is not on this machine.
 */
public final class c_2 {

    public final b_2 builder;

    public c_2(b_2 builder, Object unused) {
        this.builder = builder;
    }

    public static final class b_2 {
        public boolean b;
        public boolean c;
        public boolean d;
        public boolean e;
        public boolean f;
        public long g;
    }
}
