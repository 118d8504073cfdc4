package a.e.a.b;

import android.util.SparseArray;

/**
 * Stand-in for the location library's provider configuration: a_6 is the update interval in
 * milliseconds and b the distance in metres between updates; the accuracy (c), the acceptable
 * age (d), the GPS message (h) and the wait times per provider type (b(type, millis)) are kept
 * and unused.
 */
public final class a_2 {

    public final b_2 builder;

    a_2(b_2 builder) {
        this.builder = builder;
    }

    public static final class b_2 {
        public long a_6;
        public long b;
        public float c;
        public long d;
        public String h;
        public final SparseArray<Long> waitPeriods = new SparseArray<>();

        public void b(int type, long millis) {
            waitPeriods.put(type, millis);
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
