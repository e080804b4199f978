package app.ui.home;

/**
 * A page of the home screen's featured pager: the image it shows.
 */
public class FeaturedItem {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
