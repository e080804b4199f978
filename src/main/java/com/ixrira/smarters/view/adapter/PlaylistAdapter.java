package com.ixrira.smarters.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The playlist list's adapter; only its row holder is used, which its binding fills.
 */
public class PlaylistAdapter {

    public static class MyViewHolder {
        public TextView MovieName;
        public RelativeLayout Movie;
        public ImageView MovieImage;
        public CardView cardView;
        public TextView tvStreamOptions;
        public ImageView ivFavourite;
        public LinearLayout llMenu;
        public ImageView recentWatchIV;
    }
}
