package com.ixrira.smarters.model.callback;

/**
 * The movie database's genre list of a movie.
 * No caller reads its fields yet: the reply is handed to MoviesView as it comes.
 */
public class TMDBGenreCallback {
}
