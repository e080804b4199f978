package com.ixrira.smarters.model.callback;

/**
 * One VOD stream of the panel's list (player API, VOD streams).
 * No caller reads its fields yet: the list is handed to StreamView as it comes.
 */
public class VodStreamsCallback {
}
