/*
 * Shows a filterable sidebar list of categories, each row with a name and a count, and tells the
 * hosting LiveAllDataSingleActivity when a row is clicked. Both lists start from DataManager;
 * CategoryFilter rebuilds filteredItems from items by name substring, and the host then shows or
 * hides its empty-list message. Two special category ids get their counts computed off the main
 * thread by PageCountTask or CountLoadTask. The holder's countTask field records which task owns a
 * row, so a result for a recycled row is dropped. selectedId is shared by click handling, binding
 * and updateSelectedId, and each rebind reapplies the highlight.
 */
package app.ui.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.LiveAllDataSingleActivity;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.database.DatabaseHelper;
import app.database.PrefsHelper;
import app.database.RecordDatabase;
import app.model.Category;
import app.iptv.core.data.DataManager;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import app.strings.StringDecoder;

public class ChannelSidebarAdapter extends RecyclerView.Adapter<ChannelSidebarAdapter.CategoryViewHolder> implements Filterable {

    /**
     * Full unfiltered list; filtering always starts from this list, so earlier queries never
     * narrow later ones.
     */
    public final ArrayList<Category> items;
    /**
     * Id of the highlighted row. Binding calls equals on it, so a null value throws there and the
     * catch leaves the row partly bound.
     */
    public String selectedId;
    public Context context;
    /**
     * Replaced by the constructor argument; PageCountTask compares it to choose which record count
     * to run.
     */
    public String mode = StringDecoder.StringDecryptor("ScKit-ae11307bbee13d8ab13dafb74217070d", "ScKit-de94bebbb5687cd2");


