package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import app.database.EntryDbHelper;
import app.database.PrefsHelper;
import app.filepicker.DirectoryPicker;
import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;

/**
 * Log-in with an M3U playlist, given by its URL or as a file on the device. The playlist is saved
 * to the user list and as the logged-in account's; ImportM3uActivity then reads it into the
 * tables.
 */
public class LoginM3uActivity extends AppCompatActivity {

    public Context context;

    public EditText etName;
    public EditText etM3uLine;
    public EditText etM3uLineFile;
    public RelativeLayout rl_add_user;
    public ImageView iv_add_user;
    public TextView tv_add_user;
    public RelativeLayout rl_list_users;
    public ImageView iv_list_users;
    public TextView tv_list_users;
    public Button bt_browse;
    public RadioButton rbFile;
    public RadioButton rbM3U;
    public TextView tv_browse_error;
    public TextView tv_file_path;
    public Button vpn_button;
    public RelativeLayout rl_playlist_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_login_m3u);
        ButterKnife.bind(this);
        rbM3U.setChecked(true);
        showSource(false);
        rbFile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showSource(isChecked);
            }
        });
        rl_list_users.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MultiUserActivity.class));
            }
        });
    }

    /** The file row for a playlist file, the URL field for a playlist URL. */
    public void showSource(boolean fromFile) {
        etM3uLine.setVisibility(fromFile ? View.GONE : View.VISIBLE);
        etM3uLineFile.setVisibility(fromFile ? View.VISIBLE : View.GONE);
        bt_browse.setVisibility(fromFile ? View.VISIBLE : View.GONE);
        tv_file_path.setVisibility(fromFile ? View.VISIBLE : View.GONE);
        tv_browse_error.setVisibility(View.GONE);
    }

    /** Shared handler of rl_add_user and bt_browse (LoginM3uActivity_ViewBinding). */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_user:
                addUser();
                break;
            case R.id.bt_browse:
                DirectoryPicker picker = new DirectoryPicker(context, new DirectoryPicker.PathCallback() {
                    @Override
                    public void onPathSelected(String path) {
                        etM3uLineFile.setText(path);
                        tv_file_path.setText(path);
                        tv_browse_error.setVisibility(View.GONE);
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    picker.showStorageDialog("");
                } else {
                    picker.showFileDialog("");
                }
                break;
        }
    }

    /**
     * Refuses an empty name or source; else saves the playlist as a user of the list and as the
     * current account, and opens the import.
     */
    public void addUser() {
        String name = etName.getText().toString().trim();
        boolean fromFile = rbFile.isChecked();
        String playlist = (fromFile ? etM3uLineFile : etM3uLine).getText().toString().trim();
        if (name.isEmpty()) {
            etName.setError(getResources().getString(R.string.enter_any_name));
            etName.requestFocus();
            return;
        }
        if (playlist.isEmpty()) {
            if (fromFile) {
                tv_browse_error.setVisibility(View.VISIBLE);
            } else {
                etM3uLine.setError(getResources().getString(R.string.enter_m3u_url));
                etM3uLine.requestFocus();
            }
            return;
        }
        // The two playlist kinds of the user list, as MultiUserAdapter tells them apart
        String type = fromFile ? StringDecoder.StringDecryptor("ScKit-da08688766b8392f07b8e9096f79c34c", "ScKit-e588d5ce8981527a")
                : StringDecoder.StringDecryptor("ScKit-f34ad32047ee760e314a379f0fa6c492", "ScKit-e588d5ce8981527a");
        String mode = StringDecoder.StringDecryptor("ScKit-6198e0406c3ae32280aeb64c2b5a38a1", "ScKit-e588d5ce8981527a");
        EntryDbHelper profileStore = new EntryDbHelper(context);
        if (!profileStore.hasMatch(name, "", "", playlist, mode, "")) {
            profileStore.insertEntry(name, "", "", type, playlist);
        }
        PrefsHelper.saveIntPrefB(profileStore.countMatches(name, "", "", playlist, mode, ""), context);
        PrefsHelper.saveStringPrefB(mode, context);
        // The account ImportM3uActivity reads the playlist of
        getSharedPreferences(StringDecoder.StringDecryptor("ScKit-572ac5455f73e79df6f4e63e0d3b7f92c6cd9e1df357480e5fa3da74fe6dbaa8", "ScKit-3788c0413fc7ca26"), Context.MODE_PRIVATE).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-8cb89153fe4ea571967fb6e0da224143", "ScKit-e588d5ce8981527a"), "")
                .putString(StringDecoder.StringDecryptor("ScIdp-3s1x22349lj08267u3130347180n9y66", "ScKit-e588d5ce8981527a"), "")
                .putString(UpdateConfig.originUrl, playlist)
                .apply();
        startActivity(new Intent(context, ImportM3uActivity.class));
        finish();
    }
}
