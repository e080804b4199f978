package com.ixrira.smarters.model.callback;

/**
 * One live category of the panel's list (player API, live categories).
 * No caller reads its fields yet: the list is handed to StreamView as it comes.
 */
public class LiveStreamCategoriesCallback {
}
