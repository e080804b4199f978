package com.ixrira.smarters.model.callback;

/**
 * The movie database's details of a person.
 * No caller reads its fields yet: the reply is handed to MoviesView as it comes.
 */
public class TMDBPersonInfoCallback {
}
