/*
 * Binds a mixed list of category entries and native ad objects to a RecyclerView, using one row
 * layout for ads and another for categories. The constructor copies the incoming list into
 * allItems, then may sort the caller's list in place by name, ascending or descending, depending
 * on a stored sort preference. items and displayedItems both start as that same list. Each
 * category row shows a count taken from the item itself or from one of three local database
 * helpers, and a click opens a subcategory screen picked by a stored mode preference. D-pad up and
 * down keys move focusedIndex through moveFocusBy, which re-binds rows so the bind-time focus and
 * scaling follow the move, while filtering swaps displayedItems through the static accessors.
 */
package app.ui.category;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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

import com.facebook.ads.NativeAd;
import com.ixrira.smarters.view.activity.SeriesActivitNewFlowSubCat;
import com.ixrira.smarters.view.activity.SeriesActivityNewFlowSubCategoriesM3U;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.database.EpisodeDatabase;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.StringDecoder;

public class CategoryAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Same list object the caller passed in; the constructor may sort it in place, and the caller
     * sees that change.
     */
    public List<Object> items;
    /**
     * Copy taken before any sorting, so it keeps the caller's original order; the filter path
     * switches displayedItems to it when a query is non-empty.
     */
    public List<Object> allItems;
    /**
     * List read by getItemCount, getItemViewType and onBindViewHolder; it starts as the same
     * object as items and is replaced through setDisplayedItems.
     */
    public List<Object> displayedItems;
    public RecordDatabase countHelper;
    public DatabaseHelper databaseHelper;
    public EpisodeDatabase countRepository;
    /**
     * EmptyStateUpdater sets this to selectedPosition after each filter run.
     */
    public int lastPosition;
    /**
     * Not assigned in this class, so it stays 0 unless other code sets it; bind-time auto-focus
     * requires it to be 0.
     */
    public int selectedPosition;

    /**
     * items must be non-null and modifiable, since it is copied and may be sorted in place. The
     * three database helpers are created once here and reused by every bind.
     */
    public CategoryAdapter4(List<Object> items, final Context context) {
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
        this.items = items;
        this.displayedItems = items;
        this.context = context;
        databaseHelper = new DatabaseHelper(context);
        countHelper = new RecordDatabase(context);
        countRepository = new EpisodeDatabase(context);


        // A preference value matching neither of the two strings below leaves the list in its
        // given order.
        String shortBy = PrefsStore.readCommonStringWithDefaultB(context);
        if (shortBy.equals(StringDecoder.decode("ScKit-675e63005316b36bb78995f07c16646b", "ScKit-ffc81835fdacf7e6"))) {
            Collections.sort(items, new Comparator<Object>() {
                public int compare(Object left, Object right) {
                    try {
                        CategoryItem college1 = (CategoryItem) left;
                        CategoryItem college2 = (CategoryItem) right;
                        // compareTo on a null name throws, and a NativeAd entry fails the cast.
                        // Either way the catch places entries without a name before named ones
                        // and treats them as equal to each other.
                        return college1.getCategoryName().compareTo(college2.getCategoryName());
                    } catch (Exception e) {

                        return Boolean.compare(hasName(left), hasName(right));
                    }
                }
            });
        }
        // Descending order compares the names with the arguments swapped, so for names A and B,
        // compare(A, B) returns B.compareTo(A), which is positive, and A is placed after B.
        if (shortBy.equals(StringDecoder.decode("ScKit-d90598d76837408121c268f64b85133c", "ScKit-ffc81835fdacf7e6"))) {
            Collections.sort(items, new Comparator<Object>() {
                public int compare(Object left, Object right) {
                    try {
                        CategoryItem college1 = (CategoryItem) left;
                        CategoryItem college2 = (CategoryItem) right;
                        return college2.getCategoryName().compareTo(college1.getCategoryName());

                    } catch (Exception e) {

                        // This fallback is not reversed, so in descending mode too, unnamed
                        // entries and native ads still sort before named categories.
                        return Boolean.compare(hasName(left), hasName(right));
                    }
                }
            });
        }

    }

    /**
     * True only for a CategoryItem with a non-null name; native ads and unnamed categories give
     * false, which Boolean.compare orders first.
     */
    private static boolean hasName(Object entry) {
        return entry instanceof CategoryItem && ((CategoryItem) entry).getCategoryName() != null;
    }

    /**
     * Static forwarders give helper classes access to the adapter's members; each returns the
     * value it reads or sets.
     */
    public static boolean moveFocus(CategoryAdapter4 adapter, RecyclerView.LayoutManager layoutManager, int direction) {
        return adapter.moveFocusBy(layoutManager, direction);
    }

    /**
     * Sets focusedIndex without notifying the adapter, so rows show the change only when they are
     * next bound.
     */
    public static int setFocusedIndex(CategoryAdapter4 adapter, int focusedIndex) {
        adapter.focusedIndex = focusedIndex;
        return focusedIndex;
    }

    public static Context getContext(CategoryAdapter4 adapter) {
        return adapter.context;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller change the
     * adapter's data directly.
     */
    public static List getAllItems(CategoryAdapter4 adapter) {
        return adapter.allItems;
    }

    public static List getItems(CategoryAdapter4 adapter) {
        return adapter.items;
    }

    public static List getDisplayedItems(CategoryAdapter4 adapter) {
        return adapter.displayedItems;
    }

    /**
     * Replaces the displayed list by reference. getItemCount() and getItemViewType() read it
     * directly, so it must not be null.
     */
    public static List setDisplayedItems(CategoryAdapter4 adapter, List displayedItems) {
        adapter.displayedItems = displayedItems;
        return displayedItems;
    }

    public static DatabaseHelper getDatabaseHelper(CategoryAdapter4 adapter) {
        return adapter.databaseHelper;
    }

    /**
     * Filters the categories by the typed text. Starts a raw thread per call with no cancellation;
     * what the task writes to views is posted back to the main thread.
     */
    public void filter(String query, TextView emptyView) {
        Thread thread = new Thread(new EmptyStateTask(this, query, emptyView));
        thread.start();
    }

    /**
     * Keeps only the title, count and container views of a category row; the other views looked up
     * in the constructor are held in locals and then dropped.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView countView;
        public RelativeLayout container;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_movie_category_name);
            ProgressBar pb_paging_loader = itemView.findViewById(R.id.pb_paging_loader);
            container = itemView.findViewById(R.id.rl_outer);
            RelativeLayout rl_bg_rel1 = itemView.findViewById(R.id.testing);
            RelativeLayout rl_bg_rel11 = itemView.findViewById(R.id.rl_list_of_categories);
            countView = itemView.findViewById(R.id.tv_sub_cat_count);
            ImageView iv_forward_arrow = itemView.findViewById(R.id.iv_foraward_arrow);
            ImageView iv_tv_icon = itemView.findViewById(R.id.iv_tv_icon);

            // Every category row is kept out of recycling.
            setIsRecyclable(false);

        }

        public static TextView getTitleView(CategoryViewHolder holder) {
            return holder.titleView;
        }

        public static RelativeLayout getContainer(CategoryViewHolder holder) {
            return holder.container;
        }

        public static TextView getCountView(CategoryViewHolder holder) {
            return holder.countView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the entry is a native ad, so displayedItems must hold
        // native ads and CategoryItem objects only; any other object reaches the CategoryItem cast
        // in onBindViewHolder.
        if (displayedItems.get(position) instanceof NativeAd) {
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }
    /**
     * Ad rows use 1 and category rows 0; onCreateViewHolder and onBindViewHolder both branch on
     * these constants.
     */
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_ITEM = 0;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            // Ad rows get their own layout and a NativeAdViewHolder, which supplies the title,
            // social context, call-to-action, icon and container views used during binding.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_unified_fb, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vod_new_flow_list_item, parent, false);
            ImageView iv_forward_arrow = v.findViewById(R.id.iv_foraward_arrow);
            // The arrow icon is chosen once per created view from a stored preference; binding
            // does not set it again.
            if (PrefsStore.readStringPrefWithDefaultO(context).equalsIgnoreCase(StringDecoder.decode("ScKit-e59509175797227cbdf5130fbdaa27a0", "ScKit-3b06d6adef3a5216"))) {
                iv_forward_arrow.setImageResource(R.drawable.left_icon_cat);
            }
            return new CategoryViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@SuppressLint("RecyclerView") final RecyclerView.ViewHolder holder, final int position) {


        // Dispatch uses getItemViewType(position) again, so the holder type always matches what
        // onCreateViewHolder created for this position.
        if (getItemViewType(position) == VIEW_TYPE_AD) {
            NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;
            NativeAd ad = (NativeAd) displayedItems.get(position);
            adViewHolder.getTitleView().setText(ad.getAdvertiserName());
            adViewHolder.getSocialContextView().setText(ad.getAdSocialContext());
            adViewHolder.getCtaButton().setText(ad.getAdCallToAction());

            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            adViewHolder.getCtaButton().setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            // Both the button and the whole ad container are registered as clickable, so a tap
            // anywhere on the ad counts as an interaction.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adViewHolder.getCtaButton());
            clickableViews.add(adViewHolder.getAdLayout());

            ad.registerViewForInteraction(adViewHolder.getAdLayout(), adViewHolder.getIconView(),clickableViews);

        } else {
            CategoryViewHolder myHolder = (CategoryViewHolder) holder;
            // categoryId must be non-null, because the branches below call equals and
            // equalsIgnoreCase on it.
            final CategoryItem item = (CategoryItem) displayedItems.get(position);
            final String categoryName = item.getCategoryName();
            final String categoryId = item.getCategoryId();
            final int categoryCount = item.getCategoryCount();
            final Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("ScKit-1baac2eab0fb2b48c3b2099602a18ef9", "ScKit-ffc81835fdacf7e6"), categoryId);
            bundle.putString(StringDecoder.decode("ScKit-3fd9001c19f414a040be83103579a9d8", "ScKit-ffc81835fdacf7e6"), categoryName);

            // A row with a null or empty name keeps whatever title text the layout was inflated
            // with.
            if (categoryName != null && !categoryName.equals("") && !categoryName.isEmpty()) {
                CategoryViewHolder.getTitleView(myHolder).setText(categoryName);
            }
            // A new focus listener is attached on each bind and replaces any earlier one on the
            // same container.
            CategoryViewHolder.getContainer(myHolder).setOnFocusChangeListener(new FocusChangeListener(CategoryViewHolder.getContainer(myHolder)));

            // In one mode, one special id loads its count in the background through loadSubCount
            // and every other id shows the item's own count; in any other mode the counts come
            // from the local database helpers.
            if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.decode("ScKit-8d822ab20980d5f070fcaccb2eb766db", "ScKit-ffc81835fdacf7e6"))) {
                if (categoryId.equals(StringDecoder.decode("ScKit-470bda2caa8a8025943e0ece81fbea98", "ScKit-ffc81835fdacf7e6"))) {
                    loadSubCount(myHolder);
                } else {
                    CategoryViewHolder.getCountView(myHolder).setText(String.valueOf(categoryCount));
                }
            } else {
                // A general count is set first, and three special ids then overwrite it with their
                // own totals. In this block a result of 0 or -1 means nothing to show: the first
                // two checks clear the label, and the last two put a fixed decoded text there
                // instead.
                int count = databaseHelper.queryCount2(categoryId);
                if (count != 0 && count !=-1){
                    CategoryViewHolder.getCountView(myHolder).setText(String.valueOf(count));
                }else{
                    CategoryViewHolder.getCountView(myHolder).setText("");
                }

                if(categoryId.equalsIgnoreCase(StringDecoder.decode("ScKit-0a34f5d57932725a0d6c7c2937ddd6ef", "ScKit-ffc81835fdacf7e6"))){
                    int count1 = databaseHelper.countEntries();
                    if (count1 != 0 && count1 !=-1){
                        CategoryViewHolder.getCountView(myHolder).setText(String.valueOf(count1));
                    }else{
                        CategoryViewHolder.getCountView(myHolder).setText("");
                    }
                }else if (categoryId.equalsIgnoreCase(StringDecoder.decode("ScKit-470bda2caa8a8025943e0ece81fbea98", "ScKit-ffc81835fdacf7e6"))) {
                    // This special id counts stored records for a decoded key and an integer read
                    // from preferences.
                    int count2 = countHelper.countRecords (StringDecoder.decode("ScKit-2b3a8ed03e6941e489d3a40c52207fe2", "ScKit-3b06d6adef3a5216"),PrefsStore.readIntPrefD(context));
                    if (count2 != 0 && count2 !=-1){
                        CategoryViewHolder.getCountView(myHolder).setText(String.valueOf(count2));
                    }else{
                        CategoryViewHolder.getCountView(myHolder).setText(StringDecoder.decode("ScKit-0a34f5d57932725a0d6c7c2937ddd6ef", "ScKit-ffc81835fdacf7e6"));
                    }

                }else if (categoryId.equalsIgnoreCase(StringDecoder.decode("ScKit-2156b2ee6a50e8541bcf1c454176873e", "ScKit-3b06d6adef3a5216"))) {
                    int count1 = countRepository.countRows();
                    if (count1 != 0 && count1 !=-1){
                        CategoryViewHolder.getCountView(myHolder).setText(String.valueOf(count1));
                    }else{
                        CategoryViewHolder.getCountView(myHolder).setText(StringDecoder.decode("ScKit-0a34f5d57932725a0d6c7c2937ddd6ef", "ScKit-ffc81835fdacf7e6"));
                    }
                }

            }

            PlayerPreferences preferences = new PlayerPreferences(context);

            String secretKey = preferences.getCachedValue();
            // Auto-focus on bind happens only when all of these hold: the cached value matches
            // UpdateConfig.infoSelector, selectedPosition is 0, killFlag is off, and this row is
            // focusedIndex.
            if (secretKey.equals(UpdateConfig.infoSelector)){
                if (selectedPosition == 0){
                    if (!UpdateConfig.killFlag){
                        if (position == focusedIndex) {
                            CategoryViewHolder.getContainer(myHolder).requestFocus();
                            // 1.09 matches the scale FocusChangeListener applies, so a row focused
                            // at bind time looks the same as a row the user moved focus to.
                            float scaleFactor = 1.09f;
                            animateScaleUp(scaleFactor, CategoryViewHolder.getContainer(myHolder));
                            animateScaleDown(scaleFactor, CategoryViewHolder.getContainer(myHolder));
                            CategoryViewHolder.getContainer(myHolder).setBackgroundResource(R.drawable.shape_list_categories_focused);

                        }
                    }
                }
            }


            CategoryViewHolder.getContainer(myHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Storing the clicked row's position makes D-pad movement continue from that
                    // row. getAdapterPosition is read at click time, so it reflects any moves
                    // since binding, and it is -1 (NO_POSITION) if the holder has been removed.
                    CategoryAdapter4.this.focusedIndex = holder.getAdapterPosition();
                    // The target screen depends on a mode preference read at click time, not at
                    // bind time; both screens receive the category id and name as extras.
                    boolean isM3U = PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.decode("ScKit-19280bafa00da6d364c6c2ddb654459e", "ScKit-915218205876bc4c"));
                    Intent intent;
                    if (isM3U) {
                        intent = new Intent(context, SeriesActivityNewFlowSubCategoriesM3U.class);

                    } else {
                        intent = new Intent(context, SeriesActivitNewFlowSubCat.class);

                    }
                    intent.putExtra(StringDecoder.decode("ScKit-64f53af2a41c80795c11c925e0360847", "ScKit-915218205876bc4c"), categoryId);
                    intent.putExtra(StringDecoder.decode("ScKit-9a5ddd667f806eccbcb3f9d67c739312", "ScKit-915218205876bc4c"), categoryName);
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Runs on the shared thread-pool executor, so the counts of several rows are computed in
     * parallel rather than one after another on AsyncTask's serial default executor.
     */
    public final void loadSubCount(CategoryViewHolder holder) {
        new SubCountTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, holder);
    }

    /**
     * Non-static inner task that holds the adapter and the row's holder until it finishes. It
     * hides the count view before the query and shows it again with the result.
     */
    @SuppressLint("StaticFieldLeak")
    public class SubCountTask extends AsyncTask<CategoryViewHolder, Void, Integer> {

        public CategoryViewHolder viewHolder;

        public SubCountTask(CategoryViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            CategoryViewHolder.getCountView(viewHolder).setVisibility(View.GONE);
        }

        @Override
        public Integer doInBackground(CategoryViewHolder... holder) {
            // The varargs holder is ignored, and the task uses the holder given to its
            // constructor. Any exception becomes 0, which onPostExecute shows as the fallback
            // text.
            try {
                return databaseHelper.countProgrammes(StringDecoder.decode("ScKit-3df3f88a6d7ebdd4fa1e98f12fa80271", "ScKit-089e6ba0188c3531"));

            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public void onPostExecute(Integer count) {
            super.onPostExecute(count);
            // 0 and -1 both show a fixed decoded text instead of a number; a result of 12, for
            // example, shows "12".
            if (count == 0 || count == -1) {
                CategoryViewHolder.getCountView(viewHolder).setText(StringDecoder.decode("ScKit-3405b512d07bd4f3e3d892ec2fbee3fb", "ScKit-089e6ba0188c3531"));
            } else {
                CategoryViewHolder.getCountView(viewHolder).setText(String.valueOf(count));
            }
            CategoryViewHolder.getCountView(viewHolder).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads displayedItems, so each setDisplayedItems call must be followed by a notify call
        // for the list on screen to match.
        return displayedItems.size();
    }

    /**
     * Does nothing when the progress bar is null.
     */
    public void hideProgress(ProgressBar mProgressBar) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Row index that D-pad navigation and bind-time auto-focus treat as current. It starts at the
     * first row and is also set by clicks and setFocusedIndex.
     */
    public int focusedIndex = 0;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // setOnKeyListener replaces any key listener already on the RecyclerView. Only ACTION_DOWN
        // of DPAD_DOWN and DPAD_UP is handled; any other key or action returns false, so normal
        // handling continues.
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The layout manager is fetched on each key event, so a layout manager set later
                // is still used.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return moveFocusBy(layoutManager, 1);
                        case KeyEvent.KEYCODE_DPAD_UP:
                            return moveFocusBy(layoutManager, -1);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Moves focus by direction within [0, getItemCount()). Moving from 0 by -1 is refused and returns false,
     * so the event goes unconsumed. Both the old and new rows are re-bound so their highlight
     * updates.
     */
    public final boolean moveFocusBy(RecyclerView.LayoutManager layoutManager, int direction) {
        // Example with 5 rows and focusedIndex 4: direction 1 gives 5, which fails the upper
        // bound, so focusedIndex stays 4 and false is returned.
        int newFocusedIndex = focusedIndex + direction;
        if (newFocusedIndex >= 0 && newFocusedIndex < getItemCount()) {
            // The old index is notified before focusedIndex changes so that row re-binds without
            // focus, and the new index is notified afterwards so its bind can request focus.
            notifyItemChanged(focusedIndex);
            focusedIndex = newFocusedIndex;
            notifyItemChanged(focusedIndex);
            // Scrolling brings the new row on screen, so it is laid out and bound.
            layoutManager.scrollToPosition(focusedIndex);
            return true;
        }
        return false;
    }

    /**
     * Starts a 150 ms ObjectAnimator that moves a property named by a decoded string from its
     * current value to scale.
     */
    public final void animateScaleUp(float scale, RelativeLayout view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decode("ScKit-bf1b52f2495f9dfb9d0815eac1e43b49", "ScKit-fef1eef9983c5d28"), scale);
        scaleX.setDuration(150);
        scaleX.start();

    }

    /**
     * Same as animateScaleUp but on another decoded property name; the bind path calls both with
     * the same factor.
     */
    public final void animateScaleDown(float scale, RelativeLayout view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decode("ScKit-8da0e574457c14153f76194225099e54", "ScKit-fef1eef9983c5d28"), scale);
        scaleX.setDuration(150);
        scaleX.start();
    }

    /**
     * On gaining focus, scales the row container to 1.09 and sets the focused background; on
     * losing focus, scales it back to 1.0 and restores the normal background.
     */
    public class FocusChangeListener implements View.OnFocusChangeListener {
        public final View targetView;

        public FocusChangeListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                float scaleFactor = hasFocus ? 1.09f : 1.0f;
                animateScaleX(scaleFactor);
                animateScaleY(scaleFactor);
                // Concatenating with "" turns a null tag into the text "null" instead of throwing.
                String category = targetView.getTag() + "";
                Log.e(StringDecoder.decode("ScKit-1c7fb5018c311435692332c3580a5bc2", "ScKit-7173b8a8d6ea53bc"), category);
                targetView.setBackgroundResource(R.drawable.shape_list_categories_focused);

            } else {
                if (!hasFocus) {
                    float scaleFactor = hasFocus ? 1.09f : 1.0f;
                    animateScaleX(scaleFactor);
                    animateScaleY(scaleFactor);
                    animateHighlight(hasFocus);
                    targetView.setBackgroundResource(R.drawable.shape_list_categories);
                }
            }
        }

        public final void animateHighlight(boolean isFocused) {
            if (isFocused) {
                float alpha = isFocused ? 0.6f : 0.5f;
                ObjectAnimator highlightAnimator = ObjectAnimator.ofFloat(targetView, StringDecoder.decode("ScKit-006eb62b6ef2130dec29ecb3d20f3219", "ScKit-7173b8a8d6ea53bc"), alpha);
                highlightAnimator.setDuration(150);
                highlightAnimator.start();
            }
        }

        /**
         * A single-value ObjectAnimator starts from the property's current value, so a row that
         * loses focus part-way through growing shrinks from wherever it had reached.
         */
        public final void animateScaleX(float scale) {
            ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(targetView, StringDecoder.decode("ScKit-5002a31bfbcdbeb640811a545644a916", "ScKit-7173b8a8d6ea53bc"), scale);
            scaleAnimatorX.setDuration(150);
            scaleAnimatorX.start();
        }

        public final void animateScaleY(float scale) {
            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(targetView, StringDecoder.decode("ScKit-265ef557b7e21ca17493b498f1c25140", "ScKit-7173b8a8d6ea53bc"), scale);
            scaleAnimatorY.setDuration(150);
            scaleAnimatorY.start();
        }
    }
}
