package com.ixrira.smarters.model.callback;

/**
 * One live stream of the panel's list (player API, live streams).
 * No caller reads its fields yet: the list is handed to StreamView as it comes.
 */
public class LiveStreamsCallback {
}
