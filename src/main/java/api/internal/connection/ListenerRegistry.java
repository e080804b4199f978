package api.internal.connection;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.strings.StringDecoder;
import app.auth.common.Preconditions;

/**
 * Utility class responsible for keeping track of listener holders.
 * <p>
 * Methods in this class are not thread-safe.
 */
public class ListenerRegistry {
    /**
     * Backed by a WeakHashMap, so a holder that nobody else references can vanish from this set
     * without clear() being called.
     */
    public final Set<ListenerHolder<?>> holders = Collections.newSetFromMap(new WeakHashMap<ListenerHolder<?>, Boolean>()); // Holders are referenced weakly.

    /**
     * Creates a {@link ListenerHolder} for the provided listener.
     *
     * @param listener The listener to be managed by the returned holder.
     * @param looper   A looper used to notify the listener of events via the returned holder.
     * @param key      The key for the returned holder.
     */
    public static <L> ListenerHolder<L> createHolder(L listener, Looper looper, String key) {
        Preconditions.checkNotNullWithMessage(listener,
                StringDecoder.StringDecryptor("ScKit-fbddc111744e10588f3248f2b022a961cfd76d951f19939a8b6bbcffb303cd2d", "ScKit-965130b625dab178"));
        Preconditions.checkNotNullWithMessage(looper,
                StringDecoder.StringDecryptor("ScKit-63eff0fcc8dd1ec72a8c5e76c361def72bfb96459ee3ccdc2934d2f99007b717", "ScKit-965130b625dab178"));
        Preconditions.checkNotNullWithMessage(key,
                StringDecoder.StringDecryptor("ScKit-8d5dbb2c629f7893ad753405ff9a4c61cc462887df10b725b2d42b241899720a", "ScKit-965130b625dab178"));
        // The holder is returned but not added to holders, so clear() does not reach it.
        ListenerHolder<L> listenerHolder = new ListenerHolder<L>(looper, listener, key);
        return listenerHolder;
    }


    /**
     * Removes all listeners from this registry.
     */
    public final void clear() {
        // Each holder's listener is nulled first, so later notifications through a retained holder
        // report failure instead of reaching it.
        for (ListenerHolder<?> holder : holders) {
            holder.clear();
        }
        holders.clear();
    }
}
