package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.callback.SeriesDBModel;
import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.ixrira.smarters.view.adapter.LiveAllDataRightSideAdapterSearch;
import com.ixrira.smarters.view.adapter.SeriesAdapter;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseHelper;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

/**
 * The search screen: the leanback SearchFragment in its layout runs the queries, and this activity
 * shows what they found, one list each for live channels, movies, series and programmes, each
 * under its own tab heading.
 */
public class SearchActivity extends AppCompatActivity {
    public Context context;
    public ArrayList<LiveStream> vodResults = new ArrayList<>();
    public ArrayList<XMLTVProgrammePojo> programmeResults = new ArrayList<>();

    @BindView(R.id.live_recycler_view)
    public RecyclerView liveRecyclerView;
    @BindView(R.id.movie_recycler_view)
    public RecyclerView movieRecyclerView;
    @BindView(R.id.series_recycler_view)
    public RecyclerView seriesRecyclerView;
    @BindView(R.id.ll_program_box)
    public LinearLayout llProgramBox;
    @BindView(R.id.channel_recycler_view)
    public RecyclerView channelRecyclerView;
    @BindView(R.id.program_recycler_view)
    public RecyclerView programRecyclerView;
    @BindView(R.id.tabs_layout)
    public LinearLayout tabs_layout;
    @BindView(R.id.live_channels_tab)
    public TextView live_channels_tab;
    @BindView(R.id.movies_tab)
    public TextView movies_tab;
    @BindView(R.id.series_tab)
    public TextView series_tab;
    @BindView(R.id.program_tab)
    public TextView program_tab;
    @BindView(R.id.tv_program_name_right_side)
    public TextView tv_program_name_right_side;
    @BindView(R.id.tv_program_start_date_right)
    public TextView tv_program_start_date_right;
    @BindView(R.id.tv_program_stop_date_right)
    public TextView tv_program_stop_date_right;
    @BindView(R.id.tv_description)
    public TextView tv_description;
    @BindView(R.id.tv_no_record_found)
    public TextView tv_no_record_found;
    @BindView(R.id.ll_pb_recent_watch)
    public LinearLayout ll_pb_recent_watch;
    @BindView(R.id.pb_recent_watch)
    public ProgressBar pb_recent_watch;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        this.context = this;
        this.liveRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.movieRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.seriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.programRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void showStatusMessage(String message) {
        this.tv_no_record_found.setText(message);
        this.tv_no_record_found.setVisibility(View.VISIBLE);
    }

    public void hideStatusMessage() {
        this.tv_no_record_found.setVisibility(View.GONE);
    }

    /**
     * Live results open in the live player through the search adapter, which takes the stream
     * rows that the search found.
     */
    public void setLiveResults(ArrayList<LiveStream> items) {
        this.liveRecyclerView.setAdapter(new LiveAllDataRightSideAdapterSearch(this, items));
    }

    public void setVodResults(ArrayList<LiveStream> items) {
        this.vodResults = items;
        ArrayList<String> titles = new ArrayList<>();
        for (LiveStream item : items) {
            titles.add(item.getName());
        }
        this.movieRecyclerView.setAdapter(new TitleAdapter(titles, false));
    }

    public void setSeriesResults(ArrayList<SeriesDBModel> items) {
        this.seriesRecyclerView.setAdapter(new SeriesAdapter(items, this));
    }

    /**
     * Lists the programmes found and shows the details of the one at position.
     */
    public void setProgrammeResults(ArrayList<XMLTVProgrammePojo> items, int position) {
        this.programmeResults = items;
        ArrayList<String> titles = new ArrayList<>();
        for (XMLTVProgrammePojo programme : items) {
            titles.add(programme.getTitle());
        }
        this.programRecyclerView.setAdapter(new TitleAdapter(titles, true));
        showProgramme(position);
    }

    public void showProgramme(int position) {
        XMLTVProgrammePojo programme = this.programmeResults.get(position);
        this.tv_program_name_right_side.setText(programme.getTitle());
        this.tv_program_start_date_right.setText(programme.getStart());
        this.tv_program_stop_date_right.setText(programme.getStop());
        this.tv_description.setText(programme.getDesc());
    }

    /**
     * Plays a movie found by the search in the VOD player; the stored stream row gives its file
     * extension.
     */
    public void playMovie(int position) {
        LiveStream item = this.vodResults.get(position);
        LiveStream movie = new DatabaseHelper(this).findRecord(item.getCategoryId() != null ? item.getCategoryId() : "", item.getStreamId());
        String extension = movie != null ? movie.getContainerExtension() : "";
        String num = movie != null ? movie.getNum() : "";
        PlayerLauncher.launchPlayer(this, item.getUrl(), PlayerLauncher.toInt(item.getStreamId()), item.getStreamType(), extension, num, item.getName(), null, item.getStreamId());
    }

    public boolean hasLiveResults() {
        return this.liveRecyclerView.getVisibility() == View.VISIBLE;
    }

    public boolean hasVodResults() {
        return this.movieRecyclerView.getVisibility() == View.VISIBLE;
    }

    public boolean hasSeriesResults() {
        return this.seriesRecyclerView.getVisibility() == View.VISIBLE;
    }

    public void showLiveResults() {
        this.liveRecyclerView.setVisibility(View.VISIBLE);
    }

    public void hideLiveResults() {
        this.liveRecyclerView.setVisibility(View.GONE);
    }

    public void showVodResults() {
        this.movieRecyclerView.setVisibility(View.VISIBLE);
    }

    public void hideVodResults() {
        this.movieRecyclerView.setVisibility(View.GONE);
    }

    public void showSeriesResults() {
        this.seriesRecyclerView.setVisibility(View.VISIBLE);
    }

    public void hideSeriesResults() {
        this.seriesRecyclerView.setVisibility(View.GONE);
    }

    public void showProgrammeResults() {
        this.programRecyclerView.setVisibility(View.VISIBLE);
        this.llProgramBox.setVisibility(View.VISIBLE);
    }

    public void hideProgrammeResults() {
        this.programRecyclerView.setVisibility(View.GONE);
        this.llProgramBox.setVisibility(View.GONE);
    }

    public void showLiveHeader() {
        this.live_channels_tab.setVisibility(View.VISIBLE);
    }

    public void hideLiveHeader() {
        this.live_channels_tab.setVisibility(View.GONE);
    }

    public void showVodHeader() {
        this.movies_tab.setVisibility(View.VISIBLE);
    }

    public void hideVodHeader() {
        this.movies_tab.setVisibility(View.GONE);
    }

    public void showSeriesHeader() {
        this.series_tab.setVisibility(View.VISIBLE);
    }

    public void hideSeriesHeader() {
        this.series_tab.setVisibility(View.GONE);
    }

    public void showProgrammeHeader() {
        this.program_tab.setVisibility(View.VISIBLE);
    }

    public void hideProgrammeHeader() {
        this.program_tab.setVisibility(View.GONE);
    }

    /**
     * One title a row, for the movie and programme results: a tap plays the movie or shows the
     * programme's details.
     */
    public class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<String> titles;
        public final boolean programmes;

        public TitleAdapter(List<String> titles, boolean programmes) {
            this.titles = titles;
            this.programmes = programmes;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(this.titles.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (programmes) {
                        showProgramme(holder.getAdapterPosition());
                    } else {
                        playMovie(holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.titles.size();
        }
    }
}
