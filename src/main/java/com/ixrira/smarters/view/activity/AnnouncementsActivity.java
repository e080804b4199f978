package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.model.pojo.AnnouncementsResponsePojo;
import com.rvsmarters.com.R;

import java.util.List;

import app.network.api.ApiService;
import app.player.launch.PlayerLauncher;
import app.ui.category.AnnouncementsAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lists the announcements of the panel the user is logged in to; a tapped card opens in
 * AnnouncementAlertActivity.
 */
public class AnnouncementsActivity extends AppCompatActivity {
    public Context context;
    public RecyclerView recyclerView;
    public ProgressBar pbLoader;
    public TextView tvNoRecordFound;
    public ImageView logo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcements);
        context = this;
        recyclerView = findViewById(R.id.my_recycler_view);
        pbLoader = findViewById(R.id.pb_loader);
        tvNoRecordFound = findViewById(R.id.tv_no_record_found);
        logo = findViewById(R.id.logo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
        loadAnnouncements();
    }

    public void loadAnnouncements() {
        Retrofit retrofit = PlayerLauncher.buildCachedService(context);
        if (retrofit == null) {
            showAnnouncements(null);
            return;
        }
        retrofit.create(ApiService.class).getAnnouncements(PlayerLauncher.userName(context), PlayerLauncher.password(context), "get_announcements")
                .enqueue(new Callback<List<AnnouncementsResponsePojo>>() {
                    @Override
                    public void onResponse(Call<List<AnnouncementsResponsePojo>> call, Response<List<AnnouncementsResponsePojo>> response) {
                        showAnnouncements(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<List<AnnouncementsResponsePojo>> call, Throwable t) {
                        showAnnouncements(null);
                    }
                });
    }

    /**
     * Shows the list, or the "no record found" text when there is none.
     */
    public void showAnnouncements(List<AnnouncementsResponsePojo> announcements) {
        pbLoader.setVisibility(View.GONE);
        if (announcements != null && !announcements.isEmpty()) {
            tvNoRecordFound.setVisibility(View.GONE);
            recyclerView.setAdapter(new AnnouncementsAdapter(announcements, this));
        } else {
            tvNoRecordFound.setText(getResources().getString(R.string.no_record_found));
            tvNoRecordFound.setVisibility(View.VISIBLE);
        }
    }
}
