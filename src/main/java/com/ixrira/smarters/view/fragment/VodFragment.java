package com.ixrira.smarters.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.activity.VodAllDataSingleActivity;
import com.ixrira.smarters.view.adapter.VodAdapter;
import com.rvsmarters.com.R;

import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;

/**
 * The movies of one category in a grid, for a screen that hosts the category as a page. The
 * category id comes in the arguments under ARG_CATEGORY_ID.
 */
public class VodFragment extends Fragment {
    public static final String ARG_CATEGORY_ID = "category_id";

    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    @BindView(R.id.tv_noStream)
    public TextView tvNoStream;
    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;
    @BindView(R.id.tv_view_provider)
    public TextView tvViewProvider;

    public VodAdapter vodAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vod, container, false);
        ButterKnife.bind(this, root);
        String categoryId = getArguments() != null ? getArguments().getString(ARG_CATEGORY_ID, "") : "";
        ArrayList<LiveStream> movies = VodAllDataSingleActivity.loadMovies(getContext(), categoryId);
        myRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), PlayerLauncher.getScreenColumns(getContext()) + 1));
        vodAdapter = new VodAdapter(movies, getContext(), true);
        myRecyclerView.setAdapter(vodAdapter);
        pbLoader.setVisibility(View.GONE);
        tvNoStream.setVisibility(movies.isEmpty() ? View.VISIBLE : View.GONE);
        return root;
    }
}
