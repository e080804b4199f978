/*
 * Supplies list rows for a list of path strings, each row showing a name and an icon chosen from
 * the path. getView reuses a recycled row through the ViewHolder stored in its tag, or inflates a
 * new row, and then picks the icon. A path containing a decoded marker string gets the folder
 * icon. Otherwise a regular file gets the file icon or an alert icon, depending on whether it ends
 * with one of two decoded endings chosen by the adapter's mode, and a directory gets the folder
 * icon.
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
import java.util.List;

import app.database.RecordDatabase;
import app.strings.StringDecoder;

public class FileListAdapter3 extends BaseAdapter {
	/**
	 * Backs every position: getCount, getItem and getView all index straight into this list, so it
	 * must be set before the adapter is used.
	 */
	public List<String> paths = null;

	public Context context;
	/**
	 * The mode is compared in getView against a decoded value to choose which pair of file endings
	 * counts as acceptable.
	 */
	public FileListAdapter3(Context context, List<String> paths,String mode) {
		this.paths = paths;
		this.context = context;
		LayoutInflater listInflater = LayoutInflater.from(context);

		RecordDatabase mainDb = new RecordDatabase(context);

		this.mode=mode;
	}

	public int getCount() {
		return paths.size();
	}

	public Object getItem(int arg0) {
		return paths.get(arg0);
	}

	/**
	 * The row id is the position itself, so position 3 gives id 3.
	 */
	public long getItemId(int arg0) {
		return arg0;
	}
	public final String mode;
	/**
	 * Reassigned on each getView call, so it always refers to the holder of the row bound most
	 * recently.
	 */
	public ViewHolder holder ;
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;
		// This marker is decoded on every call. A path containing it gets the folder icon whatever
		// exists on disk, and a file name equal to it is shown as a fixed decoded label.
		String mgetAbsoluteFile = StringDecoder.decode(
				"ScKit-79ea0ad1fa985f148960b03404990d117cef2caf19129ed3ef3e0d17702e5ef1b0369b5060cc31943edc0e01060702d9ccf52e26167b34fa8db8e418c1339be3",
				"ScKit-131d28d92d3b5e45");

		// Only a fresh row is inflated and given a new holder as its tag. A recycled view keeps
		// its holder, and its icon and text are overwritten below.
		if (convertView==null)
		{
			try
			{
			LayoutInflater inflater=(LayoutInflater) context.getSystemService(StringDecoder.decode(
					"ScKit-3d8326a2e470aa4fd1412e66280b90f3",
					"ScKit-983d36829131a2a7"));
			v=inflater.inflate(R.layout.select_dialog_item_folder, null);
			holder = new ViewHolder();
			holder.nameView=(TextView) v.findViewById(R.id.list_view);
			holder.iconView=(ImageView) v.findViewById(R.id.tv_logo);
			holder.container=(LinearLayout) v.findViewById(R.id.ll_list_view);

			v.setTag(holder);
			}catch (Exception e){e.printStackTrace(); }
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}			

		try
		{
			File f= new File(paths.get(position));

			if(paths.get(position).contains(mgetAbsoluteFile))
			{
				holder.iconView.setBackgroundResource(R.drawable.folder_icon);
			}
			else
			{
				// A path that is neither a file nor a directory, such as one that does not exist,
				// sets no icon, so a recycled row keeps its previous icon.
				if (f.isFile())
				{
					// The accepted file endings depend on the adapter's mode
					if(mode.equals(StringDecoder.decode(
							"ScKit-b65510440a6715c211c3e225e20fef86",
							"ScKit-983d36829131a2a7")))
					{
						if(paths.get(position).endsWith(StringDecoder.decode(
								"ScKit-7649b2e423238be3f44ae126b92db514",
								"ScKit-983d36829131a2a7")) || paths.get(position).endsWith(StringDecoder.decode(
								"ScKit-be3bdb3d430637bbeef3996a661117f6",
								"ScKit-983d36829131a2a7")))
						{
							holder.iconView.setBackgroundResource(R.drawable.l_file);	
						}
						else
						{
							holder.iconView.setBackgroundResource(R.drawable.alert_icon);
						}

					}

					else 
					{
						if(paths.get(position).endsWith(StringDecoder.decode(
								"ScKit-9f79846a96868bfdd5acbe599de5a65c",
								"ScKit-983d36829131a2a7")) || paths.get(position).endsWith(StringDecoder.decode(
								"ScKit-b5149e7bb53f17d72e7aa636099146d3",
								"ScKit-983d36829131a2a7")))
						{
							holder.iconView.setBackgroundResource(R.drawable.l_file);	
						}
						else {
							holder.iconView.setBackgroundResource(R.drawable.alert_icon);
						}
					}


				}
				else if(f.isDirectory()){
					holder.iconView.setBackgroundResource(R.drawable.folder_icon);
				}

			}
			// getName returns the last path segment, so "/a/b.txt" shows as "b.txt"; the else
			// branch would show the full path instead.
			if (f.getName()!=null)
			{
				if (f.getName().equals(mgetAbsoluteFile))
					holder.nameView.setText(StringDecoder.decode(
							"ScKit-6b789e692e73466335a46184a21be09e",
							"ScKit-983d36829131a2a7"));
				else
					holder.nameView.setText(f.getName());					
			}
			else
				holder.nameView.setText(paths.get(position));				

		}catch (Exception e){e.printStackTrace();}
		return v;
	}

	/**
	 * Caches the row's child views so a recycled row needs no findViewById lookups.
	 */
	public static class ViewHolder{
		public TextView nameView;
		public ImageView iconView;
		public LinearLayout container;
	}
}
