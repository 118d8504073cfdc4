package a.e.a.d;

import android.location.LocationListener;

/**
 * Stand-in for the location library's listener (the library is not served): the location calls
 * of android.location.LocationListener, plus l (permission), e (process type) and h (failure).
 */
public interface c_2 extends LocationListener {

    void l(boolean present);

    void e(int type);

    void h(int type);
}
