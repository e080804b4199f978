package app.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the protobuf-lite copy's cached-entry list (outside code that no registry serves
 * under this name), as the payload dump reads it.
 */
public final class CacheEntryList {
    public final List<CacheEntryProto> entries = new ArrayList<>();

    public List<CacheEntryProto> getEntries() {
        return entries;
    }
}
