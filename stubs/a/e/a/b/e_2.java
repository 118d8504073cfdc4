package a.e.a.b;

/**
 * Stand-in for the location library's permission configuration: a_6 is the rationale, b the
 * permissions asked for. Kept and unused here: the screens ask for the permission themselves.
 */
public final class e_2 {

    public final b_2 builder;

    e_2(b_2 builder) {
        this.builder = builder;
    }

    public static final class b_2 {
        public String a_6;
        public String[] b;

        public e_2 a() {
            return new e_2(this);
        }
    }
}
