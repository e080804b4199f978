package app.availability;

import com.google.android.gms.common.Feature;

/**
 * A named, versioned feature of a remote service; a client needs the service to have each of its
 * features at least at the given version.
 */
public class ResourceVersion extends Feature {
    public ResourceVersion(String name, long version) {
        super(name, version);
    }
}
