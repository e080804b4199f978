package app.ui.views;

import com.ixrira.smarters.model.callback.SearchTMDBTVShowsCallback;
import com.ixrira.smarters.model.callback.TMDBCastsCallback;
import com.ixrira.smarters.model.callback.TMDBTVShowsInfoCallback;
import com.ixrira.smarters.model.callback.TMDBTrailerCallback;

/**
 * The screen that TvShowsPresenter drives: progress, an error text, and each movie-database reply
 * about a series.
 */
public interface TvShowsView {

    void showProgress();

    void hideProgress();

    void showError(String message);

    void onTvCastsLoaded(TMDBCastsCallback casts);

    void onTvShowInfoLoaded(TMDBTVShowsInfoCallback info);

    void onTvShowsSearched(SearchTMDBTVShowsCallback result);

    void onTvTrailersLoaded(TMDBTrailerCallback trailers);
}
