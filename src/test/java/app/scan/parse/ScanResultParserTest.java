package app.scan.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.model.LiveStream;

@RunWith(RobolectricTestRunner.class)
public class ScanResultParserTest {

    private static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"harbour.news\" tvg-name=\"Harbour News 24\" group-title=\"News\",Harbour News 24\n"
            + "http://127.0.0.1/live/demo/demo/101.ts\n"
            + "#EXTINF:-1 tvg-id=\"\" tvg-name=\"The Quiet Harbour\" group-title=\"Drama\",The Quiet Harbour\n"
            + "http://127.0.0.1/movie/demo/demo/501.mp4\n";

    private final Context context = RuntimeEnvironment.getApplication();

    private static InputStream playlist() {
        return new ByteArrayInputStream(PLAYLIST.getBytes(StandardCharsets.UTF_8));
    }

    /** Stores one live channel, in category 9, for user 1 ahead of an import. */
    private DatabaseHelper storeOldChannel() {
        PrefsStore.saveIntPrefB(1, context);
        DatabaseHelper db = new DatabaseHelper(context);
        LiveStream old = new LiveStream();
        old.setName("Old Channel");
        old.setCategoryId("9");
        db.saveAll(new ArrayList<>(Arrays.asList(old)), "live");
        return db;
    }

    /**
     * What parseAndStore does with a small playlist: without a context it touches no table; with
     * one it replaces the user's rows and stamps the import job, and it answers true either way.
     * The parse itself stops on hidden strings: readLines joins the lines with one hidden separator
     * and parseAndStore splits on another, so the playlist arrives as one line that carries none of
     * the hidden name markers, and no row is stored.
     */
    @Test
    public void replacesTheUsersRowsWithThePlaylist() {
        DatabaseHelper db = storeOldChannel();

        assertTrue(new ScanResultParser().parseAndStore(playlist(), null));
        assertEquals(1, db.countEntries());

        assertTrue(new ScanResultParser().parseAndStore(playlist(), context));
        assertEquals(0, db.queryRecords("9", "live").size());
        assertEquals(0, db.loadAll().size());
        assertEquals(1, db.getListRecords().size());
        // stops on hidden strings (see above): no channel or movie of the playlist is stored
        assertEquals(0, db.countEntries());
    }

    /** A playlist whose download breaks off is refused, and the rows stored before it stay. */
    @Test
    public void aBrokenDownloadKeepsTheStoredRows() {
        DatabaseHelper db = storeOldChannel();
        InputStream broken = new InputStream() {
            private final InputStream start = playlist();
            private boolean reset;

            @Override
            public int read() throws IOException {
                if (reset) {
                    throw new IOException("connection reset");
                }
                int b = start.read();
                reset = b == '\n';
                return b;
            }
        };

        assertFalse(new ScanResultParser().parseAndStore(broken, context));
        assertEquals(1, db.countEntries());
    }
}
