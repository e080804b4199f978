package app.player.core.util.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The download and upload testers against a small speed test server on 127.0.0.1: it serves the
 * first test image (the others are missing) and counts what is posted to its upload script.
 */
public class SpeedTestersTest {

    public static final int IMAGE_SIZE = 512 * 1024;

    public HttpServer server;
    public String base;
    public final AtomicLong uploaded = new AtomicLong();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/speedtest/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("POST") && path.endsWith("/upload.php")) {
                try (InputStream in = exchange.getRequestBody()) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        uploaded.addAndGet(read);
                    }
                }
                exchange.sendResponseHeaders(200, -1);
            } else if (path.endsWith("/" + DownloadTester.FILES[0])) {
                exchange.sendResponseHeaders(200, IMAGE_SIZE);
                exchange.getResponseBody().write(new byte[IMAGE_SIZE]);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/speedtest/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void reportFiguresFromTheLocalServer() throws Exception {
        DownloadTester download = new DownloadTester(base);
        download.start();
        download.join(20000);
        assertTrue(download.isFinished());
        assertTrue(download.getFinalRate() > 0);

        UploadTester upload = new UploadTester(base + "upload.php");
        upload.start();
        upload.join(20000);
        assertTrue(upload.isFinished());
        assertTrue(upload.getFinalRate() > 0);
        assertEquals((long) UploadTester.BLOCKS * UploadTester.BLOCK_SIZE, uploaded.get());
    }

    /** Nothing to fetch, nobody listening: both finish with a rate of 0. */
    @Test
    public void reportZeroWhenNothingGoesThrough() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        DownloadTester download = new DownloadTester("http://127.0.0.1:" + server.getAddress().getPort() + "/none/");
        UploadTester upload = new UploadTester("http://127.0.0.1:" + closedPort + "/upload.php");
        download.start();
        upload.start();
        download.join(20000);
        upload.join(20000);
        assertTrue(download.isFinished() && upload.isFinished());
        assertEquals(0, download.getFinalRate(), 0);
        assertEquals(0, upload.getFinalRate(), 0);
    }
}
