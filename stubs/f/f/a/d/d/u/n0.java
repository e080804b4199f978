package f.f.a.d.d.u;

import android.os.IInterface;

/**
 * Stand-in for the state listener binder that the session manager's proxy (y0) hands to Play
 * services.
 */
public interface n0 extends IInterface {
}
