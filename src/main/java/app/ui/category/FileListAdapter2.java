/*
 * Binds a list of name strings to rows that show an icon, the name and, for directories, counts of
 * subfolders and files. getView inflates one of two row layouts chosen by a cached player
 * preference and keeps a ViewHolder in the view's tag for reuse. For each row it builds a File by
 * joining a fixed path prefix to the trimmed name, counts that directory's children, and picks an
 * icon by testing the name for a separator and known suffixes. Some state carries across calls:
 * the root item's totals are counted once and kept, and sameItemsGotClicked and recentItems decide
 * whether other rows show their counts. Exceptions are caught and printed, so a row can come back
 * only partly bound.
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

import app.database.RecordDatabase;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import com.rvsmarters.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

public class FileListAdapter2 extends BaseAdapter {
    /**
     * Holder of the row bound most recently; every getView call overwrites it, so it is not tied
     * to any one row.
     */
    public ViewHolder viewHolder;
    /**
     * Totals for the root directory's children, filled once on the first bind of the
     * mediaFilesPathName item and shown on every later bind of that item.
     */
    public int fileCount;
    public int folderCount;
    public Context context;
    public File currentFile;
    public List<String> items = null;
    public String fileName;
    public List<String> recentItems;
    /**
     * Scratch counters for one subfolder pass; they are reset to zero right after their values are
     * written to the row.
     */
    public int folderCount2 = 0;
    public int fileCount2 = 0;
    /**
     * Guards the one-time root count; nothing in this class sets it back to zero.
     */
    public int rootScrollDone = 0;
    /**
     * Set to zero when the root item binds; other rows hide their counts while it is above 1,
     * unless the first recent item matches a fixed text.
     */
    public int sameItemsGotClicked = 0;
    public File rootPathDir;

    /**
     * Keeps the caller's list reference rather than a copy, so changes to that list show up on the
     * next getCount or getView; recentItems starts empty.
     */
    public FileListAdapter2(Context context, List<String> data) {
        items = data;
        this.context = context;
        LayoutInflater.from(context);
        new RecordDatabase(context);
        new ArrayList<>();
        new ArrayList<>();
        recentItems = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; hasStableIds is not overridden, so BaseAdapter's default
        // of false applies.
        return position;
    }

    /**
     * Caches child views so a recycled row skips these findViewById lookups; listContainer is
     * filled but not read in this class.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView folderName;
        public TextView folderCountText;
        public TextView mediaCountText;
        public LinearLayout listContainer;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View convertView = view;
        // These labels are fetched on every call, before the recycling check, because both the
        // fresh and the recycled path use them below.
        String mediaItemsText = StringDecoder.StringDecryptor("ScKit-2228d4e48416fe07d1e1576f5d4b22fe", "ScKit-650f1f717ed39d8e");
        String folderItemsText = StringDecoder.StringDecryptor("ScKit-dd4f08d3a2cdf4f57adabf95c38daa4c", "ScKit-650f1f717ed39d8e");
        String rootPathText = StringDecoder.StringDecryptor("ScKit-fd67ab95a571a37e48c7b5fd911930b6", "ScKit-f04b00fd7c991632");
        String mediaFilePathText = StringDecoder.StringDecryptor("ScKit-df0a37ef8b38bc9bc34f687cf11e8f83f43d0483117232a3f0bc745626e1f2d7", "ScKit-f04b00fd7c991632");
        String mediaFilesPathName = StringDecoder.StringDecryptor("ScKit-7e4532f0592fdc0ea776d9c53115a4a9e80acaa040bbd06509e6c55dc6d49e57", "ScKit-f04b00fd7c991632");
        String seperator = StringDecoder.StringDecryptor("ScKit-b5a2868a259afc0acaf487095fcb2360", "ScKit-f04b00fd7c991632");
        // A null view means there is no recycled row to reuse, so a new one is inflated and given
        // a holder.
        if (convertView == null) {
            try {
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-920a57245ee9d9117e8cb7c0961022bb", "ScKit-f04b00fd7c991632"));
                String videoTheme = new PlayerPreferences(context).getCachedValue();
                int layout;
                // The cached preference value picks between the two row layouts; any value other
                // than UpdateConfig.infoSelector selects the second layout.
                if (videoTheme.equals(UpdateConfig.infoSelector))
                    layout = R.layout.select_dialog_item_folder_load_data_locally;
                else
                    layout = R.layout.select_dialog_item_folder_load_data_locally2;
                // Inflating with a null parent ignores the root's layout_ attributes; the
                // SuppressLint annotation silences the lint warning for this.
                View newView = mInflater.inflate(layout, null);
                convertView = newView;
                //used to hold the view like folderName,folderCount etc.
                viewHolder = new ViewHolder();
                viewHolder.folderName = newView.findViewById(R.id.list_view);
                viewHolder.folderCountText = newView.findViewById(R.id.tv_folder_count);
                viewHolder.mediaCountText = newView.findViewById(R.id.tv_media_count);
                viewHolder.icon = newView.findViewById(R.id.tv_logo);
                viewHolder.listContainer = newView.findViewById(R.id.ll_list_view);
                // Storing the holder as the tag is what lets the recycled path below read it back.
                newView.setTag(viewHolder);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else
            viewHolder = (ViewHolder) convertView.getTag();// reuses the holder kept on the recycled view.
        try {
            try {
                // Only fileName is trimmed; the checks below still test the untrimmed item, so a
                // name with trailing spaces builds a trimmed path but fails endsWith tests.
                fileName = items.get(position).trim();
                currentFile = new File(mediaFilePathText + fileName);
                /*
                 * counts the folders and files of the root path item only once.
                 */
                if (items.get(position).equals(mediaFilesPathName) && rootScrollDone == 0) {
                    rootScrollDone++;
                    rootPathDir = new File(mediaFilePathText);
                    File[] currentFilesInRootFolder = rootPathDir.listFiles();
                    for (File currentFile : currentFilesInRootFolder)
                        if (currentFile.isDirectory())
                            folderCount++;
                        else
                            fileCount++;
                } else if (items.get(position).equals(rootPathText)) {
                } else if (items.get(position).equals(mediaFilesPathName)) {
                } else if (items.get(position).equals(rootPathText)) {
                } else {
                    // Reached for every item other than rootPathText and mediaFilesPathName; each
                    // branch below fills or hides the two count views for that path.
                    File file = new File(mediaFilePathText + fileName);
                    currentFile = file;
                    // File.length() gives 0 for a missing path, and its result is unspecified for
                    // directories, so this branch can catch either; it shows a fixed text and
                    // hides the media count.
                    if (file.length() == 0) {
                        int visibility0 = View.VISIBLE;
                        convertView.findViewById(R.id.tv_folder_count).setVisibility(visibility0);
                        viewHolder.folderCountText.setText(StringDecoder.StringDecryptor("ScKit-b89e887a8ed6bec4d15840695b4ae9b0539097651597c34da025e5d56ac10b47", "ScKit-86dede2ff0167b8e"));
                        int visibility = View.GONE;
                        convertView.findViewById(R.id.tv_media_count).setVisibility(visibility);
                    } else if (currentFile.listFiles() != null) {
                        File[] currentFilesInSubFolder = currentFile.listFiles();
                        for (File currentSubMidia : currentFilesInSubFolder)
                            if (currentSubMidia.isDirectory())
                                folderCount2++;
                            else
                                fileCount2++;
                        viewHolder.folderCountText.setText(folderCount2 + folderItemsText);
                        viewHolder.mediaCountText.setText(fileCount2 + mediaItemsText);
                        // The counters are fields, so they must be zeroed here or the next row
                        // would add onto this row's totals.
                        folderCount2 = 0;
                        fileCount2 = 0;
                    } else {
                        // At this point the scratch counters are back at zero from the last reset,
                        // so this branch normally shows zero counts with both views visible.
                        viewHolder.folderCountText.setText(folderCount2 + folderItemsText);
                        viewHolder.mediaCountText.setText(fileCount2 + mediaItemsText);
                        convertView.findViewById(R.id.tv_folder_count).setVisibility(View.VISIBLE);
                        convertView.findViewById(R.id.tv_media_count).setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignored) {
                // A failure here skips the rest of the counting, but the icon and name binding
                // below still run.
                ignored.getMessage();
            }
            String folderIcon = StringDecoder.StringDecryptor("ScKit-d0d03e45f8027d0ed67334f1463ecb40", "ScKit-64b4696c03b4ef2b");
            // Icon rules run in order: no separator means folder icon; an exact match with
            // folderIcon means folder icon; the separator appearing more than once in the trimmed
            // name, say at index 3 and index 7, means warning icon; otherwise the suffix tests
            // decide.
            if (!items.get(position).contains(seperator))
                viewHolder.icon.setBackgroundResource(R.drawable.folder_icon);
            else if (items.get(position).equals(folderIcon))
                viewHolder.icon.setBackgroundResource(R.drawable.folder_icon);
            else if (fileName.indexOf(seperator) != fileName.lastIndexOf(seperator)) {
                viewHolder.icon.setBackgroundResource(R.drawable.ic_warning_black_24dp);
            } else {
                String videoExtension = StringDecoder.StringDecryptor("ScKit-ae8fa05f7c290b68ed514c8b6693de3e", "ScKit-64b4696c03b4ef2b");
                String extensionEE = StringDecoder.StringDecryptor("ScKit-52eeddc92816044b40585af770b041dd", "ScKit-64b4696c03b4ef2b");
                String extensionDD = StringDecoder.StringDecryptor("ScKit-9d606a7c770d5b1d0290fe4363b8fe2f", "ScKit-079959ebaf218583");
                String extensionCC = StringDecoder.StringDecryptor("ScKit-563f5f408ca142f39958873474cec88a", "ScKit-079959ebaf218583");
                String extensionBB = StringDecoder.StringDecryptor("ScKit-b8df971fecffdc56a2f3a6d939697178", "ScKit-079959ebaf218583");
                String extensionAA = StringDecoder.StringDecryptor("ScKit-2ea3ef72cdc37499db1f2efdfce0e54e", "ScKit-079959ebaf218583");
                String extensionZZ = StringDecoder.StringDecryptor("ScKit-474d9080c0047f2e8360432752e425ff", "ScKit-079959ebaf218583");
                String playableSuffix = StringDecoder.StringDecryptor("ScKit-9b7ff3f9a92cd2ddbb0fcad461da7cc3", "ScKit-d7021f10bc272f01");
                String playableSuffixAlt = StringDecoder.StringDecryptor("ScKit-26e4d63c24d2ca2200397dc0ba5b115e", "ScKit-d7021f10bc272f01");
                String unsupportedSuffix = StringDecoder.StringDecryptor("ScKit-fe35873fc1be64666d41063c2fb184b8", "ScKit-d7021f10bc272f01");
                String unsupportedSuffixAlt = StringDecoder.StringDecryptor("ScKit-21935362c41845adbbcbea4d8af9401e", "ScKit-d7021f10bc272f01");
                String audioSuffix = StringDecoder.StringDecryptor("ScKit-9b6eb6eda67bfa8934129a15c5bf39e8", "ScKit-8ee7a70828562bef");
                String audioSuffixAlt = StringDecoder.StringDecryptor("ScKit-e9927451809a1aced89ce94c3d2a10e8", "ScKit-8ee7a70828562bef");
                // Any item that neither starts with the separator nor ends with one of the nine
                // listed suffixes gets the warning icon, so the later branches only see items that
                // pass this filter.
                if (!items.get(position).startsWith(seperator) && !items.get(position).endsWith(extensionZZ) && !items.get(position).endsWith(extensionAA) && !items.get(position).endsWith(extensionBB) && !items.get(position).endsWith(extensionCC) && !items.get(position).endsWith(extensionDD) && !items.get(position).endsWith(extensionEE) && !items.get(position).endsWith(videoExtension) && !items.get(position).endsWith(playableSuffix) && !items.get(position).endsWith(playableSuffixAlt))
                    viewHolder.icon.setBackgroundResource(R.drawable.ic_warning_black_24dp);
                else if (items.get(position).startsWith(seperator))
                    viewHolder.icon.setBackgroundResource(R.drawable.folder_icon);
                else if (items.get(position).endsWith(unsupportedSuffix) || items.get(position).endsWith(unsupportedSuffixAlt))
                    viewHolder.icon.setBackgroundResource(R.drawable.ic_warning_black_24dp);
                else if (items.get(position).endsWith(audioSuffix) || items.get(position).endsWith(audioSuffixAlt))
                    viewHolder.icon.setBackgroundResource(R.drawable.ic_audiotrack_black_24dp);
                else if (items.get(position).endsWith(extensionZZ) || items.get(position).endsWith(extensionAA) || items.get(position).endsWith(extensionBB) || items.get(position).endsWith(extensionCC) || items.get(position).endsWith(extensionDD) || items.get(position).endsWith(extensionEE) || items.get(position).endsWith(videoExtension))
                    viewHolder.icon.setBackgroundResource(R.drawable.ic_videocam_black_24dp);
                else if (!currentFile.isDirectory() && (!items.get(position).endsWith(extensionZZ) || !items.get(position).endsWith(extensionAA) || !items.get(position).endsWith(extensionBB) || !items.get(position).endsWith(extensionCC) || !items.get(position).endsWith(extensionDD) || !items.get(position).endsWith(extensionEE) || !items.get(position).endsWith(videoExtension)))
                    viewHolder.icon.setBackgroundResource(R.drawable.ic_warning_black_24dp);
                else
                    viewHolder.icon.setBackgroundResource(R.drawable.folder_icon);
            }
            // The row shows the untrimmed item text, not fileName.
            viewHolder.folderName.setText(items.get(position));
            // The root row always shows the totals from the one-time count, so changes on disk
            // after the first bind do not appear here.
            if (items.get(position).equals(mediaFilesPathName)) {
                sameItemsGotClicked = 0;
                int visibility0 = View.VISIBLE;
                convertView.findViewById(R.id.tv_folder_count).setVisibility(visibility0);
                convertView.findViewById(R.id.tv_media_count).setVisibility(visibility0);
                viewHolder.folderCountText.setText(folderCount + folderItemsText);
                viewHolder.mediaCountText.setText(fileCount + mediaItemsText);
            } else {
                // The folderIcon and rootPathText rows hide both count views.
                if (items.get(position).equals(folderIcon)) {
                    int gone = View.GONE;
                    convertView.findViewById(R.id.tv_folder_count).setVisibility(gone);
                    convertView.findViewById(R.id.tv_media_count).setVisibility(gone);
                } else if (items.get(position).equals(mediaFilesPathName)) {
                    int gone = View.GONE;
                    convertView.findViewById(R.id.tv_folder_count).setVisibility(gone);
                    convertView.findViewById(R.id.tv_media_count).setVisibility(gone);
                } else if (items.get(position).equals(rootPathText)) {
                    int gone = View.GONE;
                    convertView.findViewById(R.id.tv_folder_count).setVisibility(gone);
                    convertView.findViewById(R.id.tv_media_count).setVisibility(gone);
                } else {
                    // Precondition: recentItems must hold at least one entry; an empty list throws
                    // here, and the outer catch returns the row with the visibilities set by
                    // earlier steps.
                    String firstRecentItem = recentItems.get(0);
                    if (sameItemsGotClicked > 1 && !firstRecentItem.equals(StringDecoder.StringDecryptor("ScKit-62386f2506134005a2a003275b1c64e38ac36c707d6931de77796cade6865fc9", "ScKit-73c959063a029e99"))) {
                        int gone = View.GONE;
                        convertView.findViewById(R.id.tv_folder_count).setVisibility(gone);
                        convertView.findViewById(R.id.tv_media_count).setVisibility(gone);
                    } else if (currentFile.isDirectory()) {
                        int visibility0 = View.VISIBLE;
                        convertView.findViewById(R.id.tv_folder_count).setVisibility(visibility0);
                        convertView.findViewById(R.id.tv_media_count).setVisibility(visibility0);
                    } else if (currentFile.length() == 0 && !currentFile.isDirectory() && !items.get(position).contains(seperator)) {
                        int visibility0 = View.VISIBLE;
                        int gone = View.GONE;
                        convertView.findViewById(R.id.tv_folder_count).setVisibility(visibility0);
                        viewHolder.folderCountText.setText(StringDecoder.StringDecryptor("ScKit-c980322021b8090b1230e1fd7632a2fb9fb4ecce0d41054ebb8908f7f50522a2", "ScKit-ac486e70fa8fdd53"));
                        convertView.findViewById(R.id.tv_media_count).setVisibility(gone);
                    } else {
                        int gone = View.GONE;
                        convertView.findViewById(R.id.tv_folder_count).setVisibility(gone);
                        convertView.findViewById(R.id.tv_media_count).setVisibility(gone);
                    }
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return convertView;
    }
}
