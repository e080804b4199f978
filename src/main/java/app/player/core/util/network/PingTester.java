package app.player.core.util.network;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Pings a host a given number of times with the system ping command, on its own thread. The
 * speed test reads the round-trip time of the latest reply while it runs and the average once it
 * has finished; both are in milliseconds and stay 0 when the host gave no reply.
 */
public class PingTester extends Thread {

    public final String host;
    public final int count;
    public volatile double instantRtt = 0;
    public volatile double finalRtt = 0;
    public volatile boolean finished = false;

    public PingTester(String host, int count) {
        this.host = host;
        this.count = count;
    }

    public double getInstantRtt() {
        return instantRtt;
    }

    public double getFinalRtt() {
        return finalRtt;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        try {
            Process process = new ProcessBuilder("ping", "-c", String.valueOf(count), host)
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            double sum = 0;
            int replies = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                // A reply line ends with "time=12.3 ms".
                int at = line.indexOf("time=");
                if (at < 0) {
                    continue;
                }
                String value = line.substring(at + 5).trim().split(" ")[0];
                try {
                    instantRtt = Double.parseDouble(value.replace(',', '.'));
                    sum += instantRtt;
                    replies++;
                } catch (NumberFormatException ignored) {
                    // not a reply line after all
                }
            }
            reader.close();
            process.waitFor();
            if (replies > 0) {
                finalRtt = sum / replies;
            }
        } catch (Exception e) {
            // no ping command or no reply: the times stay 0
            System.out.println(String.format(Locale.US, "ping %s: %s", host, e));
        }
        finished = true;
    }
}
