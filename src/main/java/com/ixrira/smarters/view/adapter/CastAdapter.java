/*
 * Shows a list of TMDBCastsPojo cast entries in a RecyclerView and opens ViewDetailsCastActivity
 * when an entry is tapped. onCreateViewHolder picks a TV or a standard layout from a stored player
 * preference, and MyViewHolder binds that layout's views with ButterKnife. onBindViewHolder loads
 * the profile image with Picasso, sets the name and attaches click and focus listeners. Clicks go
 * through the static helpers getItems and openDetails to startDetailActivity, which packs the cast
 * id, name, profile path and sectionName into the Intent. The adapter keeps the caller's list by
 * reference, so later changes the caller makes to that list are seen here.
 */
package com.ixrira.smarters.view.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.pojo.TMDBCastsPojo;
import com.ixrira.smarters.view.activity.ViewDetailsCastActivity;
import com.rvsmarters.com.R;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.strings.StringDecoder;

/**
 * Adapter for displaying a grid of cast members in
 * RecyclerView
 */

public class CastAdapter extends RecyclerView.Adapter<CastAdapter.MyViewHolder> {

    /**
     * Used for preferences, image loading, drawables and starting the details activity; when it is
     * null, onBindViewHolder binds nothing and startDetailActivity only logs.
     */
    public Context context;
    /**
     * Assigned by reference, not copied; it must be non-null because getItemCount calls size() on
     * it.
     */
    public List<TMDBCastsPojo> items;

    /**
     * Passed unchanged as the fourth extra of every details Intent.
     */
    public String sectionName = "";

    /**
     * Instantiates a new Cast adapter.
     *
     * @param items       the items
     * @param context     the context
     * @param isLive      the is live
     * @param sectionName the section name
     */
    public CastAdapter(List<TMDBCastsPojo> items, Context context, boolean isLive, String sectionName) {
        this.items = items;
        this.context = context;
        this.sectionName = sectionName;
    }

