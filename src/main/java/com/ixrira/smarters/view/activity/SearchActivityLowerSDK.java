package com.ixrira.smarters.view.activity;

/**
 * The search screen as it opens on older Android versions: the same layout, search fragment and
 * result lists as SearchActivity, bound through its own view binding.
 */
public class SearchActivityLowerSDK extends SearchActivity {
}
