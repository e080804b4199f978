/*
 * Immutable outcome of a check: a success flag, an optional message and an optional cause.
 * Failures come from error or fail, and the shared success instance is set in the static block.
 * fromCallable returns a CallableStatusResult built from the callable. logError writes failures to
 * the debug log.
 */
package app.availability;

import android.util.Log;

import java.util.concurrent.Callable;

import com.google.android.gms.common.util.Hex;
import app.device.checks.SignatureUtils;

import app.strings.StringDecoder;

public class StatusResult {
    public static final StatusResult success;
    public final boolean isSuccess;
    public final String message;
    public final Throwable cause;

    public StatusResult(boolean isSuccess, String message, Throwable cause) {
        this.isSuccess = isSuccess;
        this.message = message;
        this.cause = cause;
    }

    public static StatusResult error(String message, Throwable cause) {
        return new StatusResult(false, message, cause);
    }

    public static StatusResult fromCallable(Callable <String> callable) {
        return new CallableStatusResult(callable, null);
    }

    public static StatusResult fail(String message) {
        return new StatusResult(false, message, null);
    }

    /**
     * Fills a StringDecoder format pattern with five values: a label chosen by alternate, text,
     * the lowercase hex digest of signature's bytes under a named algorithm, flag, and a fixed
     * string.
     */
    public static String formatMessage(String text, AbstractSignature signature, boolean flag, boolean alternate) {
        Object[] args = new Object[]{
                alternate ? StringDecoder.StringDecryptor("ScKit-e51dcf8bcc965e1e50ffa354ecf0e2638a55577e24e2c139f777f35b0ee33ec3", "ScKit-1cc6d0b7f0352e6e") : StringDecoder.StringDecryptor("ScKit-5afb4d0955f7609272212be9cb7dc41d", "ScKit-1cc6d0b7f0352e6e"),
                text,
                Hex.bytesToStringLowercase(SignatureUtils.getDigest(StringDecoder.StringDecryptor("ScKit-e4d89de96208e60c899624ce2d279ef2", "ScKit-1cc6d0b7f0352e6e")).digest(signature.getSignatureBytes())),
                Boolean.valueOf(flag),
                StringDecoder.StringDecryptor("ScKit-33520eac870312ec2e4e6176f7bd8101", "ScKit-1cc6d0b7f0352e6e")
        };
        return String.format(StringDecoder.StringDecryptor("ScKit-c6a200b0a93a644069abd4bf371bdec47599829092f0eb538ac2b764151d33740cbeab95a8f6088fd2401fce43600aa9", "ScKit-1cc6d0b7f0352e6e"), args);
    }

    static {
        // Null message and cause; logError never logs it because isSuccess is true.
        success = new StatusResult(true, null, null);
    }

    public static StatusResult getSuccess() {
        return success;
    }

    public String getMessage() {
        return this.message;
    }

    public final void logError() {
        if(!this.isSuccess) {
            String TAG = StringDecoder.StringDecryptor("ScKit-bfd6dd6d9b0776c6f752e3fde6c8923af3c4ab6fce6e18e4081f9addad69ed92", "ScKit-1cc6d0b7f0352e6e");
            // Level 3 is Log.DEBUG, so failures are logged only when debug logging is enabled for
            // the tag; the cause's stack trace is added when present.
            if(Log.isLoggable(TAG, 3)) {
                if(this.cause != null) {
                    Log.d(TAG, this.getMessage(), this.cause);
                } else {
                    Log.d(TAG, this.getMessage());
                }
            }

        }
    }
}
