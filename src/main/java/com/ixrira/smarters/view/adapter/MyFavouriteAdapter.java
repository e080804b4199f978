/*
 * Shows a fixed three-row menu of favourite categories in a RecyclerView and opens a different
 * screen for each row. onCreateViewHolder inflates a row and may swap its arrow icon based on a
 * stored preference. onBindViewHolder fills the name and count from items, attaches
 * FocusScaleListener for focus scaling, and wires the click that launches the player, VOD or
 * series activity. selectedPosition is shared state: the click handler writes it, and binding
 * reads it to restore focus on large screens.
 */
package com.ixrira.smarters.view.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.callback.MyFavouriteModelclass;
import com.ixrira.smarters.view.activity.SeriesActivitNewFlowSubCat;
import com.ixrira.smarters.view.activity.VodActivityNewFlowSubCategories;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyTvActivity;
import com.rvsmarters.com.R;

import app.database.PrefsStore;
import app.player.launch.UpdateConfig;

import java.util.ArrayList;

import app.strings.StringDecoder;

public class MyFavouriteAdapter extends RecyclerView.Adapter<MyFavouriteAdapter.MyViewHolder> {

    public Context context;
    /**
     * Starts at 0, so on a large screen the first row takes focus before anything is clicked.
     */
    public int selectedPosition = 0;

    /**
     * Must hold at least three entries, because getItemCount always reports 3 and binding reads
     * items.get(position) for positions 0 to 2.
     */
    public ArrayList<MyFavouriteModelclass> items;
    public MyFavouriteAdapter(ArrayList<MyFavouriteModelclass> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_new_flow_list_item, parent, false);
        ImageView ivFavArrow = view.findViewById(R.id.iv_foraward_arrow);

