package app.availability;

import java.util.concurrent.Callable;

/**
 * Builds the message of a failed certificate query only when it is read.
 */
public final class ResultDetails implements Callable<String> {
    public final boolean verified;
    public final String packageName;
    public final AbstractSignature signature;

    public ResultDetails(boolean verified, String packageName, AbstractSignature signature) {
        this.verified = verified;
        this.packageName = packageName;
        this.signature = signature;
    }

    @Override
    public final String call() {
        return DynamiteLoader.formatResult(this.verified, this.packageName, this.signature);
    }
}
