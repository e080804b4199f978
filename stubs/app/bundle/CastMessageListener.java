package app.bundle;

/**
 * Stand-in for the listeners that the Cast client keeps in its list (CastClientImpl.h); nothing
 * calls them.
 */
public interface CastMessageListener {
}
