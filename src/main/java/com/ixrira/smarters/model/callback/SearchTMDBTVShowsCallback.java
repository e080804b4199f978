package com.ixrira.smarters.model.callback;

/**
 * The movie database's reply to a TV show search.
 * No caller reads its fields yet: the reply is handed to TvShowsView as it comes.
 */
public class SearchTMDBTVShowsCallback {
}
