package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixrira.smarters.view.fragment.NewEPGFragment;
import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;

import app.strings.StringDecoder;

/**
 * The TV guide of one category, opened from the EPG categories (CategoryAdapter): the toolbar and
 * the category's guide in a NewEPGFragment.
 */
public class NewEPGActivity extends AppCompatActivity {

    public Context context;
    public Toolbar toolbar;
    public String categoryId = "";
    public String categoryName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_epg);
        context = this;
        Intent intent = getIntent();
        // The extras CategoryAdapter puts in: the category id and name.
        String id = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-519128ac98e32870f1512355f9df5ffe", "ScKit-eeb9c37ece4e5f06"));
        String name = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-8f072af80e50d17a154ed095ebb055ba", "ScKit-eeb9c37ece4e5f06"));
        categoryId = id != null ? id : "";
        categoryName = name != null ? name : "";
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((ImageView) findViewById(R.id.logo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
        ((ImageView) findViewById(R.id.iv_back_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, NewEPGFragment.newInstance(categoryId, categoryName))
                    .commit();
        }
    }
}
