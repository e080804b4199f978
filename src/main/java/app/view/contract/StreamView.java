package app.view.contract;

import com.ixrira.smarters.model.callback.GetSeriesStreamCallback;
import com.ixrira.smarters.model.callback.GetSeriesStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.LiveStreamCategoriesCallback;
import com.ixrira.smarters.model.callback.LiveStreamsCallback;
import com.ixrira.smarters.model.callback.VodCategoriesCallback;
import com.ixrira.smarters.model.callback.VodStreamsCallback;

import java.util.List;

/**
 * The screen that StreamPresenter fills: each of the panel's lists when it arrives, or its failure
 * text followed by onRequestFailed.
 */
public interface StreamView {

    void onLiveCategoriesLoaded(List<LiveStreamCategoriesCallback> categories);

    void onLiveCategoriesFailed(String message);

    void onLiveStreamsLoaded(List<LiveStreamsCallback> streams);

    void onLiveStreamsFailed(String message);

    void onVodCategoriesLoaded(List<VodCategoriesCallback> categories);

    void onVodCategoriesFailed(String message);

    void onVodStreamsLoaded(List<VodStreamsCallback> streams);

    void onVodStreamsFailed(String message);

    void onSeriesCategoriesLoaded(List<GetSeriesStreamCategoriesCallback> categories);

    void onSeriesCategoriesFailed(String message);

    void onSeriesStreamsLoaded(List<GetSeriesStreamCallback> series);

    void onSeriesStreamsFailed(String message);

    void onRequestFailed();
}
