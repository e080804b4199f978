package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rvsmarters.com.R;
import com.ixrira.smarters.view.adapter.MultiUserAdapter;

import java.util.ArrayList;

import app.cache.CacheEntry;
import app.database.EntryDbHelper;

/**
 * The saved users. A click on a user logs in with it, a long click opens its menu (log in,
 * delete); MultiUserAdapter does both. With no users left the empty state shows, and "add new
 * user" leads to the ways of logging in.
 */
public class MultiUserActivity extends AppCompatActivity {

    public Context context;
    public RecyclerView myRecyclerView;
    public LinearLayout containerLayout;
    public TextView statusView;
    public LinearLayout listLayout;
    public LinearLayout addNewUser;
    public MultiUserAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_multi_user);
        myRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        containerLayout = (LinearLayout) findViewById(R.id.ll_users);
        statusView = (TextView) findViewById(R.id.tv_list_title);
        listLayout = (LinearLayout) findViewById(R.id.ll_no_user);
        addNewUser = (LinearLayout) findViewById(R.id.ll_add_new_user);

        ArrayList<CacheEntry> users = new EntryDbHelper(context).getEntries();
        listLayout.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        statusView.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MultiUserAdapter(this, users, context, listLayout, statusView, null, null, containerLayout);
        myRecyclerView.setAdapter(adapter);

        addNewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, RoutingActivity.class));
            }
        });
    }
}
