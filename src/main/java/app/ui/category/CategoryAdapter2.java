/*
 * Shows a mixed list of category items and native ad objects in a RecyclerView, picking a row
 * layout and binding path from each object's runtime type. The constructor may sort the list once,
 * by a stored preference. A search text is filtered on a background thread and the result is
 * swapped in on the UI thread. The lists allItems, filteredList and displayList are shared, and
 * every count, type and bind call reads displayList. Binding reads clickedPosition and queryLength
 * to restore the focus highlight, while clicks and searches write them. Some rows get their count
 * later from a CountLoadTask that writes into the row's holder.
 */
package app.ui.category;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.StringDecoder;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

/**
 * Adapter for the category list, with Facebook native ads mixed into the items.
 */
public class CategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public DatabaseHelper settingsStore;
    public RecordDatabase countCache;
    /**
     * Adapter position of the last clicked category row. It starts at 0, so the first row is the
     * one highlighted before any click.
     */
    public int clickedPosition = 0;
    /**
     * The list passed in, kept as the same object, so sorting in the constructor reorders it in
     * place for both allItems and displayList.
     */
    public List<Object> allItems;
    public List<Object> filteredList = new ArrayList<>();
    /**
     * The list the RecyclerView draws. filterItems swaps it between allItems and the latest search
     * results.
     */
    public List<Object> displayList;
    /**
     * Length of the last search text, written by the filter thread. The focus highlight is
     * restored only while it is 0.
     */
    public int queryLength;

    public CategoryAdapter2(List<Object> items, Context context) {
        // Copied before the sorts below run, so filteredList keeps the caller's order until the
        // first search replaces it.
        filteredList.addAll(items);
        this.allItems = items;
        this.displayList = items;
        this.context = context;
        settingsStore = new DatabaseHelper(context);
        countCache = new RecordDatabase(context);
        // One of two stored values picks ascending or descending name order, and any other value
        // leaves the order as given.
        String adapter2FreeType = PrefsStore.readCommonStringWithDefaultC(context);
        if (adapter2FreeType.equals(StringDecoder.decode("ScKit-8f0821dcbb41078bda5f84e1da3a0094", "ScKit-d2e43179296dc669"))) {
            // Sorting by name only fits category items; ads are placed after all categories and
            // unnamed categories after the named ones.
            Collections.sort(items, new Comparator<Object>() {
                @Override
                public int compare(Object o1, Object o2) {
                    try {
                        return compareByName(o1, o2, false);

                    } catch (Exception e) {
                        // If a comparison throws, o1 is ordered before o2.
                        return -1;
                    }
                }
            });

        }
        if (adapter2FreeType.equals(StringDecoder.decode("ScKit-bb0bdc4b8dfb1a3a846be3a0a27603fe", "ScKit-d2e43179296dc669"))) {
            Collections.sort(items, new Comparator<Object>() {
                @Override
                public int compare(Object o1, Object o2) {
                    try {
                        // Same ordering as above with names reversed, so ads and unnamed
                        // categories still come last.
                        return compareByName(o1, o2, true);
                    } catch (Exception e) {
                        return -1;
                    }
                }
            });

        }
    }

    /**
     * Orders category items before any other object, and named categories before unnamed ones. For
     * an item o1 and an ad o2, Boolean.compare(false, true) gives -1, so the item comes first, and
     * two ads compare equal. A null name1 against a set name2 gives compare(true, false) = 1, so
     * the unnamed one goes after. Only the name comparison is reversed by descending.
     * String.compareTo is case-sensitive, so "Zoo" sorts before "apple".
     */
    private static int compareByName(Object o1, Object o2, boolean descending) {
        boolean isItem1 = o1 instanceof CategoryItem;
        boolean isItem2 = o2 instanceof CategoryItem;
        if (!isItem1 || !isItem2) {
            return Boolean.compare(isItem2, isItem1);
        }
        String name1 = ((CategoryItem) o1).getName();
        String name2 = ((CategoryItem) o2).getName();
        if (name1 == null || name2 == null) {
            return Boolean.compare(name1 == null, name2 == null);
        }
        return descending ? name2.compareTo(name1) : name1.compareTo(name2);
    }

    /**
     * Any exception in either path is only printed, and the row keeps whatever it showed before.
     */
    @Override
    public void onBindViewHolder(@SuppressLint("RecyclerView") RecyclerView.ViewHolder viewHolder, int index) {
        try {
            // Type 1 comes from getItemViewType when the object at this position is a NativeAd.
            if (getItemViewType(index) == 1) {
                // [START bind_view_holder_nativead]
                NativeAd nativeAd = (NativeAd) displayList.get(index);
                NativeAdViewHolder adHolder = (NativeAdViewHolder) viewHolder;
                // Setting the Text.
                ((NativeAdViewHolder) viewHolder).getTitleView().setText(nativeAd.getAdvertiserName());
                ((NativeAdViewHolder) viewHolder).getSocialContextView().setText(nativeAd.getAdSocialContext());

                adHolder.getCtaButton().setText(nativeAd.getAdCallToAction());

                // INVISIBLE rather than GONE keeps the button's space in the ad layout.
                adHolder.getCtaButton().setVisibility(
                        nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                // Register the CTA button and the ad container to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adHolder.getCtaButton());//ad_call_to_action
                clickableViews.add(adHolder.getAdLayout());// ad_container
                // Need to include the ad view as the last item in the list.

                nativeAd.registerViewForInteraction(
                        adHolder.getAdLayout(),
                        adHolder.getIconView(),
                        clickableViews
                );
                // Ad rows stop here, since the category path below casts the holder and the item
                // to category types.
                return;
                // [END bind_view_holder_nativead]

            }
            int position = index;
            final CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // A non-category object that is not a NativeAd fails this cast, and the catch below
            // absorbs the error.
            CategoryItem item = (CategoryItem) displayList.get(position);

            final String categoryName = item.getName();
            final String categoryCode = item.getCode();
            final int count = item.getCount();

            // Empty or null names are skipped, so the name view keeps the text from its layout.
            if ((categoryName != null) && !categoryName.equals("") && !categoryName.isEmpty()) {
                CategoryViewHolder.getCategoryName(holder).setText(categoryName);
            }

            final String countMode = PrefsStore.readStringPrefWithDefaultI(context);
            // Compares a stored mode string with a fixed value. In both branches below, a row
            // whose code matches loadCode gets its count from a CountLoadTask, and every other row
            // shows the item's own count.
            final boolean modeMatches = countMode.equals(StringDecoder.decode("ScKit-18793d7615cef26c8b81e5a84eb1af28", "ScKit-fdc76763cbe76487"));

// sub category count display on right side
            {
                final String recordsCode = StringDecoder.decode("ScKit-44abfdc536694e1c30508d38a296db8b", "ScKit-fdc76763cbe76487");
                final String loadCode = StringDecoder.decode("ScKit-b74bcf2e67daff463b1634c0250effcb", "ScKit-fdc76763cbe76487");

                if (modeMatches) {
                    if (categoryCode.equals(loadCode)) {
                        loadCount(holder);
                    } else {
                        CategoryViewHolder.getSubCategoryCount(holder).setText(String.valueOf(
                                count));
                    }
                    categoryCode.equals(recordsCode);
                } else {
                    if (categoryCode.equals(loadCode)) {
                        loadCount(holder);
                    } else {
                        CategoryViewHolder.getSubCategoryCount(holder).setText(String.valueOf(
                                count));
                    }
                    // Only in the non-matching mode does this row replace the count set just above
                    // with a count read from settingsStore.
                    if (categoryCode.equals(recordsCode)) {
                        int recordCount = settingsStore.countRecords(StringDecoder.decode("ScKit-1a09a5d418d049a88445fd924bb3793b", "ScKit-fdc76763cbe76487"));
                        // A result of 0 or -1 clears the field, so a result of 5 shows "5" and a
                        // result of 0 shows nothing.
                        if (recordCount != 0 && recordCount != -1)
                            CategoryViewHolder.getSubCategoryCount(holder).setText(String.valueOf(recordCount));
                        else {
                            CategoryViewHolder.getSubCategoryCount(holder).setText("");
                        }
                    }
                }
            }


            final PlayerPreferences playerPreferences = new PlayerPreferences(context);
            String cachedValue = playerPreferences.getCachedValue();
            // The highlight is restored only when the cached player preference equals
            // UpdateConfig.infoSelector, no search text is active and UpdateConfig.killFlag is
            // false. It mirrors FocusAnimListener's focused state: a 1.09 scale and the focused
            // background.
            if (cachedValue.equals(UpdateConfig.infoSelector) && (queryLength == 0)) {
                if (!UpdateConfig.killFlag) {
                    if (position == clickedPosition) {
                        CategoryViewHolder.getOuterLayout(holder).requestFocus();
                        animateScaleX(1.09f, CategoryViewHolder.getOuterLayout(holder));
                        animateScaleY(1.09f, CategoryViewHolder.getOuterLayout(holder));
                        CategoryViewHolder.getOuterLayout(holder).setBackgroundResource(R.drawable.shape_list_categories_focused);
                    }
                }
            }

            CategoryViewHolder.getOuterLayout(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so the stored index matches where the row
                    // is now, not where it was when bound.
                    clickedPosition = holder.getAdapterPosition();
                    PlayerLauncher.launchSkyPlayer(context, StringDecoder.decode("ScKit-be45b1a52747c3eff11edf485cd5b79757c161543ef7f9e6953d69bc9fbbab0d", "ScKit-7398a88fc2605bdc"), -1, StringDecoder.decode("ScKit-be747611158b7cace7a7cdcf6c5716d8", "ScKit-7398a88fc2605bdc"), 0,
                            "", "", "", categoryCode, "", categoryName);
                }
            });

            // Each bind attaches a new listener tied to this row's outer layout.
            CategoryViewHolder.getOuterLayout(holder).setOnFocusChangeListener(new FocusAnimListener(CategoryViewHolder.getOuterLayout(holder)));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A ViewHolder should be specific to the type of XML layout the ViewType needs.
        if (viewType == 1) {
            // [START create_view_holder_nativead]
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.ad_unified_fb, viewGroup, false);
            // The viewType here is the value returned by getItemViewType, 1 for ads.
            return new NativeAdViewHolder(itemView);
            // [END create_view_holder_nativead]
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_live_new_flow_list_item, viewGroup, false);
            ImageView forwardArrow = (ImageView) itemView.findViewById(R.id.iv_foraward_arrow);
            // set arrow layout
            String getLanguage = PrefsStore.readStringPrefWithDefaultO(context);
            // When the stored language value matches a fixed string (ignoring case), the arrow
            // image is switched to a different drawable.
            if (getLanguage.equalsIgnoreCase(StringDecoder.decode("ScKit-b2e61b7d0c67721ee4ae4e235ddcd7c4", "ScKit-fdc76763cbe76487"))) {
                forwardArrow.setImageResource(R.drawable.left_icon_cat);
            }
            return new CategoryViewHolder(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null displayList counts as an empty list.
        if (displayList != null) {
            return displayList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Predict the view type from the object type.
        if (displayList.get(position) instanceof NativeAd) {
            // 1 for NativeAd objects and 0 for everything else, including objects that are not
            // categories.
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Passing a single value makes ObjectAnimator start from the view's current property value, so
     * the row animates over 150 ms from wherever it is to scaleXTo. The property name comes from
     * StringDecoder.
     */
    public final void animateScaleX(float scaleXTo, RelativeLayout rlList) {
        float[] scaleX = new float[]{scaleXTo};
        ObjectAnimator animator = ObjectAnimator.ofFloat(rlList, StringDecoder.decode("ScKit-e4dc3c37ce0937ff5af50868ae482de7", "ScKit-8002b8e678268654"), scaleX);
        animator.setDuration(150);
        animator.start();
    }

    /**
     * Same as animateScaleX, using a second decoded property name and the target scaleYTo.
     */
    public final void animateScaleY(float scaleYTo, RelativeLayout rlList) {
        float[] scaleY = new float[]{scaleYTo};
        ObjectAnimator animator = ObjectAnimator.ofFloat(rlList, StringDecoder.decode("ScKit-8f078a71fa99bc7c5b69e8510289ee5c", "ScKit-8002b8e678268654"), scaleY);
        animator.setDuration(150);
        animator.start();
    }

    /**
     * Animates the row it was built for, not the View passed to onFocusChange.
     */
    public class FocusAnimListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusAnimListener(View view) {
            this.view = view;
        }

        /**
         * Animates only when hasFocus is true, and then to 0.6. Called with false, it does
         * nothing.
         */
        public final void scaleFocusIn(boolean hasFocus) {
            if (hasFocus) {
                float scaleFocusIn = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode("ScKit-93337a86c18e6bd983ae7afd16925229", "ScKit-99a6a4baf895f985"), scaleFocusIn);
                animator.setDuration(150);
                animator.start();
            }
        }

        public final void scaleX(float scaleX) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode("ScKit-3726ad2a01884c4272123b78b2031331", "ScKit-99a6a4baf895f985"), scaleX);
            animator.setDuration(150);
            animator.start();
        }

        public final void scaleY(float scaleY) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode("ScKit-69a28dee30b708266fada436343087c4", "ScKit-99a6a4baf895f985"), scaleY);
            animator.setDuration(150);
            animator.start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Gaining focus scales the row to 1.09 and sets the focused background, the same
                // look as the restored highlight in onBindViewHolder.
                scaleX(1.09f);
                scaleY(1.09f);
                // String concatenation turns a missing tag into the text "null" before it is
                // logged.
                String tagText = "" + view.getTag();
                Log.e(StringDecoder.decode("ScKit-bc746c84bf25051af8414a3494012426", "ScKit-99a6a4baf895f985"), tagText);
                view.setBackgroundResource(R.drawable.shape_list_categories_focused);
            } else if (!hasFocus) {
                // Losing focus scales the row back to 1.00 and restores the normal background.
                scaleX(1.00f);
                scaleY(1.00f);
                scaleFocusIn(false);
                view.setBackgroundResource(R.drawable.shape_list_categories);
            }
        }
    }

    /**
     * THREAD_POOL_EXECUTOR lets several rows count at once instead of queueing on AsyncTask's
     * serial default. The task reads its holder from its field, not from the params.
     */
    public final void loadCount(CategoryViewHolder holder) {
        new CountLoadTask(holder)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, holder);
    }

    /**
     * Does nothing when given null.
     */
    public void hideProgress(ProgressBar pbPagingLoader) {
        if (pbPagingLoader != null) {
            pbPagingLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the count, computes it off the UI thread and shows it again once it is done. The count
     * view is visible once more after each run, whatever the result.
     */
    @SuppressLint("StaticFieldLeak")
    public class CountLoadTask extends AsyncTask<CategoryViewHolder, Void, Integer> {
        public CategoryViewHolder holder;

        public CountLoadTask(CategoryViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            holder.subCategoryCount.setVisibility(View.GONE);
        }

        @Override
        public Integer doInBackground(CategoryViewHolder... params) {
            try {
                // A stored mode string chooses between settingsStore.countProgrammes and
                // countCache.countRecords. The latter also takes a stored int preference.
                if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.decode("ScKit-96a5bab7470d4d06e5d826f03f4c526c", "ScKit-1925b22f023fd008"))) {
                    return settingsStore.countProgrammes(StringDecoder.decode("ScKit-d0475330a43fba9d87ce870f48321890", "ScKit-1925b22f023fd008"));
                } else {
                    return countCache.countRecords(StringDecoder.decode("ScKit-d0475330a43fba9d87ce870f48321890", "ScKit-1925b22f023fd008"), PrefsStore.readIntPrefD(context));
                }


            } catch (Exception e) {
                // a failed count is shown as no count
            }
            // Also reached after an exception, so a failed count takes the 0 path in
            // onPostExecute.
            return 0;
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // 0 and -1 show a fixed decoded text instead of a number, and any other value is shown
            // as its digits.
            if (result != 0 && result != -1) {
                holder.subCategoryCount.setText(String.valueOf(result));
            } else {
                holder.subCategoryCount.setText(StringDecoder.decode("ScKit-ce945936c2d842d5865d5282348a0090", "ScKit-1925b22f023fd008"));
            }
            holder.subCategoryCount.setVisibility(View.VISIBLE);
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryName;
        public RelativeLayout outerLayout;
        public TextView subCategoryCount;

        public CategoryViewHolder(View view) {
            super(view);
            categoryName = view.findViewById(R.id.tv_movie_category_name);
            ProgressBar pbPagingLoader = view.findViewById(R.id.pb_paging_loader);
            outerLayout = view.findViewById(R.id.rl_outer);
            RelativeLayout rlOuter = view.findViewById(R.id.testing);
            RelativeLayout rlList = view.findViewById(R.id.rl_list_of_categories);
            subCategoryCount = view.findViewById(R.id.tv_sub_cat_count);
            ImageView ivForwardArrow = view.findViewById(R.id.iv_foraward_arrow);
            // Holders are never reused for another position, so a CountLoadTask that finishes late
            // writes into the row it was started for.
            setIsRecyclable(false);
        }

        public static TextView getCategoryName(CategoryViewHolder holder) {
            return holder.categoryName;
        }

        public static TextView getSubCategoryCount(CategoryViewHolder holder) {
            return holder.subCategoryCount;
        }

        public static RelativeLayout getOuterLayout(CategoryViewHolder holder) {
            return holder.outerLayout;
        }
    }

    /**
     * Filtering happens on a new thread each call, and the results are applied on the UI thread.
     * The context must be an Activity, because runOnUiThread is reached through a cast.
     */
    public void filterItems(String text, TextView emptyView) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a background thread and builds its results in a local list, so the
                // list the UI is showing is never changed while it is being drawn.
                final List<Object> results = new ArrayList<>();
                // Set before the results exist, so a bind that runs during the search already sees
                // the new length.
                queryLength = text.length();
                // An empty or null text restores the full list.
                if (TextUtils.isEmpty(text)) {
                    results.addAll(allItems);
                } else {
                    // Every search starts again from all items, since the list shown holds only
                    // the matches of the previous query.
                    List<Object> source = allItems;
                    if (source != null) {
                        for (int j = 0; j < source.size(); j++) {
                            try {
                                CategoryItem item = (CategoryItem) source.get(j);
                                String categoryName = item.getName();
                                // Matching ignores case, so "mov" matches "Movies". A null name
                                // throws here and that item is skipped.
                                if (categoryName.toLowerCase().contains(text.toLowerCase())) {
                                    results.add(item);
                                }

                            } catch (Exception e) {
                                // items that are not categories are skipped
                            }
                        }
                    }
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        filteredList = results;
                        // An empty text shows allItems itself, while any other text shows the
                        // results list, even when it holds no matches.
                        if (TextUtils.isEmpty(text)) {
                            displayList = allItems;
                        } else {
                            if (!filteredList.isEmpty() || (filteredList.isEmpty())) {
                                displayList = filteredList;
                            }
                        }
                        // This only makes the empty view visible and never hides it again, so
                        // hiding it is up to the caller.
                        if ((displayList != null) && (displayList.size() == 0)) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        // A full rebind redraws every row, which starts a new CountLoadTask for
                        // each visible row that loads its count.
                        notifyDataSetChanged();
                    }
                });
            }
        });
        thread.start();
    }
}
