/*
 * Binds a list of path strings to rows that show a name and an icon. A new row's layout is one of
 * two, chosen by comparing the PlayerPreferences cached value with UpdateConfig.infoSelector. Each
 * bind hides both count views and then picks the icon: the folder icon for a path containing a
 * decoded marker or for a directory, and the file icon for any regular file. The name is the
 * path's last segment, replaced by a decoded label when it equals the marker.
 */
package app.ui.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rvsmarters.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.database.RecordDatabase;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;
import app.strings.StringDecoder;

public class FolderStatsAdapter extends BaseAdapter {


	public Context context;

	public FolderStatsAdapter(Context context, List<String> paths) {
		this.paths = paths;
		this.context = context;
		LayoutInflater listInflater = LayoutInflater.from(context);

		RecordDatabase mainDb = new RecordDatabase(context);
		new ArrayList<String>();
		new ArrayList<String>();
		new ArrayList<String>();

	}

	/**
	 * Every position in getCount, getItem and getView indexes this list directly.
	 */
	public List<String> paths = null;

	public int getCount() {
		return paths.size();
	}

	public Object getItem(int arg0) {
		return paths.get(arg0);
	}

	public long getItemId(int arg0) {
		return arg0;
	}

	/**
	 * Reassigned per getView call to the holder of the row currently being bound.
	 */
	public ViewHolder holder;

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;
		String mgetAbsoluteFile = StringDecoder.decode(
				"ScKit-248f11b3518408eb12c5adefbb11e09c2a519f84680b40b8e88238e9fadd33576f539ab5cfd91aec372b4ddfc4b9ce865412628ac0efa1826acb4a44a929a6b5",
				"ScKit-9d0c4af99acc6ed8");
		// A recycled view keeps the layout it was first inflated with, because the preference
		// below is read only when a new row is created.
		if (convertView == null) {
			try {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(StringDecoder.decode(
								"ScKit-335646f0a018c39132deeeeb0535a514",
								"ScKit-9d0c4af99acc6ed8"));
				
				// Whichever layout is chosen must contain every id looked up below, because the
				// holder reads them all from it.
				PlayerPreferences cachepref=new PlayerPreferences(context);
				
				// The stored preference selects which row layout is used
				if(cachepref.getCachedValue().equals(UpdateConfig.infoSelector))
				v = inflater.inflate(
						R.layout.select_dialog_item_folder_load_data_locally,
						null);
				else
					v = inflater.inflate(
							R.layout.select_dialog_item_folder_load_data_locally2,
							null);
				holder = new ViewHolder();
				holder.nameView = (TextView) v
						.findViewById(R.id.list_view);
				holder.folderCountView = (TextView) v
						.findViewById(R.id.tv_folder_count);
				holder.mediaCountView = (TextView) v
						.findViewById(R.id.tv_media_count);
				holder.iconView = (ImageView) v.findViewById(R.id.tv_logo);
				holder.container = (LinearLayout) v
						.findViewById(R.id.ll_list_view);
				v.setTag(holder);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			File f = new File(paths.get(position));
			// Hiding both counts on every bind keeps a recycled row from showing a count left from
			// earlier binding.
			holder.folderCountView.setVisibility(View.GONE);
			holder.mediaCountView.setVisibility(View.GONE);

			if (paths.get(position).contains(mgetAbsoluteFile)) {
				holder.iconView.setBackgroundResource(R.drawable.folder_icon);
			} else if (f.isFile()) {
					holder.iconView.setBackgroundResource(R.drawable.l_file);
			}

			else if (f.isDirectory()) {
				holder.iconView
						.setBackgroundResource(R.drawable.folder_icon);
			}
			
			// When the marker is not the whole name, the last path segment is shown, so "/a/b"
			// shows as "b".
			if (f.getName() != null) {
				if (f.getName().equals(mgetAbsoluteFile))
					holder.nameView
							.setText(StringDecoder.decode(
									"ScKit-ddb45d9a5c8787fb535cd8bd6f7bcbb1",
									"ScKit-9d0c4af99acc6ed8"));
				else
					holder.nameView.setText(f.getName());
			} else
				holder.nameView.setText(paths.get(position));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return v;
	}

	/**
	 * Holds the row's child views, including both count views, so a recycled row needs no lookups.
	 */
	public static class ViewHolder {
		public TextView nameView, folderCountView, mediaCountView;
		public ImageView iconView;
		public LinearLayout container;
	}



}
