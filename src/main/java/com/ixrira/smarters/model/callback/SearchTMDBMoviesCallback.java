package com.ixrira.smarters.model.callback;

/**
 * The movie database's reply to a movie search.
 * No caller reads its fields yet: the reply is handed to MoviesView as it comes.
 */
public class SearchTMDBMoviesCallback {
}
