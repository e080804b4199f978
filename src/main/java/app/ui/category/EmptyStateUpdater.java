/*
 * Reads the query, adapter and empty view from an EmptyStateTask and writes back only through
 * CategoryAdapter4's static accessors and public fields, so all its state lives in the adapter and
 * the task.
 */
package app.ui.category;

import android.text.TextUtils;
import android.view.View;

import com.rvsmarters.com.R;

import java.util.List;

/**
 * Runnable that resets an adapter's displayed list after a filter query and shows the empty view
 * if nothing remains. It redraws the adapter, so it must run on the main thread.
 */
public class EmptyStateUpdater implements Runnable {
    public final EmptyStateTask task;

    public EmptyStateUpdater(EmptyStateTask task) {
        this.task = task;
    }

    public void run() {
        // TextUtils.isEmpty treats a null query as empty. An empty query restores items, the list
        // sorted in the constructor, while a non-empty query selects allItems, the unsorted copy,
        // in both branches below.
        if (TextUtils.isEmpty(this.task.query)) {
            CategoryAdapter4 adapter = this.task.adapter;

            List<Object> items = CategoryAdapter4.getItems(adapter);

            CategoryAdapter4.setDisplayedItems(adapter, items);
        } else {
            if (!CategoryAdapter4.getAllItems(this.task.adapter).isEmpty()) {
                CategoryAdapter4 adapter = this.task.adapter;

                List<Object> filteredItems = CategoryAdapter4.getAllItems(adapter);

                CategoryAdapter4.setDisplayedItems(adapter, filteredItems);
            } else {
                CategoryAdapter4.setDisplayedItems(this.task.adapter, CategoryAdapter4.getAllItems(this.task.adapter));
            }
        }
        // The null check guards the size call; this code makes the empty view visible but does not
        // hide it again when rows exist.
        if (CategoryAdapter4.getDisplayedItems(this.task.adapter) != null && 0 == CategoryAdapter4.getDisplayedItems(this.task.adapter).size()) {
            this.task.emptyView.setVisibility(View.VISIBLE);
            this.task.emptyView.setText(CategoryAdapter4.getContext(this.task.adapter).getResources().getString(R.string.no_record_found));
        }
        // lastPosition takes selectedPosition before notifyDataSetChanged re-binds every row from
        // the new list.
        this.task.adapter.lastPosition = this.task.adapter.selectedPosition;
        this.task.adapter.notifyDataSetChanged();
    }
}
