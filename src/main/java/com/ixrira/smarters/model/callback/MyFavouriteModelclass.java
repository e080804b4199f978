package com.ixrira.smarters.model.callback;

/**
 * One tile of the favourites screen: a section's name and how many favourites it holds.
 */
public class MyFavouriteModelclass {

    private String name;
    private int count;

    public MyFavouriteModelclass(String name, int count) {
        this.name = name;
        this.count = count;
    }

    /** The number of favourites in the section. */
    public int getCount() {
        return count;
    }

    /** The name of the section. */
    public String getName() {
        return name;
    }
}
