package a.d.b.b.g.a;

/**
 * Stand-in for the helper db2 (its library is not known): the tilt value that OrientationSensor
 * takes.
 */
public final class db2 {

    /** The tilt is the larger field magnitude as it is. */
    public static float t(float value) {
        return value;
    }
}
