package api.internal.connection;

import android.os.Looper;
import android.os.Message;

import app.strings.StringDecoder;
import app.auth.common.Preconditions;
import app.media.session.store.MainThreadHandler;

/**
 * Container for a listener.
 *
 * @param <L> Type of the listener to hold reference to.
 */
public final class ListenerHolder<L> {

    public volatile L listener;
    public final ListenerKey<L> key;

    /**
     * Unique key of the holder.
     *
     * @param <L> Type of the listener tracked by the holder.
     */
    public static final class ListenerKey<L> {

        public final L listener;
        public final String tag;

        public ListenerKey(L listener, String key) {
            this.listener = listener;
            this.tag = key;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListenerKey)) {
                return false;
            }
            ListenerKey otherKey = (ListenerKey) other;
            // Listeners are compared by identity, not equals(), so two equal-but-distinct
            // listeners with one tag get different keys.
            return listener == otherKey.listener && tag.equals(otherKey.tag);
        }

        @Override
        public final int hashCode() {
            // Uses the identity hash to match the identity comparison in equals().
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }

    /**
     * Creates a new listener holder.
     *
     * @param looper   to process events.
     * @param listener to hold reference to.
     * @param key      unique key for listener.
     */
    public ListenerHolder(Looper looper, L listener, String key) {
        // The handler instance is not kept by the holder.
        new ListenerHandler(looper);
        Preconditions.checkNotNullWithMessage(listener,
                StringDecoder.StringDecryptor("ScKit-ac6efdc4408d64d85d30baaf3e2533fed81d738d0a57a5bd86d9ecc71293d5f3", "ScKit-ba9ceac636336339"));
        this.listener = listener;
        Preconditions.checkNotEmpty(key);
        // The key captures the listener at construction, so it stays the same after clear() nulls
        // the field.
        this.key = new ListenerKey<>(listener, key);
    }

    /**
     * Clear the listener resource
     */
    public final void clear() {
        listener = null;
    }

    /**
     * @return associated with holder key.
     */
    public final ListenerKey<L> getKey() {
        return this.key;
    }

    /**
     * Handler running on the looper to notify listeners.
     */
    public final class ListenerHandler extends MainThreadHandler {

        public ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Only messages with what == 1 are accepted; anything else fails the argument check.
            Preconditions.checkArgument(msg.what == 1);
            Notifier notifier = (Notifier) msg.obj;
            notifyListener(notifier);
        }
    }

    public final void notifyListener(Notifier<? super L> notifier) {
        // The volatile field is read once so a concurrent clear() cannot null it between the check
        // and the call.
        L l = listener;
        if (l == null) {
            notifier.onNotifyFailed();
            return;
        }
        try {
            notifier.onNotify(l);
        } catch (RuntimeException e) {
            notifier.onNotifyFailed();
            throw e;
        }
    }

    /**
     * Notifies a held listener.
     *
     * @param <L> Type for the notifier.
     */
    public interface Notifier<L> {

        /**
         * This method is executed when the listener is being notified.
         */
        void onNotify(L l);

        /**
         * This method is executed when the listener could not be notified.
         */
        void onNotifyFailed();
    }
}
