package com.ixrira.smarters.model.callback;

/**
 * One series of the panel's list (player API, series).
 * No caller reads its fields yet: the list is handed to StreamView as it comes.
 */
public class GetSeriesStreamCallback {
}
