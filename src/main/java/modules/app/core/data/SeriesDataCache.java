package modules.app.core.data;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.ixrira.smarters.model.callback.SeriesDBModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds, in memory, the series list and the episode list that the series screen hands to its
 * right-side adapter. Both start empty.
 */
public class SeriesDataCache {
    public static SeriesDataCache instance;
    public ArrayList<SeriesDBModel> seriesList = new ArrayList<>();
    public List<GetEpisdoeDetailsCallback> episodeList = new ArrayList<>();

    public static synchronized SeriesDataCache getInstance() {
        if (instance == null) {
            instance = new SeriesDataCache();
        }
        return instance;
    }

    public ArrayList<SeriesDBModel> getSeriesList() {
        return seriesList;
    }

    public List<GetEpisdoeDetailsCallback> getEpisodeList() {
        return episodeList;
    }

    public void setSeriesList(ArrayList<SeriesDBModel> seriesList) {
        this.seriesList = seriesList;
    }

    public void setEpisodeList(List<GetEpisdoeDetailsCallback> episodeList) {
        this.episodeList = episodeList;
    }
}
