package app.remote;

/**
 * Stand-in for the Cast framework's error that the Cast context may fail with while it is built.
 */
public class InitializationException extends Exception {
}
