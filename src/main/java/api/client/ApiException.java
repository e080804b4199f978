package api.client;

import com.google.android.gms.common.api.Status;

import app.strings.StringDecoder;

/**
 * Exception holding the {@link Status} it was created from.
 *
 */
public class ApiException extends Exception {

    /** The status information from this {@link ApiException}. */
    public final Status status;

    /**
     * Creates an {@link ApiException} with the given Status.
     *
     * @param status Information relevant to this {@link ApiException}.
     */
    public ApiException(Status status) {
        // The capacity covers only the text and a fixed 13 chars. StringBuilder grows past it when
        // the appended parts are longer. A null message is appended as an empty string, never as
        // "null".
        super(new StringBuilder(// capacity
                (status.getStatusMessage() != null ? status.getStatusMessage() : "").length() + 13)
                .append(status.getStatusCode())
                .append(StringDecoder.decode("ScKit-cfd225f121213160df2be0e3160770fe",
                        "ScKit-da3c63d87ca97d33"))
                .append(status.getStatusMessage() != null ? status.getStatusMessage() : "")
                .toString());
        // The status is kept so callers can read it again after the message is built.
        this.status = status;
    }

    /**
     * Returns the status code of the held status.
     */
    public int getStatusCode() {
        // This is the same value that starts the exception message.
        return status.getStatusCode();
    }
}
