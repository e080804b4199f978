package app.config;

import android.net.Uri;

import java.util.Map;

/**
 * Flag values from the device override file, grouped by section (a configuration Uri or a package
 * name).
 */
public final class DeviceSettings {
    public final Map<String, Map<String, String>> sections;

    public DeviceSettings(Map<String, Map<String, String>> sections) {
        this.sections = sections;
    }

    /**
     * The value under the Uri's section, or else the package's, for the prefixed flag name.
     */
    public final String get(Uri uri, String packageName, String prefix, String name) {
        String section;
        if (uri != null) {
            section = uri.toString();
        } else if (packageName != null) {
            section = packageName;
        } else {
            return null;
        }
        Map<String, String> values = sections.get(section);
        if (values == null) {
            return null;
        }
        return values.get(prefix != null ? prefix.concat(name) : name);
    }
}
