package f.f.a.d.d.u;

import android.os.IInterface;

/**
 * Stand-in for the session listener binder that the session manager's proxy (y0) hands to Play
 * services.
 */
public interface x0 extends IInterface {
}
