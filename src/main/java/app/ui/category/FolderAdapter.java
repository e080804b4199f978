/*
 * Lists folders by name and reports a tapped folder to an optional FolderClickListener. The
 * context and items it reads come from BaseItemAdapter, which receives them in the constructor.
 */
package app.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rvsmarters.com.R;

import java.util.ArrayList;

import app.common.core.media.model.FolderItem;

public class FolderAdapter extends BaseItemAdapter<FolderItem, FolderAdapter.FolderViewHolder> {

    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    public FolderClickListener listener;

    public FolderAdapter(Context context, ArrayList<FolderItem> list) {
        super(context, list);
    }

    public void setListener(FolderClickListener folderClickListener) {
        this.listener = folderClickListener;
    }

    public interface FolderClickListener {
        void onFolderSelected(FolderItem folderItem);
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FolderViewHolder(
                LayoutInflater.from(context).inflate(R.layout.vw_layout_item_folder_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FolderViewHolder folderViewHolder, int position) {
        folderViewHolder.folderTitle.setText(items.get(position).getName());

        folderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Looks the folder up by the holder's position at tap time, so the item matches
                // the row even after earlier rows move.
                if (listener != null)
                    listener.onFolderSelected(items.get(folderViewHolder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public TextView folderTitle;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            folderTitle = itemView.findViewById(R.id.tv_folder_title);
        }
    }
}
