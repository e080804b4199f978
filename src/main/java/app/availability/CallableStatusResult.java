package app.availability;

import java.util.concurrent.Callable;

/**
 * Failed StatusResult whose message is built by a callable only when it is read.
 */
public final class CallableStatusResult extends StatusResult {
    public final Callable<String> messageSource;

    public CallableStatusResult(Callable<String> messageSource, Throwable cause) {
        super(false, null, cause);
        this.messageSource = messageSource;
    }

    @Override
    public final String getMessage() {
        try {
            return this.messageSource.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
