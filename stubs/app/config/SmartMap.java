/*
 * Stands in for the small sorted map of the app's protobuf-lite copy (outside code that no
 * registry serves under this name): entries kept in a list first, the rest in a map; once frozen
 * it refuses changes.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SmartMap {
    private final List<MapEntry> entries = new ArrayList<>();
    private final Map<Comparable, Object> overflow = new TreeMap<>();
    private boolean immutable;

    public static void checkMutable(SmartMap map) {
        if (map.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static List<MapEntry> getList(SmartMap map) {
        return map.entries;
    }

    public static Map getMap(SmartMap map) {
        return map.overflow;
    }

    public static Object removeFromList(SmartMap map, int index) {
        checkMutable(map);
        return map.entries.remove(index).getValue();
    }
}
