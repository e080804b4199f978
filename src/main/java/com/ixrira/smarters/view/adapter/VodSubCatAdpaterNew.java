package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.VodActivityLayout;
import com.ixrira.smarters.view.activity.VodActivityNewFlowSecondSubCategories;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.model.Category;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * The sub-categories of a category, each with its number of streams. A tap opens the next level
 * when the sub-category has sub-categories of its own, and its list of streams otherwise.
 */
public class VodSubCatAdpaterNew extends RecyclerView.Adapter<VodSubCatAdpaterNew.SubCategoryViewHolder> {
    public Context context;
    public ArrayList<Category> allItems = new ArrayList<>();
    public ArrayList<Category> items = new ArrayList<>();
    public DatabaseHelper database;
    /** The loading bar that the screens hand back when the user returns to them. */
    public ProgressBar progressBar;

    /**
     * The adapter that a screen keeps only to hand the loading bar back.
     */
    public VodSubCatAdpaterNew() {
    }

    public VodSubCatAdpaterNew(ArrayList<Category> items, Context context, DatabaseHelper database) {
        this.allItems = items;
        this.items = items;
        this.context = context;
        this.database = database;
    }

    /** Keeps the loading bar and hides it: the screen it was shown for has been left. */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the sub-categories whose name holds the text, ignoring case; an empty text shows them
     * all. The empty view shows when nothing matches.
     */
    public void search(String query, TextView emptyView) {
        String text = query.toLowerCase();
        items = new ArrayList<>();
        for (Category category : allItems) {
            if (text.isEmpty() || (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(text))) {
                items.add(category);
            }
        }
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vod_new_flow_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        final Category category = items.get(position);
        holder.titleView.setText(category.getCategoryName());
        holder.countView.setText(String.valueOf(category.getCount()));
        holder.container.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setBackgroundResource(hasFocus ? R.drawable.shape_list_categories_focused : R.drawable.shape_list_categories);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (database.loadEntries(category.getCategoryId()).size() > 0) {
                    intent = new Intent(context, VodActivityNewFlowSecondSubCategories.class);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-e8cd91eac0a7d1ea928a1cd434c1c71d", "ScKit-e4ab7837e4f14b7a"), category.getCategoryId());
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-1ef492f8b574fdddcf8ac255eff92252", "ScKit-e4ab7837e4f14b7a"), category.getCategoryName());
                } else {
                    intent = new Intent(context, VodActivityLayout.class);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-c70193a204c2d400b1b46fa9f88304dd", "ScKit-2c7bb47a4a21355b"), category.getCategoryId());
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-c2b4bc54da42331a48c7b22d0bfb3bf1", "ScKit-2c7bb47a4a21355b"), category.getCategoryName());
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView countView;
        public RelativeLayout container;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_movie_category_name);
            countView = itemView.findViewById(R.id.tv_sub_cat_count);
            container = itemView.findViewById(R.id.rl_outer);
        }
    }
}
