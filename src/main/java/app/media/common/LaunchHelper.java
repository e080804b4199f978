/*
 * Lazily builds a popup holding a RecyclerView of folders driven by FolderAdapter, and shows or
 * hides it under an anchor view. init must run before setFolders, setItemListener or toggle, since
 * those use the adapter and popup it creates. Later init calls do nothing once the popup exists,
 * so the first context is kept.
 */
package app.media.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rvsmarters.com.R;

import app.ui.category.FolderAdapter;

import app.common.core.media.model.FolderItem;

import java.util.ArrayList;
import java.util.List;

public class LaunchHelper {

    public View contentView;
    public PopupWindow popupWindow;
    public RecyclerView recyclerView;
    public FolderAdapter adapter;


    public void setFolders(List<FolderItem> folders) {
        adapter.setItems(folders);
    }

    public void init(Context context) {
        if (popupWindow == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.vw_layout_folder_list, null);
            recyclerView = contentView.findViewById(R.id.rv_folder);
            adapter = new FolderAdapter(context, new ArrayList<>());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            // This constructor gives the window zero width and height; toggle sizes it after
            // measuring.
            popupWindow = new PopupWindow(contentView);
            // Fully transparent background, so only the inflated layout shows.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(true);

        }
    }

    public void setItemListener(FolderAdapter.FolderClickListener listener) {
        adapter.setListener(listener);
    }

    public void toggle(View origin) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Measuring with 0 specs (unspecified) gives the content's natural size before it has
            // been laid out, which the offset and update below need.
            contentView.measure(0, 0);
            // Center the popup horizontally below the anchor view.
            popupWindow.showAsDropDown(origin, (origin.getMeasuredWidth() - contentView.getMeasuredWidth()) / 2, 0);
            // Resizes the shown window from zero to the measured content size.
            popupWindow.update(origin, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }
    }

}
