package app.player.launch;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.filepicker.FolderPickerDialog;

/**
 * The settings' storage part: the click that lets the user choose the recordings folder.
 */
public class SettingsFragment {

    /**
     * Opens the folder picker at the shown folder; the picked folder comes back through
     * ResultCallback, which shows it, saves it and tells the user.
     */
    public static class StoragePathClickListener implements View.OnClickListener {
        public final Context context;
        public final SharedPreferences preferences;
        public final TextView pathView;
        public String path;

        public StoragePathClickListener(Context context, SharedPreferences preferences, TextView pathView) {
            this.context = context;
            this.preferences = preferences;
            this.pathView = pathView;
            this.path = pathView.getText().toString();
        }

        public static void updatePath(StoragePathClickListener owner, String path) {
            owner.path = path;
        }

        @Override
        public void onClick(View view) {
            new FolderPickerDialog(context, new ResultCallback(this)).showFolderPicker(path);
        }
    }
}
