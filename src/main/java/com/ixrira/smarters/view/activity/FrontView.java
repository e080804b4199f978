/*
 * Plays a video from a fixed decoded URI and lets the user tap an image to switch it between full
 * screen and a small inset. A single click listener reads and flips the expanded flag on each tap,
 * which keeps the flag and the image's layout params in step. The other layout is hidden while the
 * image fills the screen and shown again when it shrinks.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class FrontView extends AppCompatActivity {
    /**
     * Starts false, so the first tap takes the expand branch.
     */
    public boolean expanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_view);
        final View imageView = findViewById(R.id.imageview_image);
        final View layoutToHide = findViewById(R.id.layout_to_hide);
        final VideoView videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(StringDecoder.decode("ScKit-257157ce6aa39d6cd0eb51e3e5316873721bc33e32530f86d2f2cdf9d174bab4211b9b8d3dee13dbf4c17a91f464d44cde90daae28ca8309c4b982f803a3cb9d", "ScKit-80b64a84ff0ed739")));
        // Playback starts at once in onCreate, without waiting for a prepared listener.
        videoView.start();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Toggles the image between full screen and its small inset position
                if (!FrontView.this.expanded) {
                    layoutToHide.setVisibility(View.GONE);
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    FrontView.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    // The cast requires the image's parent to be a FrameLayout; any other parent
                    // makes the click throw a ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    // Display metrics are read again on every click, so a rotation since the last
                    // tap is picked up.
                    params.width = displaymetrics.widthPixels;
                    params.height = displaymetrics.heightPixels;
                    params.leftMargin = 0;
                    params.topMargin = 0;
                    imageView.setLayoutParams(params);
                    FrontView.this.expanded = true;
                } else {
                    layoutToHide.setVisibility(View.VISIBLE);
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    FrontView.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    // Sizes are given in dp and scaled by density: at density 2.0 this gives 400
                    // by 300 pixels, with margins of 40 and 100.
                    params.width = (int) (200.0f * displaymetrics.density);
                    params.height = (int) (150.0f * displaymetrics.density);
                    params.leftMargin = (int) (20.0f * displaymetrics.density);
                    params.topMargin = (int) (50.0f * displaymetrics.density);
                    imageView.setLayoutParams(params);
                    FrontView.this.expanded = false;
                }
            }
        });
    }
}
