package app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ixrira.smarters.model.callback.LoginCallback;
import com.rvsmarters.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;

import app.login.LoginView;
import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;
import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private PanelServer panel;
    private LoginCallback result;
    private String failure;

    /** Records what the presenter reports. */
    private final LoginView view = new LoginView() {
        public void showProgress() { }
        public void hideProgress() { }
        public void showError(String errorMessage) { }
        public void onWarning(String warningMessage) { }
        public void onLoginResult(LoginCallback loginCallback, String jsonResponse) { result = loginCallback; }
        public void onLoginFailed(String error) { failure = error; }
        public void onLoginListResult(LoginCallback loginCallback, String jsonResponse, ArrayList<String> list) { }
        public void onListReceived(ArrayList<String> list, String jsonResponse) { }
        public void onListUpdated(ArrayList<String> list, String jsonResponse) { }
    };

    @Before
    public void startPanel() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    /** The server the presenter asks, saved where LoginActivity saves it. */
    private void saveServer(String url) {
        context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-572ac5455f73e79df6f4e63e0d3b7f92c6cd9e1df357480e5fa3da74fe6dbaa8", "ScKit-3788c0413fc7ca26"), Context.MODE_PRIVATE)
                .edit().putString(UpdateConfig.originUrl, url).apply();
    }

    private void waitForReply() throws InterruptedException {
        for (int i = 0; i < 100 && result == null && failure == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void handsThePanelsParsedReplyToTheView() throws Exception {
        saveServer(panel.getBaseUrl());
        new LoginPresenter(view, context).login("demo", "demo");
        waitForReply();

        assertNull(failure);
        assertEquals(Integer.valueOf(1), result.b().c());
        assertEquals("demo", result.b().j());
        assertEquals("Active", result.b().i());
        assertEquals(String.valueOf(panel.getPort()), result.a().c());
    }

    /** No server saved, or one that does not answer: the view gets the failure, not a reply. */
    @Test
    public void reportsAMissingOrUnreachableServer() throws Exception {
        new LoginPresenter(view, context).login("demo", "demo");
        assertEquals(context.getString(R.string.invalid_server_url), failure);

        failure = null;
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        saveServer("http://127.0.0.1:" + port + "/");
        new LoginPresenter(view, context).login("demo", "demo");
        waitForReply();

        assertNull(result);
        assertEquals(context.getString(R.string.could_not_connect), failure);
    }
}
