package app.ui.category;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters a category list by the typed text off the main thread: the categories whose name holds
 * the text become the adapter's allItems, then EmptyStateUpdater shows them (or the empty view) on
 * the main thread.
 */
public class EmptyStateTask implements Runnable {
    public final CategoryAdapter4 adapter;
    public final String query;
    public final TextView emptyView;

    public EmptyStateTask(CategoryAdapter4 adapter, String query, TextView emptyView) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(query)) {
            // A new list is built and then swapped in, so the list on screen is never changed
            // while this thread runs.
            List<Object> matches = new ArrayList<>();
            String text = query.toLowerCase();
            for (Object item : CategoryAdapter4.getItems(adapter)) {
                if (item instanceof CategoryItem) {
                    String name = ((CategoryItem) item).getCategoryName();
                    if (name != null && name.toLowerCase().contains(text)) {
                        matches.add(item);
                    }
                }
            }
            adapter.allItems = matches;
        }
        new Handler(Looper.getMainLooper()).post(new EmptyStateUpdater(this));
    }
}
