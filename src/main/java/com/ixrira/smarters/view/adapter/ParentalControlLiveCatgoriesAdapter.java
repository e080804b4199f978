package com.ixrira.smarters.view.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.ParentalControlActivitity;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import app.database.DatabaseHelper;
import app.database.FavoriteDraft;
import app.database.PrefsStore;
import app.model.Category;

/**
 * The categories of a parental-control tab, each with its lock. A tap locks an open category or
 * opens a locked one for the active user; the list screens leave locked categories out.
 */
public class ParentalControlLiveCatgoriesAdapter extends RecyclerView.Adapter<ParentalControlLiveCatgoriesAdapter.ViewHolder> {

    public final ArrayList<Category> allCategories;
    public ArrayList<Category> categories;
    public final Context context;
    public final ParentalControlActivitity activity;
    public final Typeface typeface;
    public final DatabaseHelper database;
    /** Ids of the active user's locked categories. */
    public final HashSet<String> lockedIds = new HashSet<>();

    public ParentalControlLiveCatgoriesAdapter(ArrayList<Category> categories, Context context,
                                               ParentalControlActivitity activity, Typeface typeface) {
        this.allCategories = categories;
        this.categories = categories;
        this.context = context;
        this.activity = activity;
        this.typeface = typeface;
        this.database = new DatabaseHelper(context);
        for (FavoriteDraft lock : database.getNoteRecords(PrefsStore.readIntPrefD(context))) {
            lockedIds.add(lock.getCategoryId());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_parental_control_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Category category = categories.get(position);
        holder.tvCategoryName.setText(category.getCategoryName());
        if (typeface != null) {
            holder.tvCategoryName.setTypeface(typeface);
        }
        holder.ivLock.setImageResource(lockedIds.contains(category.getCategoryId()) ? R.drawable.lock : R.drawable.unlock);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLock(category);
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    public final void toggleLock(Category category) {
        int user = PrefsStore.readIntPrefD(context);
        String id = category.getCategoryId();
        if (lockedIds.remove(id)) {
            database.removeLock(id, user);
        } else {
            database.addLock(id, category.getCategoryName(), user);
            lockedIds.add(id);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Shows the categories whose name holds the text, or the empty view when none does.
     */
    public void filter(String text, TextView emptyView, ProgressDialog progressDialog) {
        String query = text.toLowerCase(Locale.getDefault());
        ArrayList<Category> matches = new ArrayList<>();
        for (Category category : allCategories) {
            String name = category.getCategoryName();
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(query))) {
                matches.add(category);
            }
        }
        categories = matches;
        notifyDataSetChanged();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (emptyView != null) {
            emptyView.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
            if (matches.isEmpty()) {
                emptyView.setText(context.getResources().getString(R.string.no_record_found));
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvCategoryName;
        public final ImageView ivLock;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
            ivLock = itemView.findViewById(R.id.iv_lock);
        }
    }
}
