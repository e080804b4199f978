package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Paths;
import java.util.List;

import app.database.DatabaseHelper;
import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class XmlEpgParserTest {

    private PanelServer panel;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startPanel() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    private XmlEpgParser load(String source) {
        DatabaseHelper database = new DatabaseHelper(app);
        database.addEpgSource(source);
        XmlEpgParser parser = new XmlEpgParser();
        parser.loadProgrammes(app);
        return parser;
    }

    /**
     * The import stops before it reads the first EPG source (the stand-in's XMLTV guide): the
     * date pattern it builds first is a hidden string, which SimpleDateFormat refuses. The error
     * is logged, and no programme is kept or stored.
     */
    @Test
    public void importStopsOnTheHiddenDatePattern() {
        XmlEpgParser parser = load(panel.getBaseUrl() + "/xmltv.php?username=demo&password=demo");
        List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag(parser.tag);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).msg.contains("Illegal pattern character"));
        assertTrue(parser.getProgrammes().isEmpty());
        assertEquals(0, new DatabaseHelper(app).countRows2("1"));
    }
}
