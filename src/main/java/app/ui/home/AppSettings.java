package app.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Playback positions of series episodes, kept in SharedPreferences under the episode id.
 */
public class AppSettings {

    private static final String FILE_NAME = "episode_positions";

    private final SharedPreferences prefs;

    public AppSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void savePosition(String episodeId, long position) {
        prefs.edit().putLong(episodeId, position).apply();
    }
}
