package app.device.checks;

/**
 * Version arithmetic on Play services version codes.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** The version code without its last three digits (the build variant); -1 stays -1. */
    public static int getVersionNumber(int versionCode) {
        return versionCode == -1 ? -1 : versionCode / 1000;
    }
}
