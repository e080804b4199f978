package app.ui.category;

/**
 * Told when a picker row is checked or unchecked.
 */
public interface SelectionListener<T> {

    void onSelectStateChanged(boolean selected, T item);
}
