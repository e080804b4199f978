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

import com.ixrira.smarters.view.activity.VodActivityNewFlowSubCategories;
import com.ixrira.smarters.view.activity.VodAllDataSingleActivity;
import com.rvsmarters.com.R;

import app.ui.category.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

/**
 * The movie categories of VodActivityNewFlow, each with its number of movies. A tap opens the
 * category in VodActivityNewFlowSubCategories.
 */
public class VodAdapterNewFlow extends RecyclerView.Adapter<VodAdapterNewFlow.CategoryViewHolder> {
    public Context context;
    public List<Object> allItems = new ArrayList<>();
    public List<Object> items = new ArrayList<>();
    /** The loading bar that the screens hand back when the user returns to them. */
    public ProgressBar progressBar;

    /**
     * The adapter that a screen keeps only to hand the loading bar back.
     */
    public VodAdapterNewFlow() {
    }

    public VodAdapterNewFlow(List<Object> items, Context context) {
        this.allItems = items;
        this.items = items;
        this.context = context;
    }

    /** Keeps the loading bar and hides it: the screen it was shown for has been left. */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the categories whose name holds the text, ignoring case; an empty text shows them all.
     * The empty view shows when nothing matches.
     */
    public void filter(String query, TextView emptyView) {
        String text = query.toLowerCase();
        items = new ArrayList<>();
        for (Object item : allItems) {
            String name = ((CategoryItem) item).getCategoryName();
            if (text.isEmpty() || (name != null && name.toLowerCase().contains(text))) {
                items.add(item);
            }
        }
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vod_new_flow_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final CategoryItem item = (CategoryItem) items.get(position);
        final String categoryId = item.getCategoryId();
        final String categoryName = item.getCategoryName();
        holder.titleView.setText(categoryName);
        // The fixed entries (All, Favourites, Continue watching) carry no count of their own.
        int count = item.getCategoryCount();
        if (categoryId.equals(VodAllDataSingleActivity.allCategoryId()) || categoryId.equals(VodAllDataSingleActivity.favouritesCategoryId())
                || categoryId.equals(VodAllDataSingleActivity.recentCategoryId())) {
            count = VodAllDataSingleActivity.loadMovies(context, categoryId).size();
        }
        holder.countView.setText(String.valueOf(count));
        holder.container.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setBackgroundResource(hasFocus ? R.drawable.shape_list_categories_focused : R.drawable.shape_list_categories);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same extras as the favourites screen opens the category with.
                Intent intent = new Intent(context, VodActivityNewFlowSubCategories.class);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-f3d31646b724b05225d73aa6c5f71fbf", "ScKit-8e03761729c2104e"), categoryId);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-2ab6c41c75c88acab5801f3ab396f9eb", "ScKit-8e03761729c2104e"), categoryName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView countView;
        public RelativeLayout container;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_movie_category_name);
            countView = itemView.findViewById(R.id.tv_sub_cat_count);
            container = itemView.findViewById(R.id.rl_outer);
        }
    }
}
