/*
 * Deletes a saved user profile once the user confirms in the delete popup. It reads the row's data
 * from the UserMenuItemClickListener that created it. It clears both stored preference files only
 * when the stored login matches that row. It then removes the profile's data through the adapter's
 * stores or through several database helpers, depending on the adapter's active mode. Finally it
 * drops the row from the adapter's list, updates the empty-list layout and dismisses the popup
 * that MultiUserAdapter holds statically.
 */
package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.rvsmarters.com.R;

import app.player.launch.UpdateConfig;
import app.database.ChannelDbHelper;
import app.database.DatabaseHelper;
import app.database.EpisodeDatabase;
import app.database.RecordDatabase;

import app.strings.StringDecoder;

/**
 * Holds no state beyond parent. Each click rereads parent's final fields, which were captured when
 * the menu listener was built.
 */
public class ConfirmDeleteClickListener implements View.OnClickListener {
    public final UserMenuItemClickListener parent;

    public ConfirmDeleteClickListener(UserMenuItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences;
        String serverName;
        String userName;
        String serverUrl;
        String password;
        SharedPreferences configPreferences;
        // Without a context nothing runs, including the popup dismissal at the end, so the dialog
        // stays open.
        if (MultiUserAdapter.getContext(this.parent.adapter) != null) {
            preferences = MultiUserAdapter.getContext(this.parent.adapter).getSharedPreferences(StringDecoder.decode("ScKit-c23eb2a13b9d2839fe4cf61adaf3afe2253f150da5421f134caae04ad1132bb9", "ScKit-06cc838d5a78f345"), Context.MODE_PRIVATE);
            // Each missing key comes back as an empty string, so the match test below can only
            // fail by comparison, never on a null stored value.
            serverName = preferences.getString(StringDecoder.decode("ScKit-703f5c862bf74fab4de47aed3be08b1b", "ScKit-06cc838d5a78f345"), "");
            userName = preferences.getString(StringDecoder.decode("ScKit-880b2349ce1381bce9afbe7ad3f715d9", "ScKit-54b8ad44efaebbf6"), "");
            serverUrl = preferences.getString(StringDecoder.decode("ScKit-06634420cebb28d5771917098d942b0f", "ScKit-8fbb3d5b07d35221"), "");
            password = preferences.getString(UpdateConfig.originUrl, "");
            // Clear the stored login when the deleted entry is the one currently saved
            if (!(this.parent.userName == null || this.parent.password == null || this.parent.serverUrl == null || this.parent.serverKey == null || !this.parent.userName.equals(serverName) || !this.parent.serverKey.contains(password) || !this.parent.password.equals(userName) || !this.parent.serverUrl.equals(serverUrl))) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                // This second file is cleared only in the same matching case, so deleting any
                // other profile leaves both files untouched.
                configPreferences = MultiUserAdapter.getContext(this.parent.adapter).getSharedPreferences(StringDecoder.decode("ScKit-22f3be16965f442ad6ca3ce7dcf04439", "ScKit-8fbb3d5b07d35221"), Context.MODE_PRIVATE);
                SharedPreferences.Editor configEditor = configPreferences.edit();
                configEditor.clear();
                configEditor.apply();
            }
            // The decoded mode string picks the storage path, and any other activeMode value takes
            // the else branch.
            if (this.parent.adapter.activeMode.equals(StringDecoder.decode("ScKit-04eda44c581e96a58555e74fe3822891", "ScKit-8fbb3d5b07d35221"))) {
                // In this mode the profile row is deleted from its one table, the other branch
                // deletes it from two.
                MultiUserAdapter.getDataStore(this.parent.adapter).insertRecords(this.parent.userId);
                MultiUserAdapter.getDataStore(this.parent.adapter).deleteRecords(this.parent.userId, this.parent.adapter.activeMode);
                MultiUserAdapter.getDataStore(this.parent.adapter).deleteSeries(this.parent.userId, this.parent.adapter.activeMode);
                MultiUserAdapter.getDataStore(this.parent.adapter).updateStatus(this.parent.userId, this.parent.adapter.activeMode);
                MultiUserAdapter.getProfileStore(this.parent.adapter).deleteById(this.parent.userId);
                MultiUserAdapter.getDataStore(this.parent.adapter).insertEntry(this.parent.userId, this.parent.adapter.activeMode);
            } else {
                // Each helper is created fresh from the adapter's context for this one deletion.
                new RecordDatabase(MultiUserAdapter.getContext(this.parent.adapter)).deleteById(this.parent.userId);
                new ChannelDbHelper(MultiUserAdapter.getContext(this.parent.adapter)).deleteByType(this.parent.userId);
                DatabaseHelper repo = new DatabaseHelper(MultiUserAdapter.getContext(this.parent.adapter));
                repo.deleteRecords(this.parent.userId, this.parent.adapter.activeMode);
                repo.deleteSeries(this.parent.userId, this.parent.adapter.activeMode);
                repo.updateStatus(this.parent.userId, this.parent.adapter.activeMode);
                repo.insertEntry(this.parent.userId, this.parent.adapter.activeMode);
                // clearEntries is called without the user id, unlike every other call in this
                // branch.
                new EpisodeDatabase(MultiUserAdapter.getContext(this.parent.adapter)).clearEntries();
                MultiUserAdapter.getProfileStore(this.parent.adapter).pruneBefore(this.parent.userId);
            }
            // Removal and both notifications use the position captured at menu creation. The range
            // count is the new list size, so removing position 2 of 5 rebinds 4 items starting at
            // 2.
            MultiUserAdapter.getItems(this.parent.adapter).remove(this.parent.position);
            this.parent.adapter.notifyItemRemoved(this.parent.position);
            this.parent.adapter.notifyItemRangeChanged(this.parent.position, MultiUserAdapter.getItems(this.parent.adapter).size());
            this.parent.adapter.refreshList();
            // The text is the localized deleted message, a decoded string and parent.userName. A
            // duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(MultiUserAdapter.getContext(this.parent.adapter), MultiUserAdapter.getContext(this.parent.adapter).getResources().getString(R.string.item_deleted) + StringDecoder.decode("ScKit-3e0aff02a99d5ecbdff01963ef7de552", "ScKit-58c5ab9d146cffb0") + this.parent.userName, 0).show();
            // When the last row goes, the list layout is shown, the status view hidden and
            // down-focus from the container sent to ll_add_new_user, so D-pad navigation keeps a
            // target.
            if (MultiUserAdapter.getItems(this.parent.adapter).size() == 0 && MultiUserAdapter.getListLayout(this.parent.adapter) != null) {
                MultiUserAdapter.getListLayout(this.parent.adapter).setVisibility(View.VISIBLE);
                MultiUserAdapter.getStatusView(this.parent.adapter).setVisibility(View.GONE);
                MultiUserAdapter.getContainerLayout(this.parent.adapter).setNextFocusDownId(R.id.ll_add_new_user);
            }
            // This popup was stored by UserMenuItemClickListener when it showed the dialog.
            MultiUserAdapter.getPopupWindow().dismiss();
        }
    }
}
