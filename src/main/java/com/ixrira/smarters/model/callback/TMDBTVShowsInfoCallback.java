package com.ixrira.smarters.model.callback;

/**
 * The movie database's details of a TV show.
 * No caller reads its fields yet: the reply is handed to TvShowsView as it comes.
 */
public class TMDBTVShowsInfoCallback {
}
