package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.ixrira.smarters.view.activity.ParentalControlActivitity;

import java.util.ArrayList;

import app.model.Category;

/**
 * The movie, series and playlist categories of the parental-control tabs, each with its lock.
 * Locks as the live categories' list does: each lock takes the type its category is stored under.
 */
public class ParentalControlVODCatAdapter extends ParentalControlLiveCatgoriesAdapter {

    public ParentalControlVODCatAdapter(ArrayList<Category> categories, Context context,
                                        ParentalControlActivitity activity, Typeface typeface) {
        super(categories, context, activity, typeface);
    }
}
