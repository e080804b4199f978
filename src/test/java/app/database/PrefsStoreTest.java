package app.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The user id and login type that the log-in screens save (as PrefsHelper) are what the rest reads. */
    @Test
    public void savesAndReadsBackTheUserAndLoginType() {
        assertEquals(-1, PrefsStore.getUserId(context));
        assertEquals("", PrefsStore.getLoginType(context));

        PrefsHelper.saveIntPrefB(3, context);
        PrefsHelper.saveStringPrefB("api", context);

        assertEquals(3, PrefsStore.readIntPrefD(context));
        assertEquals(3, PrefsStore.getUserId(context));
        assertEquals("api", PrefsStore.readStringPrefWithDefaultI(context));
        assertEquals("api", PrefsStore.getUserMode(context));
    }
}
