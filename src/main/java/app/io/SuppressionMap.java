package app.io;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * The suppressed throwables of each throwable, held weakly so a throwable's list goes with it.
 */
public final class SuppressionMap {
    public final Map<Throwable, List<Throwable>> lists = Collections.synchronizedMap(new WeakHashMap<Throwable, List<Throwable>>());

    /**
     * With create set, a missing list is made and kept; otherwise a missing list gives null.
     */
    public List<Throwable> get(Throwable throwable, boolean create) {
        synchronized (lists) {
            List<Throwable> list = lists.get(throwable);
            if (list == null && create) {
                list = new Vector<>(2);
                lists.put(throwable, list);
            }
            return list;
        }
    }
}
