package api.internal.connection;

/**
 * Stand-in: told once a requested sign-in connection has settled.
 */
public interface ApiRequest {
    void onComplete();
}
