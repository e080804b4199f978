/*
 * Shows a RecyclerView list that mixes category rows with native ad rows. The list is sorted on
 * construction by a stored preference and can be filtered by a text query. The constructor keeps
 * the caller's list as both items and originalItems; filterItems builds a new list off the main
 * thread and swaps it into items, which every bind then reads. Category rows take their count from
 * the item itself, from a DatabaseHelper query, or from a background CategoryCountTask, and open
 * NewEPGActivity on click. D-pad up and down move focusedPosition through moveSelection, and
 * onBindViewHolder plus FocusHighlightListener use it to scale and restyle the selected row.
 */
package app.ui.category;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.ixrira.smarters.view.activity.NewEPGActivity;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import app.strings.StringDecoder;

/**
 * Adapter mixing two row kinds in one list: NativeAd entries render as ad rows (view type 1),
 * everything else is cast to CategoryItem (view type 0). items is what is shown; originalItems is the
 * full list used to reset filtering.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list the adapter reads for counts, view types and binding; it starts as the caller's
     * list and is replaced by filterItems.
     */
    public List<Object> items;
    /**
     * Read once from shared preferences in the constructor and empty when unset;
     * onCreateViewHolder compares it, ignoring case, to choose the arrow icon.
     */
    public String storedString = "";
    /**
     * Set false after the first bind of position 0 requests focus, so later rebinds of that row do
     * not pull focus back to it.
     */
    public boolean isFirstTime = true;
    public Context context;
    public DatabaseHelper dataManager;
    public RecordDatabase countRepository;
    /**
     * Same list object as items at construction, so the constructor's sort and any outside change
     * to the caller's list show up here too; filterItems searches it as the full set.
     */
    public List<Object> originalItems;
    /**
     * A copy taken before sorting, later replaced by each filter result.
     */
    public List<Object> filteredItems;
    /**
     * Length of the last query, set by filterItems; any non-zero value stops onBindViewHolder from
     * applying the selected-row highlight.
     */
    public int queryLength;

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryName;
        public RelativeLayout container;
        public TextView subCatCount;

        public CategoryViewHolder(View view) {
            super(view);
            categoryName = view.findViewById(R.id.tv_movie_category_name);
            ProgressBar progressBar = view.findViewById(R.id.pb_paging_loader);
            container = view.findViewById(R.id.rl_outer);
            RelativeLayout categoriesLayout = view.findViewById(R.id.rl_list_of_categories);
            subCatCount = view.findViewById(R.id.tv_sub_cat_count);
            // Marks the holder as not recyclable, so RecyclerView inflates fresh views rather than
            // reusing this one for another row.
            setIsRecyclable(false);
        }
    }

    /**
     * Both items and originalItems point at list, while filteredItems gets a copy made before
     * sorting. Shared preferences supply the arrow setting and the sort order; when the stored
     * sort value matches neither compared value, the list keeps the caller's order.
     */
    public CategoryAdapter(Context context, List<Object> list) {
        items = list;
        filteredItems = new ArrayList<>();
        filteredItems.addAll(list);
        originalItems = list;
        this.context = context;
        dataManager = new DatabaseHelper(context);
        countRepository = new RecordDatabase(context);
        String prefsKey = StringDecoder.StringDecryptor("ScKit-09ce48b6f5ca2d333672600aa2381defa05ff53041ef2d6108690146b1de8f95", "ScKit-b6a0481abdea331a");
        // The same string serves as the preferences file name and the key; a missing value gives
        // an empty string.
        storedString = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE).getString(prefsKey, "");

        String sortPrefsName = StringDecoder.StringDecryptor("ScKit-6d56f13853222444886f4b3f3ff1afd4", "ScKit-b6a0481abdea331a");
        String prevValue = context.getSharedPreferences(sortPrefsName, Context.MODE_PRIVATE).getString(StringDecoder.StringDecryptor("ScKit-c579fd4d70f2b05be3dbbaa20b116895", "ScKit-b6a0481abdea331a"), "");
        // Sort the list alphabetically by category name
        if (prevValue.equals(StringDecoder.StringDecryptor("ScKit-64bf002860c0ecf4ede695dda10ac770", "ScKit-b6a0481abdea331a"))) {
            // Ascending name sort, applied only when the stored sort preference matches this
            // value. A pair that fails the cast (an ad entry) places ad entries ahead of categories,
            // which keeps the sort from throwing.
            Collections.sort(list, new Comparator<Object>() {
                @Override
                public int compare(Object o1, Object o2) {
                    try {
                        CategoryItem category1 = (CategoryItem) o1;
                        CategoryItem category2 = (CategoryItem) o2;
                        return category1.getName().compareTo(category2.getName());
                    } catch (Exception unused) {
                        // Two CategoryItems whose names are null also land here and compare equal,
                        // since both instanceof checks are true.
                        return Boolean.compare(o1 instanceof CategoryItem, o2 instanceof CategoryItem);
                    }
                }
            });
        }

        // Descending variant: names compare in reverse, but the fallback is unchanged, so ad
        // entries still sort ahead of categories. For an ad a and a category c,
        // Boolean.compare(false, true) is -1, so a comes first.
        if (prevValue.equals(StringDecoder.StringDecryptor("ScKit-7df1b22dc61997072891c17d64d0304a", "ScKit-b6a0481abdea331a"))) {
            Collections.sort(list, new Comparator<Object>() {
                @Override
                public int compare(Object o1, Object o2) {
                    try {
                        CategoryItem category1 = (CategoryItem) o1;
                        CategoryItem category2 = (CategoryItem) o2;
                        return category2.getName().compareTo(category1.getName());
                    } catch (Exception unused) {
                        return Boolean.compare(o1 instanceof CategoryItem, o2 instanceof CategoryItem);
                    }
                }
            });
        }
    }

    /**
     * Adapter index of the selected row, moved by moveSelection and set on click; onBindViewHolder
     * highlights the row at this index.
     */
    public int focusedPosition = 0;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Handles only key-down events for D-pad down and up. At either end of the list
        // moveSelection returns false, and the key is left to the RecyclerView's default handling.
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        return moveSelection(layoutManager1, 1);
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        return moveSelection(layoutManager1, -1);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 comes from getItemViewType for NativeAd entries; every other value inflates
        // a category row.
        if (viewType == 1) {
            View nativeAdLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_fb, parent, false);
            return new NativeAdViewHolder(nativeAdLayout);
        } else {
            View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_new_flow_list_item, parent, false);
            ImageView right_arrow = categoryView.findViewById(R.id.iv_foraward_arrow);
            // Swaps in the left arrow image when the stored preference matches this value,
            // ignoring case; otherwise the layout's own arrow stays.
            if (storedString.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-580da25190860a4ce8718def74befa9e", "ScKit-3c7603272eb7ef79")))
                right_arrow.setImageResource(R.drawable.left_icon_cat);
            return new CategoryViewHolder(categoryView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only NativeAd instances count as ads. Any other object is treated as a CategoryItem and
        // cast on bind.
        if (items.get(position) instanceof NativeAd) {
            return 1; // Ad item
        } else {
            return 0; // Category item
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row kind is worked out again from the item, so the holder cast matches what
        // onCreateViewHolder produced for the same position.
        int viewType = getItemViewType(position);
        if (viewType == 1) { // Ad item
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            NativeAd nativeAd = (NativeAd) items.get(position);

            // Populate native ad view
            adHolder.getTitleView().setText(nativeAd.getAdvertiserName());
            adHolder.getSocialContextView().setText(nativeAd.getAdSocialContext());
            adHolder.getCtaButton().setText(nativeAd.getAdCallToAction());
            // INVISIBLE hides the button but keeps its space in the layout.
            adHolder.getCtaButton().setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

            // Collect all views to register for click and interaction
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adHolder.getCtaButton());
            clickableViews.add(adHolder.getAdLayout());

            // Registers the ad layout, the icon view and the two clickable views with the NativeAd
            // so it handles taps on them.
            nativeAd.registerViewForInteraction(adHolder.getAdLayout(),
                    adHolder.getIconView(),
                    clickableViews);
        } else { // Category item
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            CategoryItem category = (CategoryItem) items.get(position);
            String categoryName = category.getName();
            String categoryId = category.getId();
            int countOfSubCategory = category.getCount();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.StringDecryptor("ScKit-23f337bea8348f240a4e2f2b99a321ea", "ScKit-0c448d0705718913"), categoryId);
            bundle.putString(StringDecoder.StringDecryptor("ScKit-83d2ed92e6eddc1b38313e317e858f59", "ScKit-0c448d0705718913"), categoryName);
            // A null or empty name leaves the TextView with whatever text the layout gives it.
            if ((categoryName != null) && (!categoryName.equals("")) && (!categoryName.isEmpty())) {
                viewHolder.categoryName.setText(categoryName);
            }

            // Picks where the count comes from. With this preference value, one special id is
            // counted in the background and every other id shows the item's own count. Otherwise
            // the special id is still counted in the background, two further ids are counted
            // through DatabaseHelper, and all remaining ids show the item's own count.
            if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-f88812b50b67e7a5512935b75934531d", "ScKit-0c448d0705718913"))) {
                if (category.getId().equals(StringDecoder.StringDecryptor("ScKit-4c43e4848fcf2d2c74a3dc39cf98af9a", "ScKit-0c448d0705718913"))) {
                    fetchCategoryCount(viewHolder);
                } else {
                    viewHolder.subCatCount.setText(String.valueOf(countOfSubCategory));
                }
            } else if (categoryId.equals(StringDecoder.StringDecryptor("ScKit-4c43e4848fcf2d2c74a3dc39cf98af9a", "ScKit-0c448d0705718913"))) {
                fetchCategoryCount(viewHolder);
            } else if (categoryId.equals(StringDecoder.StringDecryptor("ScKit-c4dd2426ec56e5d0057732a226dd0fe1", "ScKit-cfa499eccd634cf1"))) {
                int recordCount = dataManager.countRecords(StringDecoder.StringDecryptor("ScKit-ab2b8719cfe6ae1c8eadcd7b00c800d1", "ScKit-cfa499eccd634cf1"));
                // A result of 0 or -1 leaves the count blank rather than printing a number.
                if (recordCount == 0 || recordCount == -1) {
                    viewHolder.subCatCount.setText("");
                } else {
                    viewHolder.subCatCount.setText(String.valueOf(recordCount));
                }
            } else if (categoryId.equals(StringDecoder.StringDecryptor("ScKit-a804078ccf0064a6f37b99130590145d", "ScKit-0c448d0705718913"))) {
                // Same blank rule for 0 and -1, with the count taken from queryInt instead of
                // countRecords.
                int queriedCount = dataManager.queryInt(StringDecoder.StringDecryptor("ScKit-a804078ccf0064a6f37b99130590145d", "ScKit-0c448d0705718913"), StringDecoder.StringDecryptor("ScKit-ab2b8719cfe6ae1c8eadcd7b00c800d1", "ScKit-cfa499eccd634cf1"));
                if (queriedCount == 0 || queriedCount == -1) {
                    viewHolder.subCatCount.setText("");
                } else {
                    viewHolder.subCatCount.setText(String.valueOf(queriedCount));
                }
            } else {
                viewHolder.subCatCount.setText(String.valueOf(countOfSubCategory));
            }

            // Handle focus highlighting
            if ((new PlayerPreferences(context).getCachedValue().equals(UpdateConfig.infoSelector)) &&
                    queryLength == 0 &&
                    !UpdateConfig.killFlag &&
                    position == focusedPosition) {
                viewHolder.container.requestFocus();
                animateScaleX(1.09f, viewHolder.container);
                animateScaleY(1.09f, viewHolder.container);
                viewHolder.container.setBackgroundResource(R.drawable.shape_list_categories_focused);
            }

            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Update the focused position
                    focusedPosition = holder.getAdapterPosition();
                    Intent intent = new Intent(context, NewEPGActivity.class);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-519128ac98e32870f1512355f9df5ffe", "ScKit-eeb9c37ece4e5f06"), categoryId);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-8f072af80e50d17a154ed095ebb055ba", "ScKit-eeb9c37ece4e5f06"), categoryName);
                    context.startActivity(intent);
                }
            });
            // Focus changes from the D-pad or touch drive the row's size and background through
            // FocusHighlightListener.
            viewHolder.container.setOnFocusChangeListener(new FocusHighlightListener(viewHolder.container));

            // Request focus on the first item once
            if (position == 0 && isFirstTime) {
                viewHolder.container.requestFocus();
                isFirstTime = false;
            }

        }
    }

    /**
     * Restyles the wrapped row on focus changes. Gaining focus runs animateScaleXTo and
     * animateScaleYTo to 1.09 and sets the focused background; losing focus runs them back to 1.0
     * and restores the normal background. Each animation lasts 150 ms.
     */
    public class FocusHighlightListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusHighlightListener(View view) {
            this.view = view;
        }

        /**
         * Animates the wrapped view's property named by the StringDecryptor result to 0.6 over 150
         * ms, acting only when b is true.
         */
        public final void animateFocusIn(boolean b) {
            if (b) {
                float animatedValue;
                animatedValue = b ? 0.6f : 0.5f;
                ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-9327e5d54e301dc7738541e0d95d0378", "ScKit-970135fe4ec7b408"), animatedValue).setDuration(150).start();
            }
        }

        public final void animateScaleXTo(float animatedValue) {
            ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-9d95184ed7286e01d283143b6eab7219", "ScKit-970135fe4ec7b408"), animatedValue).setDuration(150).start();
        }

        public final void animateScaleYTo(float animatedValue) {
            ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-340608c377ad1becaaf2a2ccbe6c9132", "ScKit-970135fe4ec7b408"), animatedValue).setDuration(150).start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Inside this branch hasFocus is true, so f is 1.09.
                float f = hasFocus ? 1.09f : 1.0f;
                animateScaleXTo(f);
                animateScaleYTo(f);

                // String concatenation turns a missing tag into the text null, so the log call
                // never gets a null message.
                String style = view.getTag() + "";
                Log.e(StringDecoder.StringDecryptor("ScKit-2936e940538bfac85d513c5247bf7314", "ScKit-970135fe4ec7b408"), style);

                view.setBackgroundResource(R.drawable.shape_list_categories_focused);
            } else if (!hasFocus) {
                // Here hasFocus is false, so f is 1.0 and the row returns to its normal size.
                float f = hasFocus ? 1.09f : 1.0f;
                animateScaleXTo(f);
                animateScaleYTo(f);
                animateFocusIn(hasFocus);
                view.setBackgroundResource(R.drawable.shape_list_categories);
            }
        }
    }

    /**
     * Filtering runs on a background thread and publishes on the UI thread. context must be an
     * Activity or the cast fails. Each call builds its own result and swaps it in on the UI
     * thread, so of overlapping calls the last to reach the UI thread decides what is shown.
     */
    public void filterItems(final String query, final TextView noData) {
        // A plain Thread runs the search so that matching a long list does not block the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Object> result = new ArrayList<>();
                queryLength = query.length();

                // An empty query copies the full list, though the UI step below shows
                // originalItems itself rather than this copy.
                if (TextUtils.isEmpty(query)) {
                    // If query is empty, display all items
                    result.addAll(originalItems);
                } else {
                    // If query is not empty, filter items based on user input
                    List<Object> source = originalItems;

                    if (source != null) {
                        for (int i = 0; i < source.size(); i++) {
                            try {
                                // Example: the query sp matches Sports and ESPN News, since both
                                // names contain sp once lowercased, but not Movies.
                                CategoryItem item = (CategoryItem) source.get(i);
                                // Case-insensitive substring match. Entries that are not CategoryItem,
                                // or have a null name, are skipped via the catch.
                                if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                                    result.add(item);
                                }
                            } catch (Exception e) {
                                // Skip items that are not categories
                            }
                        }
                    }
                }

                // Update the UI on the main thread
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // These assignments run on the UI thread, the same thread that binds rows,
                        // so binds never see a half-built result.
                        filteredItems = result;
                        if (TextUtils.isEmpty(query)) {
                            // An empty query restores the shared full list; any other query shows
                            // the filtered list, even when nothing matched.
                            items = originalItems;
                        } else {
                            if (!filteredItems.isEmpty() || filteredItems.isEmpty()) {
                                items = filteredItems; // Update items with the filtered list
                            }
                        }

                        // noData is made visible here when the list now shown is empty.
                        if (items != null) {
                            if (items.size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                            }
                        }

                        // A full refresh is used because both the list object and its length can
                        // change.
                        notifyDataSetChanged(); // Notify the adapter to refresh the view
                    }
                });
            }
        }).start();
    }

    /**
     * Runs a 150 ms ObjectAnimator on the given view, ending at animatedValue, for the property
     * named by the StringDecryptor result; onBindViewHolder calls it with 1.09 for the selected
     * row.
     */
    public final void animateScaleX(float animatedValue, RelativeLayout view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-bf5af2f6022a70a237b7954944e3657a", "ScKit-3c7603272eb7ef79"), animatedValue);
        objectAnimator.setDuration(150);
        objectAnimator.start();
    }

    /**
     * Same as animateScaleX, for the second property named by its own StringDecryptor result.
     */
    public final void animateScaleY(float animatedValue, RelativeLayout view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-4aa8e4605a2e7453c60a38b61d9d982a", "ScKit-3c7603272eb7ef79"), animatedValue);
        objectAnimator.setDuration(150);
        objectAnimator.start();
    }

    @SuppressLint("StaticFieldLeak")
    public class CategoryCountTask extends AsyncTask<CategoryViewHolder, Void, Integer> {
        public CategoryViewHolder holder;

        public CategoryCountTask(CategoryViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public Integer doInBackground(CategoryViewHolder... params) {
            // A preference read that throws ends the task with 0, which onPostExecute shows as the
            // placeholder text.
            boolean useProgrammeCount;
            try {
                useProgrammeCount = PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-2e2fed526e3034a6dc1689b7d6f15b0b", "ScKit-14a63b7745b7cbb1"));
            } catch (Exception e) {
                return 0;
            }
            String countKey = StringDecoder.StringDecryptor("ScKit-3ec569cd539a77b2a73a3c71060a7f1f", "ScKit-14a63b7745b7cbb1");
            try {
                // The preference picks DatabaseHelper.countProgrammes or
                // RecordDatabase.countRecords with an int preference; any exception from either
                // call gives 0.
                return useProgrammeCount ? dataManager.countProgrammes(countKey) : countRepository.countRecords(countKey, PrefsStore.readIntPrefD(context));
            } catch (Exception e) {
                // Fall back to zero
                return 0;
            }
        }

        @Override
        public void onPostExecute(Integer allItemsCountValue) {
            super.onPostExecute(allItemsCountValue);
            // Both 0 and -1 show the StringDecryptor placeholder; any other value is printed as a
            // number, so 42 shows as 42.
            holder.subCatCount.setText(
                    (allItemsCountValue == 0 || allItemsCountValue == -1)
                            ? StringDecoder.StringDecryptor("ScKit-64efa2e6ca50f018f70636d2a58e7120", "ScKit-14a63b7745b7cbb1")
                            : String.valueOf(allItemsCountValue)
            );
            holder.subCatCount.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Hides the count until onPostExecute fills it in, so no value shows while the query
            // runs.
            holder.subCatCount.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the category count in the background.
     */
    public final void fetchCategoryCount(CategoryViewHolder viewHolder) {
        // THREAD_POOL_EXECUTOR lets several rows count in parallel instead of queuing on
        // AsyncTask's default serial executor.
        new CategoryCountTask(viewHolder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, viewHolder);
    }

    public void hideProgressBar(ProgressBar progressWheel) {
        // A null bar is ignored.
        if (progressWheel != null) {
            progressWheel.setVisibility(View.GONE);
        }
    }

    /**
     * Moves focusedPosition by direction, 1 for down and -1 for up, only when the target stays in
     * 0 to getItemCount()-1. Ad rows count as positions too. With five rows and focusedPosition 4,
     * direction 1 gives 5, which fails the bound, so it returns false and the key is not consumed.
     */
    public final boolean moveSelection(RecyclerView.LayoutManager layoutManager, int direction) {
        int newPosition = focusedPosition + direction;
        if (newPosition >= 0 && newPosition < getItemCount()) {
            // Both rows rebind after focusedPosition has changed, so only the new one matches it
            // in onBindViewHolder and gets the highlight.
            notifyItemChanged(focusedPosition);

            // Update the focused position
            focusedPosition = newPosition;

            notifyItemChanged(newPosition);

            // Scrolls so the newly selected row is on screen.
            layoutManager.scrollToPosition(focusedPosition);

            return true;
        }
        return false;
    }

}
