package app.ipc;

/**
 * Failure of one Messenger request, with the code the client gave it.
 */
public final class RequestError extends Exception {
    public final int code;

    public RequestError(int code, String message) {
        super(message);
        this.code = code;
    }
}
