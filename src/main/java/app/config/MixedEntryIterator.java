/*
 * Holds its place with one index for list entries and a lazily created iterator for map entries.
 * position starts at -1 and is pre-incremented by next, so it names the list slot last returned.
 * Once it passes the list size, calls go to the map iterator. remove deletes from whichever source
 * produced the last element.
 */
package app.config;

import java.util.Iterator;
import java.util.Map;

import app.strings.StringDecoder;

/** Iterator over the entries of a {@link SmartMap}: first those in its list, then those in its map. */
public final class MixedEntryIterator implements Iterator {
    public final SmartMap map;
    public Iterator<Map.Entry> entryIterator;
    public boolean nextCalled;
    public int position;

    public MixedEntryIterator(SmartMap smartMap, AccessMarker marker) {
        this.map = smartMap;
        this.position = -1;
    }

    /**
     * Created on first use, so the map's entry set is not touched while list entries remain.
     */
    public final Iterator<Map.Entry> getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = SmartMap.getMap(map).entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // With a list of size 2 and position 1, 2 < 2 is false, so the answer depends on the map.
        return (this.position + 1 < SmartMap.getList(this.map).size()) || (!SmartMap.getMap(this.map).isEmpty() && getEntryIterator().hasNext());
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        return ++this.position < SmartMap.getList(this.map).size() ? SmartMap.getList(this.map).get(this.position) : getEntryIterator().next();
    }

    @Override
    public final void remove() {
        // Each remove needs a fresh call to next, so two removes in a row fail here.
        if (!this.nextCalled) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-fb6d703762caf0ba1edbd1f1d349b063aa085968971cfc86addd681cfc3d2914585769fc7201ae58694d1b675533ee09", "ScKit-025eb972661e5b73"));
        }
        this.nextCalled = false;
        SmartMap.checkMutable(map);
        // Stepping position back after removing means the next call to next returns the element
        // that shifted into the freed slot. For example, with [a, b, c], removing b leaves
        // position 0, so next returns c.
        if (position < SmartMap.getList(map).size()) {
            SmartMap.removeFromList(map, position--);
            return;
        }
        getEntryIterator().remove();
    }
}
