package app.player.core.util.network;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the download speed from a speed test server on its own thread: it fetches the
 * server's test images, found beside its upload script, one after another until they are all in
 * or the time is up. The rate is in megabits per second: the latest one while it runs, the
 * average of the whole transfer once it has finished (0 when nothing came in).
 */
public class DownloadTester extends Thread {

    /** The test images a speed test server keeps in the folder of its upload script. */
    public static final String[] FILES = {"random350x350.jpg", "random1000x1000.jpg", "random2000x2000.jpg",
            "random3000x3000.jpg", "random4000x4000.jpg"};
    public static final long TIME_LIMIT_MS = 15000;

    public final String baseUrl;
    public volatile double instantRate = 0;
    public volatile double finalRate = 0;
    public volatile boolean finished = false;

    public DownloadTester(String baseUrl) {
        this.baseUrl = baseUrl;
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

    /** Megabits per second for a number of bytes in a number of nanoseconds. */
    public static double megabits(long bytes, long nanos) {
        return nanos <= 0 ? 0 : bytes * 8.0 / 1000000.0 / (nanos / 1000000000.0);
    }

    @Override
    public void run() {
        long start = System.nanoTime();
        long total = 0;
        byte[] buffer = new byte[16 * 1024];
        try {
            for (String file : FILES) {
                if ((System.nanoTime() - start) / 1000000 > TIME_LIMIT_MS) {
                    break;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + file).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    continue;
                }
                InputStream in = connection.getInputStream();
                int read;
                while ((read = in.read(buffer)) != -1) {
                    total += read;
                    instantRate = megabits(total, System.nanoTime() - start);
                }
                in.close();
                connection.disconnect();
            }
        } catch (Exception e) {
            // the figures measured so far stay
        }
        finalRate = megabits(total, System.nanoTime() - start);
        finished = true;
    }
}
