/*
 * Binds a list of TMDB person profile entries to grid cells, each showing one profile image loaded
 * with Picasso. onCreateViewHolder inflates cast_grid_layout, and MyViewHolder binds its two views
 * through ButterKnife. onBindViewHolder then builds the image URL from a decoded prefix plus the
 * entry's profile path, and falls back to the rounded_edge_3 drawable when the URL is empty or
 * loading fails. Each cell's container gets a FocusHighlighter that animates and restyles views on
 * focus changes, chosen by their tag.
 */
package com.ixrira.smarters.view.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.pojo.TMDBPersonProfilePojo;
import com.rvsmarters.com.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.strings.StringDecoder;

public class PersonImagesAdapter extends RecyclerView.Adapter<PersonImagesAdapter.MyViewHolder> {
    public Context context;
    public List<TMDBPersonProfilePojo> persons;

    /**
     * The list is kept as given rather than copied, so getItemCount and binding read it directly.
     */
    public PersonImagesAdapter(List<TMDBPersonProfilePojo> actors, Context mContext,  boolean isSeries) {
        persons = actors;
        context = mContext;
    }

    @Override
    public void onBindViewHolder(@SuppressLint("RecyclerView") MyViewHolder holder, final int position) {
        // With no context nothing is bound and the cell stays as inflated.
        if (context != null) {
            String CastUrl = StringDecoder.StringDecryptor("ScKit-bc0928e2add8e6ae042c6915e638d502bb6d641f93858ba019a6fc672330b183254d93c753b38d86957ea0700ebe9d0b", "ScKit-ea454bf6f7a1c441") + persons.get(position).getProfilePath();
            // Clearing the image first keeps a previous picture from showing while the new one
            // loads.
            holder.MovieImage.setImageDrawable(null);
            if (!CastUrl.equals("")) {
                // Picasso loads asynchronously, so the callback runs later against the holder the
                // load was started for.
                Picasso.with(context).load(CastUrl).into(holder.MovieImage, new Callback() {
                    @Override
                    public void onError() {
                        // A failed load shows the rounded_edge_3 drawable instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            holder.MovieImage.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_edge_3, null));
                        } else
                            holder.MovieImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_edge_3));
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            } else {
                // The themed getDrawable overload exists only from API 21, so older devices go
                // through ContextCompat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.MovieImage.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_edge_3, null));
                } else
                    holder.MovieImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_edge_3));
            }

            holder.MovieImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


            // Each bind attaches a new listener, replacing any earlier one on this view.
            holder.Movie.setOnFocusChangeListener(new FocusHighlighter(holder.Movie));

        }


    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cast_grid_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, or size() throws here.
        return persons.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_movie)
        public RelativeLayout Movie;
        @BindView(R.id.iv_movie_image)
        public ImageView MovieImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Marking holders non-recyclable makes RecyclerView create fresh holders rather than
            // reuse one for another position.
            setIsRecyclable(false);
        }
    }

    /**
     * Animates and restyles the view given to its constructor, not the v passed to onFocusChange.
     */
    public class FocusHighlighter implements View.OnFocusChangeListener {

        public final View view;

        public FocusHighlighter(View view) {
            this.view = view;
        }

        /**
         * Only acts when af is true, so the ternary yields 0.6 there; a false argument does
         * nothing.
         */
        public final void animateFocusGain(boolean af) {
            if (af) {
                float value = af ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-7a483cb24ff5f78b00012b0e4854d7df", "ScKit-d76fe92ed43e95d3"), value);
                // Each animator runs 150 ms from the property's current value, so a new focus
                // change continues from wherever the last animation left off.
                animator.setDuration(150);
                animator.start();
            }
        }

        public final void animateScale(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-e35ba69d44ac1d6a4ab251b9c7e67e62", "ScKit-d76fe92ed43e95d3"), scale);
            animator.setDuration(150);
            animator.start();
        }

        public final void animateSecondProperty(float value) {
            // The property name is decoded at runtime, like the other two animators.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-4ec6f8af4f347ffafdab0a8ee4600c05", "ScKit-d76fe92ed43e95d3"), value);
            animator.setDuration(150);
            animator.start();
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {
            // Both tag strings are decoded on every focus change and compared with view.getTag()
            // through equals.
            String logout = StringDecoder.StringDecryptor("ScKit-8ef17f29de4fa571590d98ea1633f5c4", "ScKit-619885c521cdec4a");
            String back = StringDecoder.StringDecryptor("ScKit-5cf4e974b66220f860b3de4ba0b7a63b", "ScKit-619885c521cdec4a");
            if (hasFocus) {
                float scale = hasFocus ? 1.1f : 1f;
                Log.e(StringDecoder.StringDecryptor("ScKit-b9212235bc0a9574667ca94165c820e7", "ScKit-619885c521cdec4a"), "" + view.getTag());
                // Only a view whose tag equals one of these strings is scaled and restyled; an
                // untagged or differently tagged view just gets the log line.
                if (view.getTag() != null && view.getTag().equals(back)) {

                    animateScale(scale);
                    view.setBackgroundResource(R.drawable.back_btn_effect);
                } else if (view.getTag() != null && view.getTag().equals(logout)) {

                    animateScale(scale);
                    view.setBackgroundResource(R.drawable.logout_btn_effect);
                }
            } else if (!hasFocus) {


                // On losing focus hasFocus is false, so the scale is always 1, restoring normal size.
                float scale = hasFocus ? 1.09f : 1f;
                // hasFocus is false in this branch, so this call does nothing.
                animateFocusGain(hasFocus);
                // && binds tighter than ||, so this reads as tag equals back or tag equals logout,
                // each guarded against a null tag.
                if (view.getTag() != null && view.getTag().equals(back) || (view.getTag() != null && view.getTag().equals(logout))) {
                    animateScale(scale);
                    // The second property is animated to the same 1f value as the scale, then the
                    // background is set to black_button_dark.
                    animateSecondProperty(scale);
                    view.setBackgroundResource(R.drawable.black_button_dark);
                }

            }


        }
    }

}
