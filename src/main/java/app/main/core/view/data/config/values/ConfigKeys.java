package app.main.core.view.data.config.values;

/**
 * The published app label, in Base64, that the player compares with this install's label. It is a
 * hidden value that is not in this tree, so it is empty and no install matches it.
 */
public class ConfigKeys {

    public static String getLabel() {
        return "";
    }
}
