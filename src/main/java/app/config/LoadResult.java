package app.config;

/**
 * A value that may be absent.
 */
public abstract class LoadResult<T> {
    public static final LoadResult<Object> ABSENT = new LoadResult<Object>() {
        @Override
        public boolean isPresent() {
            return false;
        }

        @Override
        public Object get() {
            throw new IllegalStateException("LoadResult.get() cannot be called on an absent value");
        }
    };

    @SuppressWarnings("unchecked")
    public static <T> LoadResult<T> absent() {
        return (LoadResult<T>) ABSENT;
    }

    public static <T> LoadResult<T> of(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return new Present<T>(reference);
    }

    public abstract boolean isPresent();

    public abstract T get();
}
