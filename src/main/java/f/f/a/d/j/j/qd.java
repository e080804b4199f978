package f.f.a.d.j.j;

import android.os.IInterface;

/**
 * The instance-id provider interface; it declares no calls.
 */
public interface qd extends IInterface {
}
