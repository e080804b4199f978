package app.common;

/**
 * Makes a file name safe to show and to save under: each character that a file system refuses is
 * replaced by an underscore.
 */
public class NameSanitizer {

    public static String sanitize(String name) {
        if (name == null) {
            return "";
        }
        return name.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
    }
}
