package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixrira.smarters.view.fragment.TVArchiveFragment;
import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;

import app.strings.StringDecoder;

/**
 * The catch-up channels of one category, opened from the catch-up categories (CategoryAdapter5):
 * the category's name in the toolbar and its channels in a TVArchiveFragment.
 */
public class TVArchiveActivityLayout extends AppCompatActivity {

    public Context context;
    public Toolbar toolbar;
    public String categoryId = "";
    public String categoryName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_archive_layout);
        context = this;
        Intent intent = getIntent();
        // The extras CategoryAdapter5 puts in: the category id and name.
        String id = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-32f25705508bd5caa427c2716d35523d", "ScKit-62c0942d1381898b"));
        String name = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-21db1a93fba63feae4a2c373c485b5a3", "ScKit-62c0942d1381898b"));
        categoryId = id != null ? id : "";
        categoryName = name != null ? name : "";
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(categoryName);
        setSupportActionBar(toolbar);
        ((ImageView) findViewById(R.id.logo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, TVArchiveFragment.newInstance(categoryId))
                    .commit();
        }
    }
}
