package com.ixrira.smarters.model.callback;

/**
 * One tile of the favourites screen: a section's name (b) and how many favourites it holds (a).
 */
public class MyFavouriteModelclass {

    private String name;
    private int count;

    public MyFavouriteModelclass(String name, int count) {
        this.name = name;
        this.count = count;
    }

    /** The number of favourites in the section. */
    public int a() {
        return count;
    }

    /** The name of the section. */
    public String b() {
        return name;
    }
}
