/*
 * Reads an input stream to its end into one byte array. toByteArray fills a queue of chunks whose
 * sizes start at 8192 and double each round, so a stream of n bytes needs about log2 of n
 * allocations rather than repeated regrowing and copying. concat then copies those chunks, in
 * queue order, into an array sized to exactly the bytes read.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

import app.strings.StringDecoder;

public final class ByteStreams {

    static {
        new NullOutputStream();
    }
 
    private static final int BUFFER_SIZE = 8192;
    static final int MAX_ARRAY_LEN = Integer.MAX_VALUE - 8;

 
    public static byte[] toByteArray(InputStream in) throws IOException {
        Queue<byte[]> bufs = new ArrayDeque<>(20);
        int capacity = BUFFER_SIZE;
        int totalBytesRead = 0;
        while (totalBytesRead < MAX_ARRAY_LEN) {
            // Clamps the chunk so the running total never passes MAX_ARRAY_LEN; e.g. with 100
            // bytes left below the cap, the chunk is 100 bytes even when capacity is larger.
            int numBytesToRead = Math.min(capacity, MAX_ARRAY_LEN - totalBytesRead);
            byte[] buf = new byte[numBytesToRead];
            bufs.add(buf);
            int numBytesToWriteToBuf = 0;
            // read may return fewer bytes than asked, so this loops until the chunk is full or the
            // stream ends.
            while (numBytesToWriteToBuf < numBytesToRead) {
                int numBytesRead = in.read(buf, numBytesToWriteToBuf, numBytesToRead - numBytesToWriteToBuf);
                if (numBytesRead == -1) { 
                    // At end of stream the current chunk may be only partly filled; passing
                    // totalBytesRead makes concat copy just the bytes actually read.
                    byte[] resultBytes = concat(bufs, totalBytesRead);
                    return resultBytes;
                }
                numBytesToWriteToBuf += numBytesRead;
                totalBytesRead += numBytesRead;
            }
            // Doubling is done in long arithmetic so that doubling 2^30 does not wrap; a result
            // above Integer.MAX_VALUE is clamped to it.
            long numBytesNeeded = (long) capacity + capacity;
            capacity =
                    (numBytesNeeded > Integer.MAX_VALUE)
                            ? Integer.MAX_VALUE
                            : (numBytesNeeded < Integer.MIN_VALUE)
                                    ? Integer.MIN_VALUE
                                    : (int) numBytesNeeded;

        }

        // After MAX_ARRAY_LEN bytes are read, one extra read checks whether the stream has really
        // ended; only then is the data returned, otherwise the error is thrown.
        int b = in.read();
        if (b == -1) {
            return concat(bufs, totalBytesRead);
        }
 
        throw new OutOfMemoryError(StringDecoder.decode("ScKit-31b656881aecbd564bea08e161f0c401eefbf3fdbfb0e10ad47dc63de50c8e31436c6d123d0e5df235caac3ff88cbebe",
                "ScKit-5d4988d79a9dbb8d"));
    }

    // the cap is the given limit in bytes
    public static InputStream limit(InputStream in, long limit) { return new LimitedInputStream(in, limit); }

    /**
     * Removes chunks from the front of the queue until totalLen bytes are copied, so bufs is
     * consumed and must hold at least totalLen bytes in order; the last chunk contributes only its
     * used part. With totalLen 0 nothing is removed and an empty array is returned.
     */
    public static byte[] concat(Queue<byte[]> bufs,  int totalLen) {
        byte[] result = new byte[totalLen];
        int remaining = totalLen;
        while (remaining > 0) {
            byte[] buf = bufs.remove();
            int bytesToCopy = Math.min(remaining, buf.length);
            int resultOffset = totalLen - remaining;
            System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }
}
