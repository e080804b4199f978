package app.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;

import java.util.Map;

import app.iptv.core.data.EpisodeDataManager;
import app.settings.PlaybackSettings;

/**
 * Playback positions of series episodes, kept in SharedPreferences under the episode id, and the
 * series of each episode that was played, so that a series can leave continue watching.
 */
public class AppSettings {

    private static final String FILE_NAME = "episode_positions";
    /** Prefix of the keys that hold the series id of a played episode. */
    private static final String SERIES_PREFIX = "series_of_";

    private final SharedPreferences prefs;

    public AppSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void savePosition(String episodeId, long position) {
        prefs.edit().putLong(episodeId, position).apply();
    }

    /**
     * The saved position of the episode in milliseconds, 0 when none is saved. Positions are kept
     * under the episode id alone, as savePosition writes them, so the user id does not change it.
     */
    public int getSavedPosition(String episodeId, int userId) {
        return (int) prefs.getLong(episodeId, 0L);
    }

    /** 1 when a position is saved for the episode, otherwise 0. */
    public int countEntries(String episodeId) {
        return prefs.contains(episodeId) ? 1 : 0;
    }

    /**
     * Notes the series of the episode now playing (PlaybackSettings' label is its id), looked up
     * in the player's episode list.
     */
    public void refresh() {
        String episodeId = PlaybackSettings.getInstance().getLabel();
        if (episodeId == null) {
            return;
        }
        for (GetEpisdoeDetailsCallback episode : EpisodeDataManager.getInstance().getEpisodes()) {
            if (episodeId.equals(episode.getId()) && episode.getSeriesId() != null) {
                prefs.edit().putString(SERIES_PREFIX + episodeId, episode.getSeriesId()).apply();
                return;
            }
        }
    }

    /** Forgets the saved positions of every played episode of the series. */
    public void removeFromContinueWatching(Context context, String seriesId) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(SERIES_PREFIX) && entry.getValue().equals(seriesId)) {
                editor.remove(entry.getKey()).remove(entry.getKey().substring(SERIES_PREFIX.length()));
            }
        }
        editor.apply();
    }
}
