package com.ixrira.smarters.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrira.smarters.view.adapter.LiveStreamListViewAdapter;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * The live channels of one category in a grid (LiveStreamListViewAdapter), read from the
 * database; an empty category shows the no-record text instead.
 */
public class LiveStreamsFragment extends Fragment {
    public ProgressBar pbLoader;
    public RecyclerView myRecyclerView;
    public TextView tvNoStream;
    public TextView tvNoRecordFound;

    public Unbinder unbinder;
    public Context context;
    public String categoryId;
    public LiveStreamListViewAdapter adapter;

    public static LiveStreamsFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        // The argument key is an empty string, as the catch-up fragment stores its category.
        args.putString("", categoryId);
        LiveStreamsFragment fragment = new LiveStreamsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.categoryId = requireArguments().getString("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_streams, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.context = getContext();
        myRecyclerView.setHasFixedSize(true);
        myRecyclerView.setLayoutManager(new GridLayoutManager(context, PlayerLauncher.getScreenColumns(context) + 1));
        loadStreams();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    public void loadStreams() {
        pbLoader.setVisibility(View.VISIBLE);
        ArrayList<LiveStream> streams = new DatabaseHelper(context).queryRecords(categoryId, StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df"));
        pbLoader.setVisibility(View.INVISIBLE);
        if (streams.size() == 0) {
            tvNoStream.setText(getResources().getString(R.string.no_record_found));
            tvNoStream.setVisibility(View.VISIBLE);
            return;
        }
        tvNoStream.setVisibility(View.GONE);
        adapter = new LiveStreamListViewAdapter(streams, context);
        myRecyclerView.setAdapter(adapter);
    }
}
