package app.main.core.view.data.config.values;

/**
 * The first part of the Base64 address the player shows when it refuses an install. The published
 * value is a hidden value that is not in this tree, so it is empty.
 */
public class PackageNames {

    public static String getApiUrlStart() {
        return "";
    }
}
