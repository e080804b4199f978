package app.iptv.core.data;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds, in memory, the episodes handed from the series screens to the player, and the episodes
 * of the season last opened. The lists are kept by reference, not copied.
 */
public class EpisodeDataManager {
    public static EpisodeDataManager instance;
    public List<GetEpisdoeDetailsCallback> episodes = new ArrayList<>();
    public List<GetEpisdoeDetailsCallback> seasonEpisodes = new ArrayList<>();

    public static synchronized EpisodeDataManager getInstance() {
        if (instance == null) {
            instance = new EpisodeDataManager();
        }
        return instance;
    }

    public List<GetEpisdoeDetailsCallback> getEpisodes() {
        return episodes;
    }

    /**
     * The same list as getEpisodes; the player reads it under both names.
     */
    public List<GetEpisdoeDetailsCallback> getEpisodeList() {
        return episodes;
    }

    public void setEpisodes(List<GetEpisdoeDetailsCallback> episodes) {
        this.episodes = episodes;
    }

    public void setSeasonEpisodes(List<GetEpisdoeDetailsCallback> seasonEpisodes) {
        this.seasonEpisodes = seasonEpisodes;
    }

    /**
     * Drops both lists; later reads get empty lists.
     */
    public void clear() {
        this.episodes = new ArrayList<>();
        this.seasonEpisodes = new ArrayList<>();
    }
}
