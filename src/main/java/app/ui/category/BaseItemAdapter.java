package app.ui.category;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the picker lists: holds the context, the items shown and the listener told when a row
 * is selected or unselected.
 */
public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<T> items;
    public SelectionListener<T> selectionListener;

    public BaseItemAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnSelectListener(SelectionListener<T> selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Shows the given list, kept by reference.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
