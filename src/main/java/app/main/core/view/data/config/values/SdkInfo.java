package app.main.core.view.data.config.values;

/**
 * The Base64 text the player shows first when it refuses an install, in two parts. The published
 * text is a hidden value that is not in this tree, so both parts are empty.
 */
public class SdkInfo {

    public static String getPrefix() {
        return "";
    }

    public static String getSuffix() {
        return "";
    }
}
