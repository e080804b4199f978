package api.client;

/**
 * Stand-in: takes the result that a pending result hands on.
 */
public interface ResultConsumer<R> {
    void onResult(R result);
}
