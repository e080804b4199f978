package app.player.core.util.network;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Measures the upload speed to a speed test server on its own thread: it posts blocks of random
 * bytes to the server's upload script until all are sent or the time is up. The rate is in
 * megabits per second: the latest one while it runs, the average of the whole transfer once it
 * has finished (0 when nothing went out).
 */
public class UploadTester extends Thread {

    public static final int BLOCK_SIZE = 1024 * 1024;
    public static final int BLOCKS = 8;
    public static final long TIME_LIMIT_MS = 15000;

    public final String url;
    public volatile double instantRate = 0;
    public volatile double finalRate = 0;
    public volatile boolean finished = false;

    public UploadTester(String url) {
        this.url = url;
    }

    public double getInstantRate() {
        return instantRate;
    }

    public double getFinalRate() {
        return finalRate;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        byte[] block = new byte[BLOCK_SIZE];
        new Random().nextBytes(block);
        long start = System.nanoTime();
        long total = 0;
        try {
            for (int i = 0; i < BLOCKS; i++) {
                if ((System.nanoTime() - start) / 1000000 > TIME_LIMIT_MS) {
                    break;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setFixedLengthStreamingMode(block.length);
                OutputStream out = connection.getOutputStream();
                // Sent in parts, so the rate moves while a block goes out.
                for (int offset = 0; offset < block.length; offset += 64 * 1024) {
                    int length = Math.min(64 * 1024, block.length - offset);
                    out.write(block, offset, length);
                    total += length;
                    instantRate = DownloadTester.megabits(total, System.nanoTime() - start);
                }
                out.close();
                connection.getResponseCode();
                connection.disconnect();
            }
        } catch (Exception e) {
            // the figures measured so far stay
        }
        finalRate = DownloadTester.megabits(total, System.nanoTime() - start);
        finished = true;
    }
}
