package com.player.core.misc.cast.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/** The media server that the Cast device fetches a local file from, on 127.0.0.1. */
public class MediaServerImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public byte[] bytes = new byte[100 * 1024];
    public MediaServerImpl server;
    public String base;

    @Before
    public void serveFolder() throws Exception {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Files.write(folder.newFile("movie.mp4").toPath(), bytes);
        File root = folder.newFolder("media");
        Files.write(new File(root, "clip.mp4").toPath(), bytes);
        server = new MediaServerImpl("127.0.0.1", 0, root, true);
        server.start();
        base = "http://127.0.0.1:" + server.serverSocket.getLocalPort();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A GET gets the file's bytes; a byte range gets that part, for seeking. */
    @Test
    public void servesTheFilesBytes() throws Exception {
        HttpURLConnection whole = (HttpURLConnection) new URL(base + "/clip.mp4").openConnection();
        assertEquals(200, whole.getResponseCode());
        assertEquals(bytes.length, whole.getContentLengthLong());
        assertArrayEquals(bytes, read(whole));

        HttpURLConnection part = (HttpURLConnection) new URL(base + "/clip.mp4").openConnection();
        part.setRequestProperty("Range", "bytes=1000-1999");
        assertEquals(206, part.getResponseCode());
        assertEquals("bytes 1000-1999/" + bytes.length, part.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(bytes, 1000, 2000), read(part));
    }

    /** Nothing outside the served folder, and no missing file, is answered with content. */
    @Test
    public void refusesPathsOutsideTheFolder() throws Exception {
        assertEquals(404, ((HttpURLConnection) new URL(base + "/../movie.mp4").openConnection()).getResponseCode());
        assertEquals(404, ((HttpURLConnection) new URL(base + "/missing.mp4").openConnection()).getResponseCode());
    }

    private static byte[] read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