    public CategoryFilter categoryFilter = new CategoryFilter();
    /**
     * List the adapter actually displays: getItemCount and binding read it, and publishResults
     * replaces it.
     */
    public ArrayList<Category> filteredItems;
    public RecordDatabase repository;
    public DatabaseHelper dataRepository;

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView countView;
        public RelativeLayout container;
        /**
         * Last count task started for this row, or null when the row shows a stored count; tasks
         * compare against it before writing.
         */
        Object countTask;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_cat_name);
            countView = itemView.findViewById(R.id.tv_cat_count);
            container = itemView.findViewById(R.id.rl_sidebar);
        }
    }

    public ChannelSidebarAdapter(Context context, String mode, String selectedId) {
        this.context = context;
        // Both lists are filled from DataManager; filtering later replaces only filteredItems.
        items = DataManager.getInstance().createCategoryList();
        filteredItems = DataManager.getInstance().createCategoryList();
        repository = new RecordDatabase(context);
        dataRepository = new DatabaseHelper(context);
        this.selectedId = selectedId;

        PlayerPreferences sharedPreferences = new PlayerPreferences(context);
        if (sharedPreferences.getCachedValue().equals(UpdateConfig.infoSelector)) {
            // The result of this check is not used.
        }
        this.mode = mode;
    }

    @NotNull
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_all_data_left_adapter, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull final CategoryViewHolder holder, final int position) {
        // Any exception here, such as a context that is not LiveAllDataSingleActivity, is
        // swallowed and the row is left as far as it got.
        try {
            String name = filteredItems.get(position).getName();
            holder.titleView.setText(name);

            // The two special ids are compared case-insensitively and get background counts; every
            // other category shows the count stored on its Category.
            if (filteredItems.get(position).getId().equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-edf500e8defe6528b42aeca54cf6bf15", "ScKit-de94bebbb5687cd2"))) {
                startPageCountTask(holder);
            } else if (filteredItems.get(position).getId().equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-c6c94de365d82b14bdff5a780deeed8c", "ScKit-de94bebbb5687cd2"))) {
                startCountLoadTask(holder);
            } else {
                // Clearing the owner makes any task still running for an earlier binding of this
                // recycled holder discard its result instead of overwriting this count.
                holder.countTask = null;
                String countText = String.valueOf(filteredItems.get(position).getCount());
                holder.countView.setText(countText);
                holder.countView.setVisibility(View.VISIBLE);
            }

            // The listener captures the bind-time position; every list change ends in
            // notifyDataSetChanged, so rows are rebound and the position stays in step with
            // filteredItems.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ((LiveAllDataSingleActivity) context).refreshRightAdapterItems();

                    selectedId = filteredItems.get(position).getId();

                    // The clicked row is highlighted at once, before the full rebind below.
                    holder.container.setBackground(context.getResources().getDrawable(R.color.hp_cyan));

                    if (context instanceof LiveAllDataSingleActivity) {
                        // A running PlayerLauncher task is cancelled with interruption before
                        // applySort loads the newly chosen category.
                        if (PlayerLauncher.asyncTask != null && PlayerLauncher.asyncTask.getStatus().equals(AsyncTask.Status.RUNNING))
                            PlayerLauncher.asyncTask.cancel(true);
                        ((LiveAllDataSingleActivity) context).applySort(filteredItems.get(position).getId(), filteredItems.get(position).getName());
                    }

                    // Rebinding every row clears the highlight from the previously selected row.
                    notifyDataSetChanged();
                }
            });

            // The selected row is highlighted; when the host has no right-hand items it also takes
            // focus, unless the search field holds focus.
            if (selectedId.equals(filteredItems.get(position).getId())) {
                if (!((LiveAllDataSingleActivity) context).hasRightItems()) {
                    holder.container.setBackground(context.getResources().getDrawable(R.color.hp_cyan));
                    if (!((LiveAllDataSingleActivity) context).isSearchFocused()) {
                        holder.container.requestFocus();
                    }
                } else
                    holder.container.setBackground(context.getResources().getDrawable(R.color.hp_cyan));
            } else {
                // Unselected rows get the sidebar selector drawable.
                holder.container.setBackground(context.getResources().getDrawable(R.drawable.left_recycler_sidebar_tv));
            }
            holder.container.setOnFocusChangeListener(new FocusHighlightListener(holder.container, holder, position));
        } catch (Exception e) {

        }
    }

    public final void startPageCountTask(CategoryViewHolder holder) {
        // The thread pool executor lets counts for several rows load in parallel instead of
        // queuing on AsyncTask's serial default.
        new PageCountTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, holder);
    }

    public final void startCountLoadTask(CategoryViewHolder holder) {
        new CountLoadTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, holder);
    }

    /**
     * Reacts only when focus is gained, setting the title colour to -1, which is opaque white as
     * an ARGB int; nothing happens when focus is lost.
     */
    public class FocusHighlightListener implements View.OnFocusChangeListener {

        public final CategoryViewHolder holder;

        public FocusHighlightListener(View itemView, CategoryViewHolder holder, final int position) {
            this.holder = holder;
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (holder != null && holder.titleView != null) {
                    holder.titleView.setTextColor(-1);
                }
            }
        }
    }

    /**
     * The holder is captured when the task starts. If the row is recycled before the task
     * finishes, its result is dropped.
     */
    @SuppressLint("StaticFieldLeak")
    public class CountLoadTask extends AsyncTask<CategoryViewHolder, Void, Integer> {
        public CategoryViewHolder holder;

        /**
         * Registering as owner here means a later task or rebind for the same holder makes this
         * task stale.
         */
        public CountLoadTask(CategoryViewHolder holder) {
            this.holder = holder;
            holder.countTask = this;
        }

        @Override
        public Integer doInBackground(CategoryViewHolder... categoryViewHolders) {
            try {
                // Any failure counts as 0, which shows the fallback label.
                return dataRepository.countAllRows();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            if (holder.countTask != this) return;
            // 0 and -1 both mean no count, so the fixed label is shown instead of a number; for
            // example 42 shows "42", 0 shows the label.
            if (integer != 0 && integer != -1) {
                holder.countView.setText(String.valueOf(integer));
            } else
                holder.countView.setText(StringDecoder.StringDecryptor("ScKit-766696caa1886731395ae2a90d304834", "ScKit-b0a3ffb04a51bb49"));
            holder.countView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The count is hidden while loading so the row never shows the number left over from
            // its previous binding.
            holder.countView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class PageCountTask extends AsyncTask<CategoryViewHolder, Void, Integer> {
        public CategoryViewHolder holder;

        public PageCountTask(CategoryViewHolder holder) {
            this.holder = holder;
            // Same ownership rule as CountLoadTask: the newest task for the holder wins.
            holder.countTask = this;
        }

        @Override
        public Integer doInBackground(CategoryViewHolder... categoryViewHolders) {
            int count = 0;
            // A stored string preference is checked first and selects a programme count; otherwise
            // mode picks between two record counts, both scoped by an int preference.
            if (PrefsHelper.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-98d6c740c0789c6b1a4c59c0cf75d391", "ScKit-f7306d3acb50401f")))
                count = dataRepository.countProgrammes(StringDecoder.StringDecryptor("ScKit-e49b55a88a3d6331bfa2a3e4318435d8", "ScKit-f7306d3acb50401f"));
            else if (mode.equals(StringDecoder.StringDecryptor("ScKit-4829f180e85043a7b8c1ac98b512313f", "ScKit-f7306d3acb50401f")))
                count = repository.countRecords(StringDecoder.StringDecryptor("ScKit-37dab41657a0c03b7cf96a9b9bc45493", "ScKit-f7306d3acb50401f"), PrefsHelper.readIntPrefD(context));
            else
                count = repository.countRecords(StringDecoder.StringDecryptor("ScKit-e49b55a88a3d6331bfa2a3e4318435d8", "ScKit-f7306d3acb50401f"), PrefsHelper.readIntPrefD(context));

            return count;
        }

        @Override
        public void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // A result for a row rebound since this task started is discarded.
            if (holder.countTask != this) return;
            // As in CountLoadTask, 0 and -1 show a fixed label instead of a number.
            if (integer != 0 && integer != -1) {
                holder.countView.setText(String.valueOf(integer));
            } else
                holder.countView.setText(StringDecoder.StringDecryptor("ScKit-3101c8cd6272ccf39755ca93d113e245", "ScKit-f7306d3acb50401f"));
            holder.countView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            holder.countView.setVisibility(View.GONE);
        }
    }

    @Override
    public Filter getFilter() {
        return categoryFilter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return (filteredItems != null) ? filteredItems.size() : 0;
    }

    public class CategoryFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // Matching is case-insensitive: query "Spo" becomes "spo", and "Sports HD" lowercases
            // to "sports hd", which contains it; an empty query keeps every category.
            String filterString = charSequence.toString().toLowerCase();
            FilterResults results = new FilterResults();

            final ArrayList<Category> list = items;

            int count = list.size();
            // Sized for the worst case, where every category matches.
            final ArrayList<Category> newList = new ArrayList<Category>(count);

            for (int i = 0; i < count; i++) {
                Category category = list.get(i);


                if (category.getName().toLowerCase().contains(filterString) || category.getName().contains(filterString)) {
                    newList.add(category);
                }
            }

            results.values = newList;
            results.count = newList.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults filterResults) {
            try {
                // Filter calls this on the UI thread; the list is swapped before rebinding so
                // getItemCount and binding see the same list.
                filteredItems = (ArrayList<Category>) filterResults.values;
                notifyDataSetChanged();
                // An empty result asks the host to show its no-category message; any other result,
                // including null, hides it.
                if (filteredItems != null && filteredItems.size() == 0) {
                    ((LiveAllDataSingleActivity) context)
                            .showNoCategory();
                } else {
                    ((LiveAllDataSingleActivity) context)
                            .hideNoCategory();
                }
            } catch (Exception e) {

            }
        }
    }

    public void updateSelectedId(String selectedId) {
        // Only stores the id; the highlight moves on the next rebind.
        this.selectedId = selectedId;
    }
}
