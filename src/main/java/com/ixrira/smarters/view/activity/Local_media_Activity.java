/*
 * Shows a screen with buttons that open pickers for local files, video and audio, and picks a TV
 * or standard layout when created. onCreate builds PlayerPreferences and compares its cached value
 * with UpdateConfig.infoSelector to choose the layout. onClick branches on the clicked view's id
 * to a file browser dialog or to the video or audio pick activities, which receive the same pair
 * of extras. Results come back through onActivityResult, where each request code reads a list of
 * picked entries under its own key. Pressing back returns to RoutingActivity.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.rvsmarters.com.R;

import app.prefs2.PlayerPreferences;
import app.common.core.media.model.AudioFile;
import core.media.common.model.files.FileEntry;
import core.media.common.model.files.MediaEntry;
import app.filepicker.FileBrowserDialog2;
import app.player.launch.UpdateConfig;

import java.util.ArrayList;

import app.strings.StringDecoder;

public class Local_media_Activity extends AppCompatActivity {

    /**
     * Static, so all instances share it, and every onCreate replaces it with a new
     * PlayerPreferences.
     */
    public static PlayerPreferences deviceHelper;
    public Context context;


    public Local_media_Activity() {
        // Points context at the activity itself; onCreate assigns the same value again before
        // using it.
        context = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);

        deviceHelper = new PlayerPreferences(context);

        // If the cached preference equals UpdateConfig.infoSelector, the TV layout is loaded; any
        // other value loads the default layout.
        if (deviceHelper.getCachedValue().equals(UpdateConfig.infoSelector)) {
            setContentView(R.layout.activity_local_media_tv);
        } else {
            setContentView(R.layout.activity_local_media_);
        }
    }

    // Collects the returned paths; the joined text is not used any further.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // One separator is decoded per call and appended after every path. Three picked items
        // therefore give three separators, the last one trailing.
        String separator = StringDecoder.StringDecryptor("ScKit-f9987fc12353ef3e8edec120a67774cd", "ScKit-e646bd83d0bd628e");
        switch (requestCode) {
            // Each request code reads its own extra key and element type: 1024 reads file entries,
            // 512 reads media entries and 768 reads audio files. Any result other than RESULT_OK
            // skips the read.
            case 1024:
                if (resultCode == RESULT_OK) {
                    ArrayList<FileEntry> docPaths = data.getParcelableArrayListExtra(StringDecoder.StringDecryptor("ScKit-901cf604e40cf5dc8a509a0dd73dd0d8", "ScKit-e646bd83d0bd628e"));

                    StringBuilder stringBuilder = new StringBuilder();
                    for (FileEntry media : docPaths) {
                        stringBuilder.append(media.getPath() + separator);
                    }
                }
                break;
            case 512:
                if (resultCode == RESULT_OK){
                    ArrayList<MediaEntry> photoPaths = data.getParcelableArrayListExtra(StringDecoder.StringDecryptor("ScKit-ab0ed79de8361ea7e34ccfef0c8404fc", "ScKit-e646bd83d0bd628e"));

                    StringBuilder stringBuilder = new StringBuilder();
                    for (MediaEntry media : photoPaths) {
                        stringBuilder.append(media.getPath() + separator);
                    }
                }
                break;
            case 768:
                if (resultCode == RESULT_OK ){
                    ArrayList<AudioFile> photoPaths = data.getParcelableArrayListExtra(StringDecoder.StringDecryptor("ScKit-1d8e15ce26a82b94fd0cd55df50f65bc", "ScKit-e646bd83d0bd628e"));

                    StringBuilder stringBuilder = new StringBuilder();
                    for (AudioFile media : photoPaths) {
                        stringBuilder.append(media.getPath() + separator);
                    }
                }
                break;

        }
    }

    public void onClick(View v) {
        // Both keys are shared by the video and audio branches, which send identical values: false
        // under their own first key, 9 under intExtraKey and true under flagExtraKey.
        String flagExtraKey = StringDecoder.StringDecryptor("ScKit-41f33010c6b51dc9dd1f330c327d7adbf0e5ac987a8241f0190bad94065ad694", "ScKit-a6b3221bcd820b55");
        String intExtraKey = StringDecoder.StringDecryptor("ScKit-e5bec91e11cfbf809aea1b251ad3e2cf", "ScKit-a6b3221bcd820b55");
        switch (v.getId()) {

            case R.id.btn_pick_file:
                String[] zips = {""};
                FileBrowserDialog2 fileBrowserDialog = new FileBrowserDialog2(context,
                        new FileBrowserDialog2.BrowseCallback() {@Override public void onSelect(String filePath) {}});
                // On Android 11 (API level 30, VERSION_CODES.R) and later, the dialog opens at the
                // storage roots; older versions call show2. Both start from an empty path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fileBrowserDialog.showStorageRoots("");
                }else {
                    fileBrowserDialog.show2("");
                }
                break;
            case R.id.btn_pick_video:
                // The video picker is started with startActivity, without a request code, so its
                // selection is not delivered to onActivityResult.
                Intent intent = new Intent(Local_media_Activity.this, VideoPickActivity.class);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-6ef1d9e3b04985025ac2ee90331c531e", "ScKit-a6b3221bcd820b55"), false);
                intent.putExtra(intExtraKey, 9);
                intent.putExtra(flagExtraKey, true);
                startActivity(intent);
                break;
            case R.id.btn_pick_audio:
                Intent intent3 = new Intent(Local_media_Activity.this, AudioPickActivity.class);
                intent3.putExtra(StringDecoder.StringDecryptor("ScKit-2f20dc7f0bc84bac843f465617c5e069", "ScKit-a6b3221bcd820b55"), false);
                intent3.putExtra(intExtraKey, 9);
                intent3.putExtra(flagExtraKey, true);
                // Request code 768 matches the audio branch of onActivityResult, which reads the
                // picked AudioFile list.
                startActivityForResult(intent3, 768);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, RoutingActivity is started and finishAffinity closes
        // this activity and the ones below it in the task that share its affinity. As a result,
        // back leads to the routing screen instead of an earlier screen.
        super.onBackPressed();
        Intent in = new Intent(context, RoutingActivity.class);
        startActivity(in);
        finishAffinity();
    }
}
