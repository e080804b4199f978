package app.service.view;

/**
 * A client-area screen that shows its empty state when the list could not be loaded.
 */
public interface EmptyListCallback {

    void showEmpty(String message);
}
