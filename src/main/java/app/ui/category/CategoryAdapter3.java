/*
 * Supplies the category sidebar of a player screen: it binds categories from DataManager into rows
 * showing a name and a count, and a Filter narrows them by name. The constructor picks one of two
 * activity types from a preference. That choice decides which player activity class the context is
 * cast to when a filter pass reports an empty or non-empty result, when a row is clicked, and when
 * the selected row is first bound. A click stores the new selectedId and rebinds every row, so
 * only the matching row keeps the highlight. Rows with two special ids get their counts from
 * background AsyncTasks, which tag the holder so that a recycled row ignores a late result.
 */
package app.ui.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyActivity;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyTvActivity;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.strings.StringDecoder;

import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;
import app.model.Category;
import app.iptv.core.data.DataManager;

public class CategoryAdapter3 extends RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder> implements Filterable {

    /**
     * allItems is the unchanging source the filter searches; filteredItems is what the adapter
     * actually displays, and each filter pass replaces it wholesale.
     */
    public final ArrayList<Category> allItems;
    public ArrayList<Category> filteredItems;
    /**
     * Id of the highlighted category, compared with Category.getId() on every bind and overwritten
     * by clicks; the constructor replaces this initial value with its id argument.
     */
    public String selectedId = StringDecoder.StringDecryptor("ScKit-35e13a0cc60708701e24d662523c6f24", "ScKit-34c6d3485bb59139");

    public Context context;

    public RecordDatabase localDataSource;
    public DatabaseHelper remoteDataSource;

    /**
     * Field initializers run before this body, so the assignments here to activityType and
     * sourceType override their defaults even though those fields are declared further down.
     */
    public CategoryAdapter3(Context context, String id, String cat_layout, String source) {
        this.context = context;
        this.allItems = DataManager.getInstance().getCategories();
        this.filteredItems = DataManager.getInstance().getCategories();
        this.localDataSource = new RecordDatabase(context);
        this.selectedId = id;
        this.layoutType = cat_layout;
        this.remoteDataSource = new DatabaseHelper(context);
        preferences = new PlayerPreferences(context);

        // The cached preference value decides activityType once, and the later casts of context to
        // one activity class or the other all depend on this choice.
        if (preferences.getCachedValue().equals(UpdateConfig.infoSelector)) {
            activityType = StringDecoder.StringDecryptor("ScKit-47adac2b5a05bc0c7e89058e868b29df", "ScKit-edb1b47e6033c1f1");
        } else {
            activityType = StringDecoder.StringDecryptor("ScKit-3759269fa3ed49c586fa325de18cda81", "ScKit-34c6d3485bb59139");
        }
        this.sourceType = source;

    }

    public String activityType = StringDecoder.StringDecryptor("ScKit-3759269fa3ed49c586fa325de18cda81", "ScKit-34c6d3485bb59139");

    /**
     * One-shot flag, so scrollToSelectedCategory is called only on the first bind of the selected
     * row over this adapter's lifetime, not on every rebind after clicks or filtering.
     */
    public boolean launched = false;
    public String layoutType = "";
    public PlayerPreferences preferences;
    public CategoryFilter categoryFilter = new CategoryFilter();
    public String sourceType = StringDecoder.StringDecryptor("ScKit-2d06dee2205b05810c225fb8a5cd6bc1", "ScKit-edb1b47e6033c1f1");

    @Override
    public Filter getFilter() {
        return categoryFilter;
    }

    public class CategoryFilter extends Filter {

        public CategoryFilter() {
            super();
        }