        // When the stored preference equals the decoded value, ignoring case, the arrow shows
        // left_icon_cat; otherwise the layout's own image stays.
        String language = PrefsStore.readStringPrefWithDefaultO(context);
        if (language.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-17adbaaf51c05ce8ae4a03b6ad814970", "ScKit-a60641f0508b2ccc"))) {
            ivFavArrow.setImageResource(R.drawable.left_icon_cat);
        }
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {


        final MyFavouriteModelclass modelclass = items.get(position);
        // Kept in its own variable so the click handler can pass the row's name to the VOD and
        // series screens.
        String category_name = items.get(position).getName();
        holder.tvMovieCategoryName1.setText(modelclass.getName());
        // The count is an int, so it is converted to text first; for example, a count of 12 shows
        // as "12".
        holder.tvXubCount1.setText(Integer.toString(modelclass.getCount()));

        holder.rlOuter.setOnFocusChangeListener(new FocusScaleListener(holder.rlOuter));

        holder.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Recorded so that, when rows are bound again, the large-screen check below puts
                // focus back on this row.
                selectedPosition = holder.getAdapterPosition();

                // This decoded value goes into the extras of all three launches below.
                String decodedValue = StringDecoder.StringDecryptor("ScKit-48c46a65314d67ba7a8988847cdc89db", "ScKit-8e03761729c2104e");
                // Row 0 sets UpdateConfig.busyFlag and then opens NSTIJKPlayerSkyTvActivity with
                // three extras: an int 0, decodedValue and the localized favourites string.
                if (position == 0) {
                    UpdateConfig.busyFlag = true;
                    String decry_category_name = context.getResources().getString(R.string.favourites);
                    Intent intent = new Intent(context, NSTIJKPlayerSkyTvActivity.class);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-d479c9e76f0f1f61ed5e4d7a385d134c", "ScKit-8e03761729c2104e"), 0);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-793d752203369780eb13dd979e441f31", "ScKit-8e03761729c2104e"), decodedValue);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-88aff743563c3f99fd051262b986b608", "ScKit-8e03761729c2104e"), decry_category_name);
                    context.startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(context, VodActivityNewFlowSubCategories.class);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-f3d31646b724b05225d73aa6c5f71fbf", "ScKit-8e03761729c2104e"), decodedValue);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-2ab6c41c75c88acab5801f3ab396f9eb", "ScKit-8e03761729c2104e"), category_name);
                    context.startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(context, SeriesActivitNewFlowSubCat.class);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-f3d31646b724b05225d73aa6c5f71fbf", "ScKit-8e03761729c2104e"), decodedValue);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-2ab6c41c75c88acab5801f3ab396f9eb", "ScKit-8e03761729c2104e"), category_name);
                    context.startActivity(intent);
                }
            }
        });
        // On large screens, give focus back to the last selected row.
        if (context != null) {
            // Masking screenLayout keeps only the size bits, and only an exact LARGE match passes,
            // so small, normal and xlarge screens skip the focus restore.
            if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                if (position == selectedPosition) {
                    holder.rlOuter.requestFocus();
                    // The focused background is set here as well as in FocusScaleListener, so the
                    // restored row looks selected.
                    holder.rlOuter.setBackgroundResource(R.drawable.shape_list_categories_focused);
                }
            }
        }
    }

    // One fixed row each for live TV, VOD and series.
    @Override
    public int getItemCount() {
        return 3;
    }


    /**
     * Its fields are filled through ButterKnife.bind, which uses
     * MyFavouriteAdapter$MyViewHolder_ViewBinding to look up each annotated ID.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_movie_category_name)
        public TextView tvMovieCategoryName1;
        @BindView(R.id.pb_paging_loader)
        public ProgressBar pbPagingLoader;
        @BindView(R.id.rl_outer)
        public RelativeLayout rlOuter;
        @BindView(R.id.rl_list_of_categories)
        public RelativeLayout rlListOfCategories;

        @BindView(R.id.testing)
        public RelativeLayout testing;
        @BindView(R.id.tv_sub_cat_count)
        public TextView tvXubCount1;

        @BindView(R.id.iv_foraward_arrow)
        public ImageView iv_foraward_arrow;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Marks the holder as not recyclable, so the RecyclerView does not hand this row's
            // view and listeners to another position.
            setIsRecyclable(false);
        }
    }

    /**
     * Animates the view passed to the constructor, not the v given to onFocusChange; in this
     * adapter both are the same rlOuter.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusScaleListener(View v) {
            view = v;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Both scale animations target 1.09, a 9% enlargement, each run over 150 ms, and
                // they play at the same time.
                animateScaleFirst(1.09f);
                animateScaleSecond(1.09f);
                // Concatenating with an empty string turns a null tag into the text "null" instead
                // of failing.
                String tag = view.getTag() + "";
                Log.e(StringDecoder.StringDecryptor("ScKit-2c597e9ebff4949e6c9da5218b5d9106", "ScKit-a782678abbf1830a"), tag);
                view.setBackgroundResource(R.drawable.shape_list_categories_focused);
            } else if (!hasFocus) {
                // Returning both properties to 1 undoes the 1.09 enlargement.
                animateScaleFirst(1f);
                animateScaleSecond(1f);
                animateFocusLevel(false);
                view.setBackgroundResource(R.drawable.shape_list_categories);
            }
        }

        public final void animateScaleFirst(float size) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-d4d32485766a5ed27285fcee0cd1353c", "ScKit-c371c7854810de61"), size);
            animator.setDuration(150);
            animator.start();
        }

        public final void animateScaleSecond(float size) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-52bb0331dcc6f9881c4fd6741a1587cb", "ScKit-a782678abbf1830a"), size);
            animator.setDuration(150);
            animator.start();
        }

        public final void animateFocusLevel(boolean hasFocus) {
            // Only the true case starts an animation, to 0.6 over 150 ms, on the property named by
            // the decoded string.
            float focusScale = hasFocus ? 0.6f : 0.5f;
            if (hasFocus) {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-c55c14e18802728dc11fb56e0a08524d", "ScKit-c371c7854810de61"), focusScale);
                ofFloat.setDuration(150);
                ofFloat.start();
            }
        }
    }
}
