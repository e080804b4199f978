package com.ixrira.smarters.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;
import app.strings.StringDecoder;

/**
 * Plays a YouTube trailer. The YouTube player library is not part of this build, so the video id
 * the caller gives is handed to the YouTube app, or to the browser when that app is missing, and
 * this screen closes.
 */
public class YouTubePlayerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra(StringDecoder.StringDecryptor("ScKit-634bcc724d444e804062031533c6cc8ae6587268eb285ed80be5597da2ca1fc2", "ScKit-c5a7bfd00016be1e"));
        if (videoId != null && !videoId.isEmpty()) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)));
            } catch (ActivityNotFoundException noApp) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
                } catch (ActivityNotFoundException noBrowser) {
                    PlayerLauncher.showShortToast(this, getResources().getString(R.string.no_trailer_found));
                }
            }
        } else {
            PlayerLauncher.showShortToast(this, getResources().getString(R.string.no_trailer_found));
        }
        finish();
    }
}
