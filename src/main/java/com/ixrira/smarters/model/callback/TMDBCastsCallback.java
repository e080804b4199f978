package com.ixrira.smarters.model.callback;

/**
 * The movie database's cast list of a movie or TV show.
 * No caller reads its fields yet: the reply is handed to the view as it comes.
 */
public class TMDBCastsCallback {
}