    @NotNull
    @Override
    public CastAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        // A fresh PlayerPreferences is built for each holder; its cached value decides which of
        // the two layouts is inflated.
        PlayerPreferences playerPreferences = new PlayerPreferences(context);
        // the TV layout is used when the stored setting matches
        if (playerPreferences.getCachedValue().equals(UpdateConfig.infoSelector)) {

            // Both layouts must define rl_movie, iv_movie_image and tv_cast_name, because the
            // generated binding requires all three.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_grid_layout_tv, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_grid_layout, parent, false);
        }
        return new CastAdapter.MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@SuppressLint("RecyclerView") final CastAdapter.MyViewHolder holder, final int position) {
        // With a null context the row keeps whatever its layout shows and gets no click or focus
        // listeners.
        if (context != null) {
            // The URL is a decoded prefix followed by the item's profile path; string
            // concatenation turns a null path into the text "null".
            String movieImageUrl = StringDecoder.StringDecryptor("ScKit-86a5a359ae9efc1f3ae89c2f968ed992f25aa48ae6d2cb35d8536db37d98d853a6ddf72451b75a0d09265280b0255938", "ScKit-b8a11399a3c4e256") + items.get(position).getProfilePath();

            // Clears the drawable before the asynchronous Picasso load so an earlier image is not
            // shown meanwhile.
            holder.MovieImage.setImageDrawable(null);
            // The placeholder is set directly, with no Picasso request, only when the whole URL is
            // empty.
            if (!movieImageUrl.equals("")) {
                // Picasso reports the outcome to this callback; onSuccess needs no work because
                // Picasso has already put the image into the view.
                Picasso.with(context).load(movieImageUrl).into(holder.MovieImage, new Callback() {
                    @Override
                    public void onError() {
                        // The two-argument getDrawable exists from API 21 (LOLLIPOP), so older
                        // devices go through ContextCompat instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The onError() callback sets the rounded placeholder drawable, so a failed
                            // load still shows a shaped tile.
                            holder.MovieImage.setImageDrawable(getContext(CastAdapter.this).getResources().getDrawable(R.drawable.rounded_edge_3, null));
                        } else {
                            holder.MovieImage.setImageDrawable(ContextCompat.getDrawable(getContext(CastAdapter.this), R.drawable.rounded_edge_3));
                        }
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            } else {
                // This is the same placeholder as in onError, applied at once because no request
                // is made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.MovieImage.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_edge_3, null));
                } else {
                    holder.MovieImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_edge_3));
                }
            }
            // The name is set whether or not the image loads.
            holder.tv_cast_name.setText(items.get(position).getName());
            holder.tv_cast_name.setVisibility(View.VISIBLE);
            /* Tapping the image or the card opens the cast member's details */
            holder.MovieImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is a decoded sentinel id: if reading the real id throws, castId keeps
                    // this value and the tap does nothing.
                    String noCastId = StringDecoder.StringDecryptor("ScKit-b7c21103938de2c65599ec1e783e56a9", "ScKit-10ae10930dc6fc41");
                    String castId = noCastId;
                    String castName;
                    String castProfilePath;
                    try {
                        // position is the value captured at bind time; any exception here, such as
                        // from a null id, is swallowed by the catch below.
                        castId = ((TMDBCastsPojo) getItems(CastAdapter.this).get(position)).getId().toString();
                    } catch (Exception e) {
                        // keep the default id
                    }
                    // Details open only when an id was read and it differs from the sentinel.
                    if (!castId.equals(noCastId)) {
                        castName = ((TMDBCastsPojo) getItems(CastAdapter.this).get(position)).getName();
                        castProfilePath = ((TMDBCastsPojo) getItems(CastAdapter.this).get(position)).getProfilePath();
                        openDetails(CastAdapter.this, castId,castName,castProfilePath);
                    }
                }
            });

            // The card uses the same logic as the image, so a tap on either opens the same
            // details.
            holder.Movie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String noCastId = StringDecoder.StringDecryptor("ScKit-9bc8c185efdd0d85a9fecd748327fcf7", "ScKit-76857fbc18081a3a");
                    String castId = noCastId;
                    String castName;
                    String castProfilePath;
                    try {
                        castId = ((TMDBCastsPojo) getItems(CastAdapter.this).get(position)).getId().toString();
                    } catch (Exception e) {
                        // keep the default id
                    }
                    if (!castId.equals(noCastId)) {
                        castName = ((TMDBCastsPojo) getItems(CastAdapter.this).get(position)).getName();
                        castProfilePath = ((TMDBCastsPojo) getItems(CastAdapter.this).get(position)).getProfilePath();
                        openDetails(CastAdapter.this, castId,castName,castProfilePath);
                    }
                }
            });

            // Each bind attaches a new FocusEffectListener wrapping the card view.
            holder.Movie.setOnFocusChangeListener(new FocusEffectListener(holder.Movie));
        }


    }


    /**
     * The type My view holder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The Movie image.
         */
        @BindView(R.id.iv_movie_image)
        public ImageView MovieImage;

        /**
         * The Movie.
         */
        @BindView(R.id.rl_movie)
        public RelativeLayout Movie;

        /**
         * The cast name.
         */
        @BindView(R.id.tv_cast_name)
        public TextView tv_cast_name;


        /**
         * Instantiates a new My view holder.
         *
         * @param itemView the item view
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in butter knife

            ButterKnife.bind(this, itemView);
            // Holders are not recycled, so each row keeps its own holder and the position its
            // listeners captured at bind time.
            setIsRecyclable(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Scales and restyles a view on focus changes, but only when the view's tag equals one of two
     * decoded tag strings; views with other tags keep their size and background.
     */
    public class FocusEffectListener implements View.OnFocusChangeListener {
        public final View view;


        public FocusEffectListener(View view) {
            this.view = view;
        }


        /**
         * Animates the decoded property to 0.6 over 150 ms, and only when hasFocus is true.
         */
        public final void animateFocus(boolean hasFocus) {
            if (hasFocus) {
                float scale = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-5a647c2190d31e6f19b7f6a3efc4b95b", "ScKit-7dab59f282987438"), scale);
                scaleXAnimator.setDuration(150);

                scaleXAnimator.start();
            }
        }

        /**
         * Each call starts a new 150 ms ObjectAnimator that moves the decoded property from its
         * current value to scale.
         */
        public final void animateScaleX(float scale) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-c9380369e40320d01f0c57afa2e93f40", "ScKit-7dab59f282987438"), scale);
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        public final void animateScaleY(float scale) {
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-0f68f08e5f4923c2f372e7c36804ba9f", "ScKit-7dab59f282987438"), scale);
            scaleYAnimator.setDuration(150);
            scaleYAnimator.start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Both tags are decoded on every focus change and compared with view.getTag() using
            // equals.
            String logoutTag = StringDecoder.StringDecryptor("ScKit-49e19c3f5b5c27437f023573b4a3e629", "ScKit-7dab59f282987438");
            String backTag = StringDecoder.StringDecryptor("ScKit-a6ed379e0a5b132dc6287631e1cb8c5b", "ScKit-7dab59f282987438");
            if (hasFocus) {
                float scaleFactor = 1.0f;
                // On focus gain scaleFactor becomes 1.10, so a matching view grows to 110% along
                // the one animated axis; the other axis is left unchanged.
                scaleFactor = hasFocus ? 1.10f : scaleFactor;

                // Logs the view's tag at error level on every focus gain; a null tag is logged as
                // "null".
                Log.e(StringDecoder.StringDecryptor("ScKit-bdf475da996961328ba0c95baf7d47b9", "ScKit-7dab59f282987438"), view.getTag() + "");
                if (view.getTag() != null && view.getTag().equals(backTag)) {
                    animateScaleX(scaleFactor);
                    view.setBackgroundResource(R.drawable.back_btn_effect);
                } else if (view.getTag() != null && view.getTag().equals(logoutTag)) {
                    animateScaleX(scaleFactor);
                    view.setBackgroundResource(R.drawable.logout_btn_effect);
                }


            } else if (!hasFocus) {
                // On focus loss hasFocus is false, so scaleFactor stays 1.0 and a matching view
                // animates back to normal size on both axes.
                float scaleFactor = 1.0f;

                // Zoom-out effect on focus lost


                scaleFactor = hasFocus ? 1.09f : scaleFactor;

                animateFocus(hasFocus);
                // && binds tighter than ||, so the condition reads as: the tag equals backTag, or
                // the tag equals logoutTag.
                if (view.getTag() != null && view.getTag().equals(backTag) || (view.getTag() != null && (view.getTag().equals(logoutTag)))) {
                    animateScaleX(scaleFactor);

                    animateScaleY(scaleFactor);

                    // Change background for back button and logout button

                    view.setBackgroundResource(R.drawable.black_button_dark);
                }
            }
        }
    }

    /**
     * Returns the raw list, so callers cast each element to TMDBCastsPojo.
     */
    public static List getItems(CastAdapter castAdapter) {
        return castAdapter.items;
    }

    public static android.content.Context getContext(CastAdapter castAdapter) {
        return castAdapter.context;
    }

    /**
     * Forwards to startDetailActivity; the listeners in onBindViewHolder reach the adapter
     * instance through these static helpers.
     */
    public static void openDetails(CastAdapter castAdapter, String movieId, String movieName, String moviePath) {
        castAdapter.startDetailActivity(movieId,movieName,moviePath);
    }

    public final void startDetailActivity(String movieId, String movieName, String moviePath) {
        if (context != null) {
            // The four extras carry the cast id, name, profile path and section name under decoded
            // keys.
            Intent intent = new Intent(context, ViewDetailsCastActivity.class);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-66f8b8019fc62e1d534d74e358c8b172", "ScKit-b8a11399a3c4e256"), movieId);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-1099f20955ba32ba3765639186978d68", "ScKit-3af798ac2538f1aa"), movieName);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-550a95ae63957446536214a4896a48e1", "ScKit-3af798ac2538f1aa"), moviePath);
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-003561ace1ca1f148b7fe1b8bddb1830", "ScKit-3af798ac2538f1aa"), this.sectionName);
            context.startActivity(intent);
        } else {
            // Without a context no activity starts and only an error is logged.
            Log.e(StringDecoder.StringDecryptor("ScKit-b437858229a27a43bcb4ac443400782f0f60ef9d242ae2aeb9129e1812e0b632", "ScKit-3af798ac2538f1aa"), StringDecoder.StringDecryptor("ScKit-7e6bba05710ef46a7fb5e064b11fcf697f417a788664d836110c533699d0d5c1", "ScKit-3af798ac2538f1aa"));
        }
    }
}
