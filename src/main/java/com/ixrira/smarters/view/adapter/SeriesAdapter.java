/*
 * Shows a list of SeriesDBModel entries as RecyclerView rows, each with a title, a poster loaded
 * through Picasso and a favourite marker looked up in RecordDatabase. onCreateViewHolder picks a
 * linear or grid row layout from a stored row count, and onBindViewHolder fills the row and
 * attaches click, long-click and focus listeners. Clicks go to startSeriesDetail, which packs the
 * row's values into an Intent for SeriesDetailActivity. Long clicks go to openStreamMenu, whose
 * popup adds or removes a favourite record and updates the marker in place. FocusScaleListener
 * animates the row as it gains and loses focus.
 */
package com.ixrira.smarters.view.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.callback.SeriesDBModel;
import com.ixrira.smarters.view.activity.SeriesDetailActivity;
import com.rvsmarters.com.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.core.data.records.Record;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.player.launch.UpdateConfig;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

/**
 * prefs and settingsPrefs are reassigned on each bind or holder creation rather than set once.
 */
public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.MyViewHolder> {
    /**
     * Both binding and getItemCount read from this list, so adapter positions index into it.
     */
    public List<SeriesDBModel> seriesList;
    /**
     * A separate ArrayList filled with the constructor's items, so items later added to or removed
     * from seriesList do not appear in it.
     */
    public List<SeriesDBModel> displayedSeries;
    /**
     * Used for preferences, the database, Picasso and starting activities. Binding does nothing at
     * all when it is null.
     */
    public Context context;
    /**
     * Created once from the constructor's context and shared by every bind and popup menu for
     * favourite lookups and edits.
     */
    public RecordDatabase database;
    public SharedPreferences prefs;
    public SharedPreferences settingsPrefs;
    /**
     * Set after the row at position 0 first takes focus, so later rebinds of that row don't pull
     * focus back to it.
     */
    public Boolean check = false;

    /**
     * The caller's list is kept by reference, so later changes made to it through the caller are
     * what getItemCount and binding see.
     */
    public SeriesAdapter(List<SeriesDBModel> seriesList, Context context) {
        this.seriesList = seriesList;
        this.context = context;
        displayedSeries = new ArrayList<>();
        displayedSeries.addAll(seriesList);
        database = new RecordDatabase(context);
    }

    /**
     * Fills one row from seriesList at the given position and attaches every listener for that
     * row.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (context != null) {
            // All sixteen strings and the series id are final and assigned on both branches
            // because the anonymous listeners below capture them. Each listener therefore keeps
            // the values from this bind.
            final String mContentType, mContentCategory, mContentTitle, mContentImage, mContentDescription, mContentRating, mContentYoutubeTrailer, mContentReleaseDate, mContentCast, mContentDirector, mContentGenre, mContentCategoryId, mContentContainerExtension, mContentSeason, mContentEpisode, mContentEpisodeRunTime;
            final int mContentSeries;

            if (!(seriesList == null || seriesList.size() <= 0)) {
                // Every null getter result becomes an empty string, so the listeners and Intent
                // extras always receive non-null text.
                SeriesDBModel series_data = seriesList.get(position);
                mContentDescription = series_data.getDescription() != null ? series_data.getDescription() : "";
                mContentTitle = series_data.getTitle() != null ? series_data.getTitle() : "";
                mContentCategory = series_data.getCategory() != null ? series_data.getCategory() : "";
                mContentSeries = series_data.getSeriesId() != -1 ? series_data.getSeriesId() : -1;
                mContentImage = series_data.getImage() != null ? series_data.getImage() : "";
                mContentEpisode = series_data.getEpisode() != null ? series_data.getEpisode() : "";
                mContentSeason = series_data.getSeason() != null ? series_data.getSeason() : "";
                mContentCast = series_data.getCast() != null ? series_data.getCast() : "";
                mContentDirector = series_data.getDirector() != null ? series_data.getDirector() : "";
                mContentYoutubeTrailer = series_data.getYoutubeTrailer() != null ? series_data.getYoutubeTrailer() : "";
                mContentReleaseDate = series_data.getReleaseDate() != null ? series_data.getReleaseDate() : "";
                mContentRating = series_data.getRating() != null ? series_data.getRating() : "";
                mContentType = series_data.getType() != null ? series_data.getType() : "";
                mContentGenre = series_data.getGenre() != null ? series_data.getGenre() : "";
                mContentContainerExtension = series_data.getContainerExtension() != null ? series_data.getContainerExtension() : "";
                mContentCategoryId = series_data.getCategoryId() != null ? series_data.getCategoryId() : "";
                mContentEpisodeRunTime = series_data.getEpisodeRunTime() != null ? series_data.getEpisodeRunTime() : "";
            } else {
                // With a null or empty list, every value falls back to an empty string and the
                // series id falls back to -1.
                mContentDescription = "";
                mContentRating = "";
                mContentYoutubeTrailer = "";
                mContentReleaseDate = "";
                mContentCast = "";
                mContentDirector = "";
                mContentGenre = "";
                mContentContainerExtension = "";
                mContentEpisode = "";
                mContentSeason = "";
                mContentImage = "";
                mContentCategoryId = "";
                mContentCategory = "";
                mContentTitle = "";
                mContentType = "";
                mContentEpisodeRunTime = "";
                mContentSeries = -1;
            }

            prefs = context.getSharedPreferences(StringDecoder.decode("ScKit-532952ba60be5a1c4e03876c9fd397fc", "ScKit-3edf35a292c09835"), Context.MODE_PRIVATE);
            prefs.getString(StringDecoder.decode("ScKit-532952ba60be5a1c4e03876c9fd397fc", "ScKit-3edf35a292c09835"), "");

            // Position 0 gets focus only on its first bind with a Movie view. For example,
            // scrolling away and back rebinds position 0, but check is already true, so focus is
            // not requested again.
            if (position == 0 && holder.Movie != null) {
                if (check == false) {
                    check = true;
                    holder.Movie.requestFocus();
                }
            }
            settingsPrefs = context.getSharedPreferences(
                    StringDecoder.decode("ScKit-0a0e919230ffb27cf0ee412d6230149f", "ScKit-44d0b3b6b05f9d2e"), Context.MODE_PRIVATE);
            settingsPrefs.edit();
            // Copies the stored row count into the static UpdateConfig.rowCount, with 0 when the
            // key is absent. onCreateViewHolder overwrites the same static from its own read.
            UpdateConfig.rowCount = settingsPrefs.getInt(StringDecoder.decode("ScKit-ef205af1aaccb5448592197bd1f67a49", "ScKit-44d0b3b6b05f9d2e"), 0); //0 is the default value.

            holder.MovieName.setText(seriesList.get(position).getTitle());
            // Clears any previous image before the new one is set.
            holder.MovieImage.setImageDrawable(null);
            // A non-empty image string is loaded asynchronously by Picasso, with the noposter
            // drawable shown until it arrives. An empty string shows noposter directly.
            if (mContentImage != null && !mContentImage.equals("")) {
                RequestCreator requestCreator = Picasso.with(context).load(mContentImage);
                requestCreator.placeholder(R.drawable.noposter);
                requestCreator.into(holder.MovieImage);
            } else {
                // Resources.getDrawable with a theme argument exists from Lollipop onward; older
                // releases go through ContextCompat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.MovieImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.noposter, null));
                } else {
                    holder.MovieImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.noposter));
                }
            }
            // series_title is the trimmed title with one decoded substring replaced by another. It
            // is what both the detail screen and saved favourite records receive as the title.
            String series_title = mContentTitle.trim().replace(StringDecoder.decode("ScKit-2c43bfe6007693410da2c63ca88c350d", "ScKit-44d0b3b6b05f9d2e"),
                    StringDecoder.decode("ScKit-1674ca08ba1b417560750207a6499988", "ScKit-44d0b3b6b05f9d2e"));
            // The marker shows when the database returns at least one record for this series id,
            // the content type and the PrefsStore user value. INVISIBLE rather than GONE keeps the
            // marker's space in the layout either way.
            if (database.queryRecords(
                    mContentSeries,
                    mContentType,
                    StringDecoder.decode("ScKit-ef205af1aaccb5448592197bd1f67a49", "ScKit-44d0b3b6b05f9d2e"),
                    PrefsStore.readIntPrefD(context)).size() > 0) {
                holder.ivFavourite.setVisibility(View.VISIBLE);
            } else {
                holder.ivFavourite.setVisibility(View.INVISIBLE);
            }

            // cardView, MovieImage, Movie and llMenu all open the detail screen with identical
            // arguments, so a click on any of them behaves the same.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startSeriesDetail(mContentDescription, series_title, mContentCategory, mContentSeries, mContentImage, mContentEpisode, mContentSeason, mContentCast, mContentDirector, mContentYoutubeTrailer,
                            mContentReleaseDate, mContentRating, mContentType, mContentGenre, mContentContainerExtension, mContentCategoryId,
                            mContentEpisodeRunTime);
                }
            });

            holder.MovieImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startSeriesDetail(mContentDescription, series_title, mContentCategory, mContentSeries, mContentImage, mContentEpisode, mContentSeason, mContentCast, mContentDirector, mContentYoutubeTrailer,
                            mContentReleaseDate, mContentRating, mContentType, mContentGenre, mContentContainerExtension, mContentCategoryId,
                            mContentEpisodeRunTime);
                }
            });

            holder.Movie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startSeriesDetail(mContentDescription, series_title, mContentCategory, mContentSeries, mContentImage, mContentEpisode, mContentSeason, mContentCast, mContentDirector, mContentYoutubeTrailer,
                            mContentReleaseDate, mContentRating, mContentType, mContentGenre, mContentContainerExtension, mContentCategoryId,
                            mContentEpisodeRunTime);
                }
            });

            // FocusScaleListener animates the Movie layout itself, captured here as view.
            final View view = holder.Movie;
            holder.Movie.setOnFocusChangeListener(new FocusScaleListener(view));

            // Long presses on Movie, MovieImage and cardView open the popup menu. Returning true
            // consumes the press, so the click listener on the same view does not also start the
            // detail screen.
            holder.Movie.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The content type is passed in the streamId slot and the description in the
                    // category slot. openStreamMenu uses them under those names for the lookup and
                    // for the saved record.
                    openStreamMenu(holder, mContentSeries, mContentType, series_title, mContentDescription, mContentEpisodeRunTime);

                    return true;
                }
            });

            holder.MovieImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    openStreamMenu(holder, mContentSeries, mContentType, series_title, mContentDescription, mContentEpisodeRunTime);

                    return true;
                }
            });

            holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    openStreamMenu(holder, mContentSeries, mContentType, series_title, mContentDescription, mContentEpisodeRunTime);

                    return true;
                }
            });

            holder.llMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startSeriesDetail(mContentDescription, series_title, mContentCategory, mContentSeries, mContentImage, mContentEpisode, mContentSeason, mContentCast, mContentDirector, mContentYoutubeTrailer,
                            mContentReleaseDate, mContentRating, mContentType, mContentGenre, mContentContainerExtension, mContentCategoryId,
                            mContentEpisodeRunTime);
                }
            });
        }
    }

    /**
     * Reads the row count preference each time a holder is created. A stored 1 inflates
     * vod_linear_layout, and any other value, including the default 0, inflates vod_grid_layout.
     * Inflating with attachToRoot false leaves attaching the row to RecyclerView.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        settingsPrefs = context.getSharedPreferences(
                StringDecoder.decode("ScKit-9cfcba2eaf82739be2a4a6cce8ae4ad7", "ScKit-58b3563321265c60"), Context.MODE_PRIVATE);
        UpdateConfig.rowCount = settingsPrefs.getInt(StringDecoder.decode("ScKit-13b3460c480fafdc133d1376a298b695", "ScKit-58b3563321265c60"), 0); //0 is the default value.
        if (UpdateConfig.rowCount == 1) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vod_linear_layout, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vod_grid_layout, parent, false);
        }

        return new MyViewHolder(itemView);
    }

    /**
     * Counts seriesList, the same list onBindViewHolder reads, so positions handed to binding stay
     * within it.
     */
    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    /**
     * Builds a PopupMenu anchored on the row's tvStreamOptions view and shows it at once. The same
     * id, streamId and PrefsStore value decide which favourite entry is offered.
     */
    public final void openStreamMenu(MyViewHolder holder, int seriesId, String streamId, String title, String category, String episodeRunTime) {
        PopupMenu popup = new PopupMenu(context, holder.tvStreamOptions);
        //inflating menu from xml resource
        popup.inflate(R.menu.menu_card_series_streams);
        // hide the favourite entry that does not apply to the current state
        if (database.queryRecords(
                seriesId,
                streamId,
                StringDecoder.decode("ScKit-13b3460c480fafdc133d1376a298b695", "ScKit-58b3563321265c60"),
                PrefsStore.readIntPrefD(context)).size() > 0) {
            // Entries are hidden by index, so the order of items in menu_card_series_streams
            // decides the effect: a matching record hides entry 1, and no match hides entry 2.
            popup.getMenu().getItem(1).setVisible(false);
        } else {
            popup.getMenu().getItem(2).setVisible(false);
        }
        // Menu choices dispatch to helper methods of this anonymous listener, which capture holder
        // and this method's parameters.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_add_to_fav:
                        onAddFavourite();
                        break;
                    case R.id.nav_remove_from_fav:
                        onRemoveFavourite();
                        break;
                    case R.id.menu_series_details:
                        onDetails();
                        break;
                }
                return false;
            }

            // Deletes records matching the series id, streamId, a decoded string, the title and
            // the PrefsStore user value. It then hides the marker directly instead of rebinding
            // the row.
            public final void onRemoveFavourite() {
                database.deleteRecords(
                        seriesId,
                        streamId,
                        StringDecoder.decode("ScKit-0ba67bc5f5993b2df823acde83177d63", "ScKit-656f2ccd22a88499"),
                        title,
                        PrefsStore.readIntPrefD(context)
                );
                holder.ivFavourite.setVisibility(View.INVISIBLE);
            }

            // Builds a Record from the popup's arguments, stamps it with the PrefsStore value as
            // user id and inserts it, then shows the marker without rebinding.
            public final void onAddFavourite() {
                Record record = new Record();
                record.setStreamId(streamId);
                record.setSeriesId(seriesId);
                record.setTitle(title);
                record.setCategory(category);
                record.setUserId(PrefsStore.readIntPrefD(context));
                database.insertRecord(
                        record,
                        StringDecoder.decode("ScKit-0ba67bc5f5993b2df823acde83177d63", "ScKit-656f2ccd22a88499")
                );
                holder.ivFavourite.setVisibility(View.VISIBLE);
            }

            // Reuses the cardView click listener set in onBindViewHolder, so the detail screen
            // opens with the same arguments as a direct click.
            public final void onDetails() {
                holder.cardView.performClick();
            }
        });
        //displaying the popup
        popup.show();
    }

    /**
     * Does nothing without a context. Values are matched to extras by position: the first argument
     * from onBindViewHolder, mContentDescription, goes under the first key. series_id is stored in
     * its decimal String form, for example 42 becomes "42", so the receiver reads it as a string.
     */
    public final void startSeriesDetail(String series_genre, String title, String cast, int series_id, String series_cover, String series_plot, String series_cast,
                                   String series_director, String series_release_date, String series_director2, String series_youtubeToralier,
                                   String series_rating, String rating_5base, String series_backdrop_path, String youtube_trailer, String tmdb, String episode_run_time) {
        if (context != null) {
            Intent startFlixter = new Intent(context, SeriesDetailActivity.class);
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-1b34f1b3d79a8e916e4a0553ac2bec53", "ScKit-58b3563321265c60"),
                    series_genre
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-50884405fb6c717fcee3fe5d46ed462b", "ScKit-58b3563321265c60"),
                    title
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-33ba36f6ed3243ea834776a136cedfe9538782e2587ea4d824c065d8f6805863", "ScKit-58b3563321265c60"),
                    cast
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-008365d713432156fec3268cd4689fd8", "ScKit-58b3563321265c60"),
                    String.valueOf(series_id)
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-417516728378031512bc6927f56f4c57", "ScKit-0b74e83129dcc1dd"),
                    series_cover
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-7866865c8511a93ac3d4d5184bbfa24d", "ScKit-0b74e83129dcc1dd"),
                    series_plot
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-4dc4c6cd330495d9caae02c769486c41", "ScKit-0b74e83129dcc1dd"),
                    series_cast
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-15e0640d5033aa2e9531844fcbe79d08", "ScKit-0b74e83129dcc1dd"),
                    series_director
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-f812a47f94939478b23c8550d625dace", "ScKit-0b74e83129dcc1dd"),
                    series_release_date
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-948ad943ac440645cdf61726bdf941e9c715e7b5af1839c7eb3e622e7219fa13", "ScKit-0b74e83129dcc1dd"),
                    series_director2
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-58ade55df06471325e6afdeb6f6167474f920b12dccd376eb3a42c8ae9b1b92e", "ScKit-0b74e83129dcc1dd"),
                    series_youtubeToralier
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-10a20f736e11a33eb5b3784316be7e81", "ScKit-0b74e83129dcc1dd"),
                    series_rating
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-6c4459e05c08ab60053c88c84550617e59f0493f28fe1937e6a905daed2e6987", "ScKit-0b74e83129dcc1dd"),
                    rating_5base
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-acb41e3a48b279ff3058f6438d3e767cdf7f38b29a34340edddd1240cdf36d7c", "ScKit-0b74e83129dcc1dd"),
                    series_backdrop_path
            );
            startFlixter.putExtra(
                    StringDecoder.decode("ScKit-d256b96af5779164ed0eee0fbfe220f7", "ScKit-0b74e83129dcc1dd"),
                    youtube_trailer
            );
            // Starts SeriesDetailActivity from whatever context the adapter was given.
            context.startActivity(startFlixter);

        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_movie_name) public TextView MovieName;
        @BindView(R.id.rl_movie) public RelativeLayout Movie;
        @BindView(R.id.iv_movie_image) public ImageView MovieImage;
        @BindView(R.id.card_view) public CardView cardView;
        @BindView(R.id.tv_streamOptions) public TextView tvStreamOptions;
        @BindView(R.id.iv_favourite) public ImageView ivFavourite;
        @BindView(R.id.ll_menu) public LinearLayout llMenu;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Marks the holder as not recyclable, so RecyclerView does not reuse it for a
            // different position and creates new holders instead.
            setIsRecyclable(false);
        }
    }

    /**
     * Reacts to focus changes on one view. Each call starts fresh 150 ms ObjectAnimators on
     * properties named by decoded strings.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus only animateScaleX runs, towards 1.1f. The view's tag is logged at
            // error level, and the + "" makes a null tag log as the text null.
            if (hasFocus == true) {
                animateScaleX(hasFocus == true ? 1.1f : 1.0f);

                Log.e(StringDecoder.decode("ScKit-9428986b39dbecba6a2948da4cf55f64", "ScKit-7a33cf8fb8f34957"), view.getTag() + "");
            } else if (hasFocus == false) {
                animateScaleX(hasFocus == true ? 1.09f : 1.0f);
                animateScaleY(hasFocus == true ? 1.09f : 1.0f);
                animateAlpha(hasFocus);
            }
        }

        /**
         * Starts an animation only when hasFocus is true, and the target is then 0.6f.
         */
        public final void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("ScKit-89c891d296f53bac160fed34abd5ffd4", "ScKit-f74fec8a6d88b1ee"), hasFocus ? 0.6f : 0.5f);
                buttonAnimator.setDuration(150);
                buttonAnimator.start();
            }
        }

        /**
         * Animates the property named by the decoded string from its current value to scale over
         * 150 ms. A new animator is created on every call.
         */
        public final void animateScaleY(float scale) {
            ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("ScKit-84b207e4350a6aaa41d44798b1b49dd5", "ScKit-7a33cf8fb8f34957"), scale);
            buttonAnimator.setDuration(150);
            buttonAnimator.start();
        }

        /**
         * Same pattern as animateScaleY, but with a different decoded property name.
         */
        public final void animateScaleX(float scale) {
            ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("ScKit-d5b11e5798f8c8f54f6433dbc800f8a9", "ScKit-7a33cf8fb8f34957"), scale);
            buttonAnimator.setDuration(150);
            buttonAnimator.start();
        }
    }
}
