package app.ui.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rvsmarters.com.R;

import java.util.List;

/**
 * Shows one row per folder name of the directory and folder pickers, each with the folder icon;
 * the list is held, not copied, so the pickers refill it in place and redraw.
 */
public class FileListAdapter extends BaseAdapter {
	public List<String> names;
	public Context context;

	public FileListAdapter(Context context, List<String> names) {
		this.context = context;
		this.names = names;
	}

	public int getCount() {
		return names.size();
	}

	public Object getItem(int position) {
		return names.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.select_dialog_item_folder, null);
		}
		((TextView) v.findViewById(R.id.list_view)).setText(names.get(position));
		((ImageView) v.findViewById(R.id.tv_logo)).setBackgroundResource(R.drawable.folder_icon);
		return v;
	}
}
