package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixrira.smarters.view.activity.SeriesActivitNewFlowSubCat;
import com.rvsmarters.com.R;

import app.model.Category;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * The child categories of a series category, each with the number of its series. A tap opens the
 * series screen for that child, with the same extras as a category of the first level.
 */
public class SubCategoriesChildAdapter extends RecyclerView.Adapter<SubCategoriesChildAdapter.MyViewHolder> {
    public ArrayList<Category> categories;
    public ArrayList<Category> filteredCategories;
    public Context context;

    public SubCategoriesChildAdapter(ArrayList<Category> categories, Context context) {
        this.categories = categories;
        this.filteredCategories = new ArrayList<>(categories);
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sub_categories_child_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Category category = filteredCategories.get(position);
        holder.MovieName.setText(category.getCategoryName());
        holder.movieNameTV.setText(String.valueOf(category.getCount()));
        holder.ivFavourite.setVisibility(View.GONE);
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys CategoryAdapter4 opens the series screen with.
                Intent intent = new Intent(context, SeriesActivitNewFlowSubCat.class);
                intent.putExtra(StringDecoder.decode("ScKit-64f53af2a41c80795c11c925e0360847", "ScKit-915218205876bc4c"), category.getCategoryId());
                intent.putExtra(StringDecoder.decode("ScKit-9a5ddd667f806eccbcb3f9d67c739312", "ScKit-915218205876bc4c"), category.getCategoryName());
                context.startActivity(intent);
            }
        };
        holder.cardView.setOnClickListener(open);
        holder.Movie.setOnClickListener(open);
        holder.MovieImage.setOnClickListener(open);
        holder.llMenu.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return filteredCategories != null ? filteredCategories.size() : 0;
    }

    /**
     * Keeps the child categories whose name holds the text (any case); the empty view shows when
     * none do.
     */
    public void filterItems(String text, TextView emptyView) {
        String query = text.toLowerCase();
        ArrayList<Category> matches = new ArrayList<>();
        for (Category category : categories) {
            if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(query)) {
                matches.add(category);
            }
        }
        filteredCategories = matches;
        notifyDataSetChanged();
        if (emptyView != null) {
            if (matches.isEmpty()) {
                emptyView.setText(context.getResources().getString(R.string.no_record_found));
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView MovieName;
        public RelativeLayout Movie;
        public TextView movieNameTV;
        public ImageView MovieImage;
        public RelativeLayout cardView;
        public TextView tvStreamOptions;
        public ImageView ivFavourite;
        public LinearLayout llMenu;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
