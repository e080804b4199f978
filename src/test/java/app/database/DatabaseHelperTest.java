package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.Category;
import app.model.LiveStream;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static LiveStream stream(String id, String name, String categoryId) {
        LiveStream stream = new LiveStream();
        stream.setStreamId(id);
        stream.setName(name);
        stream.setCategoryId(categoryId);
        return stream;
    }

    private static ArrayList<String> names(ArrayList<LiveStream> streams) {
        ArrayList<String> names = new ArrayList<>();
        for (LiveStream stream : streams) names.add(stream.getName());
        return names;
    }

    /** saveAll then queryRecords: the rows of one category and type, in the order saved, and their categories with counts. */
    @Test
    public void savedRowsAreReadBackByCategoryAndType() {
        PrefsStore.saveIntPrefB(1, context);
        DatabaseHelper db = new DatabaseHelper(context);
        assertTrue(db.saveAll(new ArrayList<>(Arrays.asList(stream("101", "Harbour News 24", "1"),
                stream("201", "Field Sports One", "2"), stream("102", "City Weather", "1"))), "live"));
        assertTrue(db.saveAll(new ArrayList<>(Arrays.asList(stream("501", "The Quiet Harbour", "1"))), "movie"));

        assertEquals(Arrays.asList("Harbour News 24", "City Weather"), names(db.queryRecords("1", "live")));
        assertEquals("101", db.queryRecords("1", "live").get(0).getStreamId());
        assertEquals(Arrays.asList("The Quiet Harbour"), names(db.queryRecords("1", "movie")));
        ArrayList<Category> categories = db.queryEntries2("live");
        assertEquals(2, categories.size());
        assertEquals("1", categories.get(0).getCategoryId());
        assertEquals(2, categories.get(0).getCount());
        assertEquals(4, db.countEntries());
    }

    /** A playlist row names only its group: it is filed under that group. */
    @Test
    public void aPlaylistRowIsFiledUnderItsGroup() {
        DatabaseHelper db = new DatabaseHelper(context);
        LiveStream row = new LiveStream();
        row.setName("Puppet Corner");
        row.setGroup("Kids");
        db.saveAll(new ArrayList<>(Arrays.asList(row)), "live");

        assertEquals(Arrays.asList("Puppet Corner"), names(db.queryRecords("Kids", "live")));
        assertEquals("Kids", db.queryEntries2("live").get(0).getCategoryName());
    }

    /** Rows belong to the current user (PrefsStore), and removing a user removes its rows only. */
    @Test
    public void rowsBelongToTheCurrentUser() {
        DatabaseHelper db = new DatabaseHelper(context);
        PrefsStore.saveIntPrefB(1, context);
        db.saveAll(new ArrayList<>(Arrays.asList(stream("101", "Harbour News 24", "1"))), "live");
        PrefsStore.saveIntPrefB(2, context);
        db.saveAll(new ArrayList<>(Arrays.asList(stream("301", "Puppet Corner", "1"))), "live");

        assertEquals(Arrays.asList("Puppet Corner"), names(db.queryRecords("1", "live")));
        db.deleteRecords(1, "");
        db.deleteSeries(1, "");
        assertEquals(1, db.countEntries());
        PrefsStore.saveIntPrefB(1, context);
        assertEquals(0, db.countEntries());
        assertEquals(0, db.loadAll().size());
    }
}
