package api.internal.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

import app.strings.StringDecoder;
import app.device.checks.PlatformCheck;

/**
 * Base for operations that report failures, results and runtime errors.
 */
public abstract class RemoteExceptionHandler {

    /**
     * The type argument is accepted but not stored.
     */
    public RemoteExceptionHandler(int type) {
    }

    /**
     * Runs this operation for the given entry.
     */
    public abstract void execute(ConsentSettings.Entry<?> entry) throws DeadObjectException;

    /**
     * Handles a result.
     */
    public abstract void onResult(ResultHolder result, boolean iconicShortcutExtras);

    /**
     * Handles a failure status.
     */
    public abstract void onFailure(Status status);

    /**
     * Handles a {@link RuntimeException} occurring during an
     * operation.
     */
    public abstract void onRuntimeError(RuntimeException runtimeException);

    /**
     * Creates an appropriate status that describes the given remote exception.
     */
    public static Status statusFromException(RemoteException e) {
        StringBuilder errorText = new StringBuilder();
        // The extra prefix is added only for TransactionTooLargeException and only when the
        // platform check passes.
        if (PlatformCheck.isPlatformSupported() && e instanceof TransactionTooLargeException) {
            errorText
                    .append(StringDecoder.StringDecryptor("ScKit-d31493cc047e6119653a33b41a0b10282de964fd1029959d25e2858937f2b5ac", "ScKit-202c5f8c2437753e"));
        }
        // A null localized message is appended as the text "null".
        errorText.append(e.getLocalizedMessage());
        // Every remote exception maps to status code 8 with the composed text as its message.
        return new Status(8, (errorText.toString()));
    }
}
