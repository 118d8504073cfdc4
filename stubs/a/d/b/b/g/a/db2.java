package a.d.b.b.g.a;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the Play services helper db2 (its library is not served): the camera update for a
 * position, a lookup in an int array, and the tilt value that OrientationSensor takes.
 */
public final class db2 {

    public static CameraUpdate p(CameraPosition position) {
        return new CameraUpdate(position);
    }

    /** Whether the array holds the value, e.g. grant results holding PERMISSION_GRANTED. */
    public static boolean j(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /** The tilt is the larger field magnitude as it is. */
    public static float t(float value) {
        return value;
    }

    /** A camera update: a moves the camera to that position. */
    public static final class CameraUpdate {
        public final CameraPosition a;

        CameraUpdate(CameraPosition position) {
            this.a = position;
        }
    }
}
