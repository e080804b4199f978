package app.availability;

import java.util.Arrays;

/**
 * A signature given by its full certificate bytes; the first 25 bytes make its hash.
 */
public final class ByteSigner extends AbstractSignature {
    public final byte[] bytes;

    public ByteSigner(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getSignatureBytes() {
        return this.bytes;
    }
}
