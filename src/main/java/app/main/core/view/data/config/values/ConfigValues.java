package app.main.core.view.data.config.values;

/**
 * The published package name, in Base64, that the player compares with this install's package. It
 * is a hidden value that is not in this tree, so it is empty and no install matches it.
 */
public class ConfigValues {

    public static String getPackage() {
        return "";
    }
}
