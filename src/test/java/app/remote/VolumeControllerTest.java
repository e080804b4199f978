package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.session.store.SessionCallbackBridge;

/**
 * The Cast context hands Play services' Cast module one binder a session provider, its own Cast
 * provider's first, keyed by each provider's route category; a key given twice is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VolumeControllerTest {
    private static final String APP = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
    private final Context context = RuntimeEnvironment.getApplication();
    private final MediaRouteOptions options = new MediaRouteOptions(APP, null, false, null, false, null, false, 0.05, false);

    private VolumeController build(String... keys) throws Exception {
        List<BinderProvider> providers = new java.util.ArrayList<>();
        for (String key : keys) {
            providers.add(new BinderProvider(context, key) {
            });
        }
        return new VolumeController(context, options, providers, new SessionCallbackBridge(MediaRouter.getInstance(context)));
    }

    @Test
    public void sessionProvidersAreKeyedByCategoryOnce() throws Exception {
        VolumeController controller = build("other");
        assertEquals(java.util.Set.of(CastMediaControlIntent.categoryForCast(APP), "other"), controller.buildBinderMap().keySet());
        // The plain module has no session manager, so there is none to take volume keys.
        assertNull(controller.getVolumeManager());

        assertThrows(IllegalArgumentException.class, () -> build(CastMediaControlIntent.categoryForCast(APP)));
        assertThrows(IllegalArgumentException.class, () -> build(""));
    }
}
