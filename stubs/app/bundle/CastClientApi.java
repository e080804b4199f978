package app.bundle;

import com.google.android.gms.common.api.Status;

import app.tasks.Task;

/**
 * Stand-in for the Cast client's interface that CastApi.createClient hands out and CastClientImpl
 * implements, in the short names that the implementation declares: connect (b), disconnect (c),
 * launch (g, l), mute (j) and volume (i), send (e), message callbacks (m, f), stop (k).
 */
public interface CastClientApi {
    boolean d();

    double getVolume();

    Task<Void> b();

    Task<Void> c();

    Task<CastApi.ApplicationResult> g(String applicationId, AppSettings settings);

    Task<Void> j(boolean muted);

    Task<Void> i(double volume);

    Task<Void> e(String namespace, String message);

    Task<CastApi.ApplicationResult> l(String applicationId, String sessionId);

    void h(CastMessageListener listener);

    Task<Void> m(String namespace, CastApi.SessionListener listener);

    Task<Void> f(String namespace);

    Task<Status> k(String namespace);
}
