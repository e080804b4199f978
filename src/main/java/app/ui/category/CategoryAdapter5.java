/*
 * Binds a mixed list of category items and native ads to a RecyclerView of TV-style category rows,
 * one layout per item kind. The constructor may sort the shared list by name according to a stored
 * preference, and each category row opens TVArchiveActivityLayout with that category's id and
 * name. filterItems matches names on a background thread and posts the result to the UI thread,
 * where displayedItems is swapped and every row is rebound. D-pad up and down keys move
 * focusedPosition and rebind the old and new rows, and a per-row focus listener scales and
 * restyles whichever row holds focus.
 */
package app.ui.category;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.model.LiveStream;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import com.facebook.ads.NativeAd;
import com.ixrira.smarters.view.activity.TVArchiveActivityLayout;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.StringDecoder;

public class CategoryAdapter5
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * The exact list passed to the constructor, not a copy, so the in-place sort below also
     * reorders it; filterItems always searches this list.
     */
    public List<Object> allItems;
    /**
     * The list getItemCount and binding read from; it starts as the same object as allItems and is
     * replaced only on the UI thread by filterItems.
     */
    public List<Object> displayedItems;
    /**
     * The latest filter result; the constructor copies the items before any sort, so until the
     * first filter this copy keeps the original order.
     */
    public List<Object> filteredList;
    /**
     * Cleared after position 0 first takes focus, so later rebinds of row 0 do not pull focus back
     * to the top.
     */
    public boolean isInitialFocus = true;

    public Context context;
    /**
     * Length of the query last applied; onBindViewHolder draws the position-based highlight only
     * while this is 0.
     */
    public int queryLength;
    /**
     * Row index driven by D-pad moves and clicks; moveSelection keeps it within 0 to
     * getItemCount() - 1.
     */
    public int focusedPosition = 0;
    public DatabaseHelper contentStore;


    /**
     * The list argument is shared, not copied, with allItems and displayedItems, so callers see it
     * reordered when a sort preference applies.
     */
    public CategoryAdapter5(List<Object> availableCateogryName, Context context)
    {
        filteredList = new ArrayList<>();
        filteredList.addAll(availableCateogryName);
        this.allItems = availableCateogryName;
        displayedItems=availableCateogryName;
        this.context = context;
        contentStore = new DatabaseHelper(context);
        new RecordDatabase(context);
        String prefsName = StringDecoder.StringDecryptor("ScKit-5a71e3f08ce7235e19f7da8decb7b7aa911942d469157bdb3d364ad86bd3e21d", "ScKit-58872da1dcf4d241");
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(prefsName, "");

        // Sort order chosen by the user
        String sortOrder = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-d35150343ad76a005d0c77b9b33a8663", "ScKit-58872da1dcf4d241"), Context.MODE_PRIVATE)
                .getString(StringDecoder.StringDecryptor("ScKit-1fddbafdcbeffdd01b115bce97f3661e", "ScKit-58872da1dcf4d241"), "");

        // When the stored sort value matches this encoded value, items are sorted by name
        // ascending with String.compareTo, so it is case-sensitive: "Zoo" sorts before "apple".
        if (sortOrder.equals(StringDecoder.StringDecryptor("ScKit-90c88358081458bd51fd0a96aff7aa28", "ScKit-58872da1dcf4d241")))
        {

            Collections.sort(availableCateogryName, new Comparator<Object>()
            {
                @Override
                public int compare(Object availableCateogryName1, Object availableCateogryName2)
                {

                    // Anything that is not a named category item, such as a native ad, sorts as an
                    // empty name, so mixed lists still sort without an exception.
                    try
                    {
                        return sortName(availableCateogryName1).compareTo(sortName(availableCateogryName2));
                    } catch (Exception ex)
                    {
                        return -1;
                    }
                }
            });
        }
        // The second encoded value reverses the comparison, giving descending names; any other
        // stored value, including the empty default, leaves the list order unchanged.
        if (sortOrder.equals(StringDecoder.StringDecryptor("ScKit-199906b8964f93872667adfcb7540485", "ScKit-58872da1dcf4d241")))
        {

            Collections.sort(availableCateogryName, new Comparator<Object>()
            {
                @Override
                public int compare(Object availableCateogryName1, Object availableCateogryName2)
                {

                    try
                    {
                        return sortName(availableCateogryName2).compareTo(sortName(availableCateogryName1));
                    } catch (Exception ex)
                    {
                        return -1;
                    }
                }
            });
        }

    }

    /**
     * Gives each item its comparison key; ads and category items with a null name both become "",
     * so they gather at the start of an ascending sort and at the end of a descending one.
     */
    private static String sortName(Object item)
    {
        if (item instanceof CategoryItem && ((CategoryItem) item).getName() != null)
        {
            return ((CategoryItem) item).getName();
        }
        return "";
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);


        // Consumes only key-down events for up and down; moveSelection's result is returned so a
        // move off either end stays unconsumed and normal focus search can handle it.
        recyclerView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event)
            {

                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return moveSelection(layoutManager,1);
                        case KeyEvent.KEYCODE_DPAD_UP:
                            return moveSelection(layoutManager,-1);
                        default:
                            break;
                    }
                }
                return false;
            }


        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // View type 1 comes from getItemViewType for NativeAd entries; every other entry gets the
        // category row layout.
        if (viewType == 1) {
            // Inflate layout for AdView
            View adLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_fb, parent, false);
            return new NativeAdViewHolder(adLayout);
        }
        else
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_new_flow_list_item, parent, false);
            ImageView backward_arrow = itemView.findViewById(R.id.iv_foraward_arrow);

            // Swaps the arrow image only when the stored string preference equals the encoded
            // value, compared without case.
            if(PrefsStore.readStringPrefWithDefaultO(context).equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-2394d329fce4e80b1bb842f90d46a0c9", "ScKit-be71bed67d2677d2")))
            {
                backward_arrow.setImageResource(R.drawable.left_icon_cat);
            }


            return new CategoryViewHolder(itemView);
        }


    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        try
        {
            Bundle bundle = new Bundle();
            int viewType = getItemViewType(position);

            // The casts below rely on getItemViewType and onCreateViewHolder using the same type
            // codes, so an ad always arrives with a NativeAdViewHolder.
            if (viewType == 1) {
                NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;

                // Load ad and bind to the view elements
                NativeAd nativeAd = (NativeAd) displayedItems.get(position);
                // Set the ad data to the views
                adHolder.getTitleView().setText(nativeAd.getAdvertiserName());
                adHolder.getSocialContextView().setText(nativeAd.getAdSocialContext());
                adHolder.getCtaButton().setText(nativeAd.getAdCallToAction());
                adHolder.getCtaButton().setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                // Register the CTA button and the ad layout as clickable
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adHolder.getCtaButton());
                clickableViews.add(adHolder.getAdLayout());
                // Hands the ad layout, icon view and both clickable views to the ad object, which
                // then handles their clicks itself.
                nativeAd.registerViewForInteraction(
                        adHolder.getAdLayout(),
                        adHolder.getIconView(),
                        clickableViews);
            }

            else {
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                final String name;
                final String id;
                final int count;
                // Position indexes displayedItems, which filterItems may have replaced since the
                // last layout pass.
                CategoryItem currentItem = (CategoryItem) displayedItems.get(position);
                name = currentItem.getName();
                id = currentItem.getId();
                count = currentItem.getCount();

                bundle.putString(StringDecoder.StringDecryptor("ScKit-5f49d667507fe78c6b08778767faf23e", "ScKit-b036c818217b8805"), id);
                bundle.putString(StringDecoder.StringDecryptor("ScKit-83f23fc726b1897b4f2771d92ccbd731", "ScKit-b036c818217b8805"), name);

                // An empty or null name leaves the TextView with whatever text the inflated layout
                // gave it.
                if (name != null && !name.equals("") && !name.isEmpty())
                    CategoryViewHolder.getCategoryName(categoryHolder).setText(name);

                String str = StringDecoder.StringDecryptor("ScKit-000209a0b2d4a808185279d0cf131901", "ScKit-b036c818217b8805");
                // The encoded id is both the special category id and the query key for
                // contentStore; a null or empty result shows a blank count rather than "0".
                if (id.equals(str)) {
                    // This category shows the number of stored streams instead of its own count
                    ArrayList<LiveStream> liveStreamTableArrayList = contentStore.queryEntries(str);
                    if (liveStreamTableArrayList == null || liveStreamTableArrayList.size() == 0) {
                        CategoryViewHolder.getSubCategoryCount(categoryHolder).setText("");
                    } else {
                        CategoryViewHolder.getSubCategoryCount(categoryHolder).setText(String.valueOf(liveStreamTableArrayList.size()));
                    }
                } else {
                    CategoryViewHolder.getSubCategoryCount(categoryHolder).setText(String.valueOf(count));
                }

                // The position-based highlight runs only when the cached preference equals
                // UpdateConfig.infoSelector, no search text is active, and UpdateConfig.killFlag
                // is false; the 1.09 scale and focused background match those set by
                // FocusHighlightListener.
                if (new PlayerPreferences(context).getCachedValue().equals(UpdateConfig.infoSelector)) {
                    if (queryLength == 0) {
                        if (!UpdateConfig.killFlag) {
                            if (position == focusedPosition) {
                                CategoryViewHolder.getOuterLayout(categoryHolder).requestFocus();
                                scaleLayoutX(1.09F, CategoryViewHolder.getOuterLayout(categoryHolder));
                                scaleLayoutY(1.09F, CategoryViewHolder.getOuterLayout(categoryHolder));
                                CategoryViewHolder.getOuterLayout(categoryHolder).setBackgroundResource (R.drawable.shape_list_categories_focused);
                            }
                        }
                    }
                }






                CategoryViewHolder.getOuterLayout(categoryHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores where the user clicked, so later D-pad moves continue from this
                        // row.
                        focusedPosition = holder.getAdapterPosition();
                        Intent i;
                        Bundle b;
                        // The same id and name are sent as extras under encoded keys; id and name
                        // are final locals captured from this bind.
                        i = new Intent(CategoryAdapter5.this.context, TVArchiveActivityLayout.class);
                        b = new Bundle();


                        b.putString(StringDecoder.StringDecryptor("ScKit-32f25705508bd5caa427c2716d35523d", "ScKit-62c0942d1381898b"), id);
                        b.putString(StringDecoder.StringDecryptor("ScKit-21db1a93fba63feae4a2c373c485b5a3", "ScKit-62c0942d1381898b"), name);

                        i.putExtras(b);
                        context.startActivity(i);
                    }
                });


                // A new listener is attached on each bind and always acts on this row's outer
                // layout.
                CategoryViewHolder.getOuterLayout(categoryHolder).setOnFocusChangeListener(new FocusHighlightListener(CategoryViewHolder.getOuterLayout(categoryHolder)));






                // Gives the first category row focus once, the first time position 0 is bound; if
                // position 0 holds an ad, this branch is not reached for it.
                if (position == 0 && isInitialFocus)
                {
                    CategoryViewHolder.getOuterLayout(categoryHolder).requestFocus();
                    isInitialFocus = false;


                }





            }
        }

        catch (Exception e)
        {
        }
    }

    /**
     * Animates the property of rl named by the decoded string to f over 150 ms, starting from its
     * current value, so repeated calls do not compound.
     */
    public final void scaleLayoutX(float f, RelativeLayout rl) {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(rl,StringDecoder.StringDecryptor("ScKit-d0979e70fa3c7a7246cdd041b2254eff", "ScKit-be71bed67d2677d2"), f);
        scaleDownX.setDuration(150);
        scaleDownX.start();
    }

    /**
     * Same as scaleLayoutX but with a second decoded property name; onBindViewHolder calls both
     * with the same value.
     */
    public final void scaleLayoutY(float f, RelativeLayout rl) {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(rl, StringDecoder.StringDecryptor("ScKit-95645cd22237f475404f7c830ce36b8e", "ScKit-be71bed67d2677d2"), f);
        scaleDownX.setDuration(150);
        scaleDownX.start();
    }

    @Override
    public int getItemCount()
    {
        return displayedItems.size();
    }




    @Override
    public int getItemViewType(int position)
    {
        // Any NativeAd instance gives type 1 and everything else type 0; onBindViewHolder reads
        // the position from the same list, so the codes match.
        if (displayedItems.get(position) instanceof NativeAd) {
            return 1;
        }
        else
        {
            return 0;
        }
    }

    /**
     * context must be an Activity, because the result is posted with runOnUiThread. Matching is
     * case-insensitive containment: "sp" matches "Sports" and "ESPN". The thread reads allItems
     * but only writes fields inside the UI runnable.
     */
    public void filterItems(final String query, final TextView emptyMessageTextView)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final List<Object> results = new ArrayList<>();
                // Captured on the worker thread and applied with the results, so queryLength
                // always describes the list it is set beside.
                final int newQueryLength = query.length();
                // An empty query restores every item, ads included, while a non-empty query keeps
                // only category items.
                if (TextUtils.isEmpty(query))
                {
                    results.addAll(allItems);
                } else {
                    // Search the full list every time, since a changed query may match items the shown list lacks
                    List<Object> source = allItems;

                    if (source != null) {
                        for (int i = 0; i < source.size(); i++) {
                            try {

                                // A category item whose getName() returns null throws here too, so
                                // it is left out of every non-empty search.
                                CategoryItem categoryItem = (CategoryItem) source.get(i);
                                if (categoryItem.getName().toLowerCase().contains(query.toLowerCase()))
                                    results.add(categoryItem);

                            } catch (Exception exception) {
                                // Entries that are not category items are skipped
                            }
                        }
                    }
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both the list and queryLength are set here on the UI thread, so binding
                        // never sees a list the worker is still filling.
                        filteredList = results;
                        queryLength = newQueryLength;
                        if (TextUtils.isEmpty(query)) {
                            displayedItems = allItems;
                        } else {
                            if (!filteredList.isEmpty() || filteredList.isEmpty()) {
                                displayedItems = filteredList;
                            }
                        }
                        // The empty message is shown only when the new list has no items.
                        if(displayedItems!=null&&displayedItems.size()==0) {
                            emptyMessageTextView.setVisibility(View.VISIBLE);
                        }
                        // A full rebind is needed because the list object itself may have changed,
                        // not only items in it.
                        notifyDataSetChanged();

                    }
                });
            }
        }).start();
    }

    /**
     * Holds one category row's views; the static getters are how the adapter reaches them.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder
    {

        public TextView categoryName;
        public RelativeLayout outerLayout;
        public TextView subCategoryCount;


        public CategoryViewHolder(View itemView)
        {

            super(itemView);
            categoryName = itemView.findViewById(R.id.tv_movie_category_name);
            ProgressBar pb_paging_loader = itemView.findViewById(R.id.pb_paging_loader);
            outerLayout = itemView.findViewById(R.id.rl_outer);
            RelativeLayout mRootLayout = itemView.findViewById(R.id.testing);
            RelativeLayout mCategoriesList = itemView.findViewById(R.id.rl_list_of_categories);
            subCategoryCount = itemView.findViewById(R.id.tv_sub_cat_count);

            // Stops the RecyclerView from reusing this holder for another position, so scale and
            // focus state set on one row do not carry into another.
            setIsRecyclable(false);
        }

        public static TextView getCategoryName(CategoryViewHolder categoryViewHolder) {
            return categoryViewHolder.categoryName;
        }

        public static TextView getSubCategoryCount(CategoryViewHolder categoryViewHolder) {
            return categoryViewHolder.subCategoryCount;
        }

        public static RelativeLayout getOuterLayout(CategoryViewHolder categoryViewHolder) {
            return categoryViewHolder.outerLayout;
        }
    }


    /**
     * A null bar is ignored.
     */
    public void hideProgressBar(ProgressBar pb) {
        if (pb != null) {
            pb.setVisibility(View.GONE);
        }
    }

    /**
     * Example: with focusedPosition 3 and 5 items, +1 gives 4, which is accepted; at 4, +1 gives 5
     * and returns false. On success both the old and new rows are rebound so the bind-time
     * highlight moves, and the list scrolls to keep the new row visible.
     */
    public final boolean moveSelection(final RecyclerView.LayoutManager layoutManager, final int direction)
    {
        final int nextPosition = focusedPosition + direction;
        if (nextPosition >= 0 && nextPosition < getItemCount())
        {
            notifyItemChanged(focusedPosition);
            focusedPosition = nextPosition;
            notifyItemChanged(focusedPosition);
            layoutManager.scrollToPosition(focusedPosition);
            return true;
        }
        return false;
    }

    /**
     * Restyles the view passed at construction, which is the row's outer layout, rather than the v
     * argument of the callback.
     */
    public class FocusHighlightListener implements View.OnFocusChangeListener {

        public final View focusedView;

        public FocusHighlightListener(View focusedView) {
            this.focusedView = focusedView;
        }

        @SuppressLint("ResourceType")

        @Override
        public void onFocusChange(View v, boolean hasFocus)
        {
            // Gaining focus scales to 1.09 and losing it scales back to 1.0, using the same 150 ms
            // animators in both branches.
            float scale = hasFocus ? 1.09f : 1.0f;
            if (hasFocus)
            {
                scaleFocusedX(scale);
                scaleFocusedY(scale);
                // The tag is turned into a string, so a row with no tag logs "null".
                String cat_name = focusedView.getTag() + "";
                Log.e(StringDecoder.StringDecryptor("ScKit-f8540ad538b0d2b9998a7022219f3eb0", "ScKit-98f22d5e621fe039"), cat_name);
                focusedView.setBackgroundResource (R.drawable.shape_list_categories_focused);
            }
            else
            {

                scaleFocusedX(scale);
                scaleFocusedY(scale);
                animateFocusChange(hasFocus);
                focusedView.setBackgroundResource (R.drawable.shape_list_categories);
            }}


        /**
         * Animates the first decoded property of focusedView to scale over 150 ms.
         */
        public final void scaleFocusedX(float scale) {
            ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(focusedView, StringDecoder.StringDecryptor("ScKit-a02ebaf38eeefc73fad849a57319dcd9", "ScKit-98f22d5e621fe039"), scale);
            scaleDownX.setDuration(150);
            scaleDownX.start();

        }

        /**
         * Animates the second decoded property of focusedView to scale over 150 ms.
         */
        public final void scaleFocusedY(float scale) {
            ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(focusedView, StringDecoder.StringDecryptor("ScKit-36623f5439e7e95134f41a6b71cb5eff", "ScKit-98f22d5e621fe039"), scale);
            scaleDownY.setDuration(150);
            scaleDownY.start();
        }

        /**
         * Runs its animation only when isFocused is true, and then always to 0.6 over 150 ms, on
         * the property named by the decoded string.
         */
        public final void animateFocusChange(boolean isFocused) {
            if (isFocused){
                float scaleXY = isFocused ? 0.6f : 0.5f;
                ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(focusedView, StringDecoder.StringDecryptor("ScKit-6b5605b4190025b0876e3fd0ae1c5e34", "ScKit-98f22d5e621fe039"), scaleXY);

                scaleUpX.setDuration(150);
                scaleUpX.start();
            }
        }
    }
}
