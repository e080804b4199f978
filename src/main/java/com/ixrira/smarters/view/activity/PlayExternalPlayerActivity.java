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
 * Hands a stream to the external player picked in a play menu: a view intent with the stream's
 * URL, sent to that player's package. It shows nothing itself and closes at once.
 */
public class PlayExternalPlayerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(StringDecoder.StringDecryptor("ScKit-65a63d871e412c9ea23b8b95d4f20812", "ScKit-8807a089aed4170d"));
        String packageName = getIntent().getStringExtra(StringDecoder.StringDecryptor("ScKit-17caa85a138cf8e640c5aad44e4ebc56", "ScKit-2ee934a6f512b049"));
        if (url != null && packageName != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            intent.setPackage(packageName);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                PlayerLauncher.showShortToast(this, getResources().getString(R.string.player_not_installed));
            }
        }
        finish();
    }
}
