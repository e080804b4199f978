package com.ixrira.smarters.model.callback;

/**
 * One VOD category of the panel's list (player API, VOD categories).
 * No caller reads its fields yet: the list is handed to StreamView as it comes.
 */
public class VodCategoriesCallback {
}