        @Override
        public FilterResults performFiltering(CharSequence query) {
            // The query is lowercased once and each name is lowercased per item, so a query "new"
            // matches both "News" and "NEW".
            String filterString = query.toString().toLowerCase();

            FilterResults filterResults = new FilterResults();

            ArrayList<Category> originalList = allItems;
            int count = originalList.size();

            // performFiltering runs on the Filter's worker thread, so it builds a fresh list here
            // instead of changing filteredItems while the UI may be drawing from it.
            final ArrayList<Category> searchList = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
                Category category = originalList.get(i);

                String filterableString = category.getName();

                if (filterableString.toLowerCase().contains(filterString) || filterableString.contains(filterString)) {

                    searchList.add(category);
                }

            }
            filterResults.values = searchList;
            filterResults.count = searchList.size();

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            try {
                // publishResults runs on the UI thread. It swaps in the new list and redraws
                // before calling the activity, so any exception from the cast or the activity call
                // is swallowed after the list has already changed.
                filteredItems = (ArrayList<Category>) results.values;
                notifyDataSetChanged();
                if (filteredItems != null && filteredItems.size() == 0) {
                    if (activityType.equals(StringDecoder.StringDecryptor("ScKit-a7ff83159e24ae37f6e6e33612e606f9", "ScKit-aaf45090c5e49ba7"))) {
                        ((NSTIJKPlayerSkyActivity) context).showNoCategoryFound();
                    } else {
                        ((NSTIJKPlayerSkyTvActivity) context).showNoCategoryFound();
                    }
                } else {
                    if (activityType.equals(StringDecoder.StringDecryptor("ScKit-a7ff83159e24ae37f6e6e33612e606f9", "ScKit-aaf45090c5e49ba7"))) {
                        ((NSTIJKPlayerSkyActivity) context).hideNoCategoryFound();
                    } else {
                        ((NSTIJKPlayerSkyTvActivity) context).hideNoCategoryFound();
                    }
                }
            } catch (Exception e) {

            }

        }
    }

    @NotNull
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // One decoded layoutType value selects the player row layout; any other value, including
        // the default empty string, selects the standard row layout.
        if (layoutType.equals(StringDecoder.StringDecryptor("ScKit-beca3a6392bb1ad98998e661ba7c4d81", "ScKit-2d2efcc2aff2cb81"))) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.player_live_all_data_left_cat_adapter_player, parent, false);

        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.player_live_all_data_left_cat_adapter, parent, false);

        }

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull CategoryViewHolder holder, int position) {
        try {

            String catName = filteredItems.get(position).getName();

            holder.nameText.setText(catName);

            // Two special category ids get counts computed in the background. Every other row
            // shows Category.getCount() at once and clears countTask, so a task still pending from
            // this holder's earlier row fails its identity check and cannot overwrite the number.
            if (filteredItems.get(position).getId().equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-04eeb7b16578c40a47354fd69b2de0e7", "ScKit-edb1b47e6033c1f1"))) {

                loadCount(holder);

            } else if (filteredItems.get(position).getId().equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-247ac78940d3592148557b80743f4251", "ScKit-edb1b47e6033c1f1"))) {

                loadTotalCount(holder);

            } else {
                holder.countTask = null;
                String count = String.valueOf(filteredItems.get(position).getCount());

                holder.countText.setText(count);
                holder.countText.setVisibility(View.VISIBLE);
            }

            // The listener keeps the position from this bind. It records the id and highlights at
            // once, then cancels a running PlayerLauncher.asyncTask before opening the category,
            // and finally rebinds every row so the previous row loses its highlight.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedId = filteredItems.get(position).getId();
                    holder.container.setBackground(context.getResources().getDrawable(R.color.hp_cyan));

                    // Each branch also checks instanceof before casting, so a context of the other
                    // activity class simply skips opening. Only the first class receives the
                    // category name as well as the id.
                    if (activityType.equals(StringDecoder.StringDecryptor("ScKit-763d6f9a565b6e69705c5c872f153c20", "ScKit-4063d2cfccd9d84e"))) {
                        if (context instanceof NSTIJKPlayerSkyActivity) {
                            if (PlayerLauncher.asyncTask != null && PlayerLauncher.asyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                                PlayerLauncher.asyncTask.cancel(true);
                            }

                            ((NSTIJKPlayerSkyActivity) context).openPickedCategory(filteredItems.get(position).getId(), filteredItems.get(position).getName());
                        }
                    } else {
                        if (context instanceof NSTIJKPlayerSkyTvActivity) {
                            if (PlayerLauncher.asyncTask != null && PlayerLauncher.asyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                                PlayerLauncher.asyncTask.cancel(true);
                            }

                            ((NSTIJKPlayerSkyTvActivity) context).openPickedCategory(filteredItems.get(position).getId());
                        }
                    }

                    notifyDataSetChanged();

                }
            });

            // Rows are recycled, so both branches must set a background explicitly. Otherwise a
            // reused holder would keep the cyan highlight of the row it showed before.
            if (!selectedId.equals(filteredItems.get(position).getId())) {

                holder.container.setBackground(context.getResources().getDrawable(R.drawable.left_recycler_sidebar_tv));

            } else {
                // The selected category is opened in the player only on its first bind
                if (!launched) {
                    launched = true;

                    if (activityType.equals(StringDecoder.StringDecryptor("ScKit-7a0bf4c3db3335f1a8f8b986872c76f8", "ScKit-edb1b47e6033c1f1"))) {
                        ((NSTIJKPlayerSkyActivity) context).scrollToSelectedCategory(position,
                                filteredItems.get(position).getId(),
                                filteredItems.get(position).getName());
                    } else {
                        ((NSTIJKPlayerSkyTvActivity) context).scrollToSelectedCategory(position,
                                filteredItems.get(position).getId(),
                                filteredItems.get(position).getName());
                    }
                }

                // Each bind of the selected row copies selectedId into the activity's
                // selectedCategoryId, so the activity follows clicks once notifyDataSetChanged
                // rebinds.
                if (activityType.equals(StringDecoder.StringDecryptor("ScKit-7a0bf4c3db3335f1a8f8b986872c76f8", "ScKit-edb1b47e6033c1f1"))) {
                    ((NSTIJKPlayerSkyActivity) context).selectedCategoryId = selectedId;
                } else {
                    ((NSTIJKPlayerSkyTvActivity) context).selectedCategoryId = selectedId;
                }

                holder.container.setBackground(context.getResources().getDrawable(R.color.hp_cyan));
            }

            holder.container.setOnFocusChangeListener(new FocusHighlightListener(holder.container, holder, position));

        } catch (Exception ignored) {

        }
    }

    /**
     * Turns the row name white when the row gains focus. Losing focus leaves the color as it is.
     */
    public class FocusHighlightListener implements View.OnFocusChangeListener {
        public final CategoryViewHolder holder;

        public FocusHighlightListener(View container, CategoryViewHolder holder, int position) {
            super();

            this.holder = holder;
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (holder != null && holder.nameText != null) {
                    holder.nameText.setTextColor(Color.WHITE);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // publishResults can set filteredItems to null if a result carries no values, so null is
        // treated as zero rows.
        if (filteredItems != null) {
            return filteredItems.size();
        }

        return 0;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView countText;
        public RelativeLayout container;
        /**
         * The count task most recently started for this holder, or null. onPostExecute compares it
         * by identity to drop results meant for a row the holder no longer shows.
         */
        Object countTask;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_cat_name);
            countText = itemView.findViewById(R.id.tv_cat_count);
            container = itemView.findViewById(R.id.rl_sidebar);
        }
    }

    /**
     * THREAD_POOL_EXECUTOR lets the counts of several rows run in parallel instead of queuing on
     * AsyncTask's default serial executor.
     */
    public final void loadCount(CategoryViewHolder holder) {
        LoadCountTask task = new LoadCountTask(holder);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, holder);
    }

    public final void loadTotalCount(CategoryViewHolder holder) {
        LoadTotalCountTask task = new LoadTotalCountTask(holder);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, holder);
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadCountTask extends AsyncTask<CategoryViewHolder, Void /* Progress */, Integer /* Result */> {
        public CategoryViewHolder holder;

        public LoadCountTask(CategoryViewHolder holder) {
            this.holder = holder;
            // The tag is set in the constructor, before execution, so it is already in place when
            // onPostExecute checks it.
            holder.countTask = this;
        }

        @Override
        public Integer doInBackground(CategoryViewHolder... categoryViewsHolder) {
            // A string preference chooses the source. One decoded value counts via
            // DatabaseHelper.countProgrammes. Otherwise RecordDatabase.countRecords is used with a
            // key chosen by sourceType and an int preference.
            if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-9cd9166e96af89f351800c7cc8905175", "ScKit-35d59f023ad646c6"))) {
                return remoteDataSource.countProgrammes(StringDecoder.StringDecryptor("ScKit-1db3ef74ae871ca5186a67084b145d4b", "ScKit-35d59f023ad646c6"));
            } else {
                if (sourceType.equals(StringDecoder.StringDecryptor("ScKit-2aa14b9dac43cf5577c8f5298d3375b7", "ScKit-35d59f023ad646c6"))) {
                    return localDataSource.countRecords(StringDecoder.StringDecryptor("ScKit-b4affa204a38bff35d94f715acca6bb9", "ScKit-35d59f023ad646c6"), PrefsStore.readIntPrefD(context));
                } else {
                    return localDataSource.countRecords(StringDecoder.StringDecryptor("ScKit-1db3ef74ae871ca5186a67084b145d4b", "ScKit-35d59f023ad646c6"), PrefsStore.readIntPrefD(context));
                }
            }

        }


        @Override
        public void onPostExecute(Integer count) {
            super.onPostExecute(count);
            // For example, a holder bound to a special row starts task A and is then rebound to an
            // ordinary category, which sets countTask to null. When A finishes, the check fails
            // and the new row's count stays.
            if (holder.countTask != this) return;

            // Both 0 and -1 show the same decoded placeholder text instead of a number.
            if (count == 0 || count == -1) {
                holder.countText.setText(StringDecoder.StringDecryptor("ScKit-d46fd3239da4b31d70586fa5f20c202e", "ScKit-35d59f023ad646c6"));
            } else {
                holder.countText.setText(String.valueOf(count));
            }

            holder.countText.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The count is hidden while it loads, so a recycled row never briefly shows the
            // previous row's number.
            holder.countText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadTotalCountTask extends AsyncTask<CategoryViewHolder, Void /* Progress */, Integer /* Result */> {
        public CategoryViewHolder holder;

        public LoadTotalCountTask(CategoryViewHolder holder) {
            this.holder = holder;
            holder.countTask = this;
        }

        @Override
        public Integer doInBackground(CategoryViewHolder... categoryViewsHolder) {
            // Any exception from countAllRows becomes 0, which onPostExecute shows as the same
            // placeholder as an empty result.
            try {
                return remoteDataSource.countAllRows();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public void onPostExecute(Integer count) {
            super.onPostExecute(count);
            if (holder.countTask != this) return;

            if (count == 0 || count == -1) {
                holder.countText.setText(StringDecoder.StringDecryptor("ScKit-3a374345d92fb9971378b61cd54a1f63", "ScKit-4687c1f44fdb9227"));
            } else {
                holder.countText.setText(String.valueOf(count));
            }

            holder.countText.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            holder.countText.setVisibility(View.GONE);
        }
    }
}
