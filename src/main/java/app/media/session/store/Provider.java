package app.media.session.store;

/**
 * Holds one value, possibly null, that is handed out on request.
 */
public final class Provider<T> {
    public final T value;

    private Provider(T value) {
        this.value = value;
    }

    public static <T> Provider<T> of(T value) {
        return new Provider<>(value);
    }

    public T get() {
        return value;
    }
}
