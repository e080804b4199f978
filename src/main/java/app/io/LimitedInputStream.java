/*
 * Wraps a stream so that no more than a set number of bytes can be read or skipped through it.
 * remaining counts down with each read and skip, and the read methods report end of stream once it
 * reaches zero even if the inner stream has more. mark saves remaining and reset restores it along
 * with the inner stream's position.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.strings.StringDecoder;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark has been set; reset refuses to run while it holds this value.
     */
    public long markPosition = -1;
    public long remaining;

    // the cap is the given limit
    public LimitedInputStream(InputStream in, long limit) {
        super(in);
        if (in == null) {
            throw new NullPointerException();
        }
        // Reads stop after limit bytes.
        remaining = limit;
    }

    @Override
    public int available() throws IOException {
        // The cast is safe because the minimum never exceeds in.available(), which is an int.
        return (int) Math.min(in.available(), remaining);
    }

    // it's okay to mark even if mark isn't supported, as reset won't work
    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markPosition = remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            --remaining;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // Shrinks the request to what is left under the cap; e.g. len 100 with remaining 30 asks
        // the inner stream for only 30 bytes. The cast holds because the minimum is at most len,
        // an int.
        int len2 = (int) Math.min(len, remaining);
        int result = in.read(b, off, len2);
        if (result != -1) {
            remaining -= result;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException(StringDecoder.decode("ScKit-233b66ff8571e3e5bef0df6674f9f37aa917a04fb4363b22c62bb937f4de60e2",
                    "ScKit-c54a83dce904702d"));
        }
        if (markPosition == -1) {
            throw new IOException(StringDecoder.decode("ScKit-30a517218b7bb601cefea7c0592ec663",
                    "ScKit-c54a83dce904702d"));
        }
        in.reset();
        // Restoring remaining together with the inner position keeps the count of allowed bytes in
        // step with the rewound data.
        remaining = markPosition;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = in.skip(Math.min(n, remaining));
        remaining -= skipped;
        return skipped;
    }
}
