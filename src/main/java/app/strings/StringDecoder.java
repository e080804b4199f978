package app.strings;

/**
 * The one hidden-string helper that the code calls under many names. It decodes nothing: each
 * method hands back its first argument, the hidden string, as it stands.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String StringDecryptor(String str, String key) {
        return str;
    }

    public static String StringDecryptor2(String str, String key) {
        return str;
    }

    public static String decode(String str, String key) {
        return str;
    }

    public static String decrypt(String str, String key) {
        return str;
    }

    public static String of(String str, String key) {
        return str;
    }

    public static String ScKit(String str, String key) {
        return str;
    }

    public static String SD(String str, String key) {
        return str;
    }
}
