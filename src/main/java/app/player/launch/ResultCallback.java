/*
 * Receives the folder chosen in a picker dialog and applies it to the owning settings listener:
 * its stored path, its on-screen label, a saved preference and a toast.
 */
package app.player.launch;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.filepicker.FolderPickerDialog.OnPathSelectedListener;

import app.strings.StringDecoder;

public class ResultCallback implements OnPathSelectedListener {
    public final SettingsFragment.StoragePathClickListener owner;

    public ResultCallback(SettingsFragment.StoragePathClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onPathSelected(String path) {
        SettingsFragment.StoragePathClickListener.updatePath(this.owner, path);
        this.owner.pathView.setText(path);
        SharedPreferences.Editor editor = this.owner.preferences.edit();
        editor.putString(StringDecoder.StringDecryptor("ScKit-e9cf73e9fe063927e7f0e225913ac2c2","ScKit-35d0464c5cb8178b"), path);
        // apply() writes to disk in the background, so this returns before the value is persisted.
        editor.apply();
        Toast.makeText(this.owner.context, StringDecoder.StringDecryptor("ScKit-1feb68a6bf6aa6eb0331d6e03be12e9499b910bd0cb76ff4fa1c9c6dec89d138","ScKit-35d0464c5cb8178b") + path, Toast.LENGTH_LONG).show();
    }
}
