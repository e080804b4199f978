/*
 * Shows a full-screen or fixed-width AlertDialog that lets the user walk a folder tree and open a
 * chosen entry in HoneyPlayer. It has two entry points: show2 browses from a path using
 * FileListAdapter2, and showStorageRoots lists the public external storage folders using
 * FolderStatsAdapter. Both call createBuilder first, because it inflates the list view that the
 * adapters and click listeners attach to. After that, button clicks, the hardware Back key and
 * list clicks change currentPath or displayItems and then refresh the list. updateView does this
 * for show2 and listSiblings does it for storage mode. displayItems is shared with the active
 * adapter, so it is changed in place and followed by notifyDataSetChanged.
 */
package app.filepicker;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrira.smarters.view.activity.HoneyPlayer;
import com.ixrira.smarters.view.utility.ListViewMaxHeight;
import com.rvsmarters.com.R;

import app.common.NameSanitizer;
import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;
import app.ui.category.FileListAdapter2;
import app.ui.category.FolderStatsAdapter;
import app.prefs2.PlayerPreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class FileBrowserDialog2 {
    /**
     * Canonical start folder. The Back button and the Back key treat reaching this exact string as
     * the top of the tree, hiding Back or closing the dialog.
     */
    private String rootPath = "";
    /**
     * Path being shown in show2 mode. Clicks append to it, Back trims it, and updateView reads it
     * to decide whether to list a folder, show a toast or launch the player. In storage mode it
     * holds only the clicked entry's name.
     */
    private String currentPath = "";
    /**
     * Listing of the start folder in show2. It is read once, by populateItems, when the dialog
     * opens.
     */
    private List<String> pathEntries = null;
    /**
     * Backing list of whichever adapter is attached. The adapter is built around this same list,
     * so refreshes clear and refill it rather than replace it. A new list would not reach the
     * adapter.
     */
    private List<String> displayItems = null;
    List<String> history;

    /**
     * Launch paths run only when this is non-null. The callback object itself is stored and
     * checked but not called in this class.
     */
    private BrowseCallback callback = null;

    public interface BrowseCallback {
        void onSelect(String filePath);
    }
    private Context context;
    private AlertDialog dialog;
    /**
     * Adapter for show2 mode. updateView writes its recentItems and sameItemsGotClicked fields
     * before each notify.
     */
    private FileListAdapter2 fileAdapter;
    /**
     * These are looked up from the dialog in each onShow listener (negative and neutral buttons).
     * They stay null until the dialog is first shown.
     */
    Button cancelButton, backButton;
    /**
     * Assigned by createBuilder from the inflated layout. It must be set before an adapter or
     * click listener can be attached.
     */
    ListViewMaxHeight listView;
    AlertDialog.Builder dialogBuilder;
    /**
     * Maps a display label produced by populateItems back to the real entry name, so a click on a
     * relabelled row appends the real name to currentPath. Entries are added but never removed.
     */
    HashMap<String, String> displayToPath = new HashMap<>();

    /**
     * The decoded root is canonicalised here, so later equals checks against currentPath, which
     * show2 also canonicalises, compare the same form.
     */
    public FileBrowserDialog2(Context context, BrowseCallback callback) {
        this.context = context;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Result is not used
            context.getExternalFilesDirs(StringDecoder.StringDecryptor("ScKit-b37a8a9f4a43f9d7aa4975c995b36198", "ScKit-cd9f9fc041563bfa"));
        }
        // Cleared when show2 opens.
        history = new ArrayList<>();
        rootPath = StringDecoder.StringDecryptor("ScKit-801ee382d81dae9955b45785f6d4e410", "ScKit-cd9f9fc041563bfa");
        this.callback = callback;

        // On IOException the decoded, non-canonical root is kept, and show2 then canonicalises it
        // again when it falls back to it.
        try {
            File file;
            rootPath = (file = new File(rootPath)).getCanonicalPath();
        } catch (IOException e) {
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 650 dp at density
     * 1.5 gives 975.0 + 0.5, which becomes 975, and at density 2.0 it gives 1300.
     */
    public static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    /**
     * Returns the names, without paths, of the entries directly under dir, sorted. A missing path
     * or a plain file gives an empty list. Any error while listing is swallowed, so callers always
     * get a list back, possibly a partial or empty one.
     */
    private List<String> listDirectory(String dir) {
        List<String> entries = new ArrayList<>();
        try {
            File fileObj = new File(dir);

            // Both early exits return the empty list unsorted, which is harmless because there is
            // nothing to order.
            if (!fileObj.exists()) {
                return entries;
            }
            if (!fileObj.isDirectory()) {
                return entries;
            }

            // listFiles can return null for an unreadable folder. The resulting exception is
            // caught by the outer handler, which leaves an empty list.
            File[] files = fileObj.listFiles();
            for (File entry : files) {
                try {
                    String nameToAdd;

                    if (entry.isDirectory()) {
                        nameToAdd = entry.getName();
                    } else {
                        NameSanitizer.sanitize(entry.getName());
                        nameToAdd = entry.getName();
                    }

                    // A failure on one entry drops only that entry, because the per-entry catch
                    // lets the loop continue with the next file.
                    entries.add(nameToAdd);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
        }

        // Plain String.compareTo, so the order is by character code and case-sensitive. For
        // example, "Zeta" sorts before "alpha", and "10" sorts before "9".
        Collections.sort(entries, new Comparator<String>() {
            @Override
            public int compare(String name1, String name2) {

                return name1.compareTo(name2);
            }
        });

        return entries;
    }
    /**
     * Fills displayItems from a raw listing for the start folder. It drops one special name,
     * records whether a second one was present, and replaces names matching a decoded pattern with
     * a fixed label that is remembered in displayToPath. When the second name was present, another
     * fixed label is put first.
     */
    private void populateItems(List<String> entries) {
        // Whatever displayItems held before is discarded, including the placeholder list that
        // show2 creates just before calling this.
        displayItems.clear();
        boolean hasZeroFile = false;
        for (String entry : entries) {
            // Entries equal to this decoded name never reach the list.
            if (entry.equals(StringDecoder.StringDecryptor("ScKit-0675b825cb9b581d273d78834e456caf", "ScKit-fee327ee77f4a5c8"))) continue;
            // This entry is not listed under its own name. It only triggers the label inserted at
            // index 0 after the loop.
            if (entry.equals(StringDecoder.StringDecryptor("ScKit-94ff03f2ce96535b748ecf420be2c7e1", "ScKit-fee327ee77f4a5c8"))) {
                hasZeroFile = true;
                continue;
            }
            String pattern = StringDecoder.StringDecryptor("ScKit-ba2242e31d26a8bb3d3d0f238cc5b695398a9bfa7cc1fd904243b16a18da9985", "ScKit-fee327ee77f4a5c8");
            // The pattern is compiled on every loop pass. Each matching entry is shown under one
            // shared label, so several matches would share one displayToPath key, and the last one
            // wins.
            if (Pattern.compile(pattern).matcher(entry).matches()) {

                String displayName = StringDecoder.StringDecryptor("ScKit-58ed867c49942b38e34fa475aa3ffb42", "ScKit-fee327ee77f4a5c8");
                displayToPath.put(displayName, entry);
                displayItems.add(displayName);
            } else {
                displayItems.add(entry);
            }
        }

        // Inserting at index 0 puts this label first, ahead of all entries. The click handler in
        // show2 checks row 0 for a fixed label.
        if (hasZeroFile) {
            displayItems.add(0, StringDecoder.StringDecryptor("ScKit-537a2007f8e87f5d4f3407c0a84a49ddeba7c533c2da68b2fae291c2f04e362a", "ScKit-fee327ee77f4a5c8"));
        }

    }
    /**
     * Refreshes show2 mode from currentPath. One group of paths launches the player and steps
     * back. Another shows a toast and steps back. The root is listed through populateItems. Other
     * folders are listed raw under a leading label. Then the title, Back visibility and adapter
     * are updated. Any exception ends the refresh with no message.
     */
    private void updateView() {
        // These decoded strings are matched against currentPath below, some by containment and
        // some as suffixes. Their values decide which branch a path takes.
        String marker5 = StringDecoder.StringDecryptor("ScKit-38fb7cdfa3d5cc1e7b408f5973e30559", "ScKit-7bfff84c98b1c343");
        String marker4 = StringDecoder.StringDecryptor("ScKit-bf9c9386169f69e72a485be782822c24", "ScKit-7bfff84c98b1c343");
        String marker3 = StringDecoder.StringDecryptor("ScKit-8ba4ca95db315ad1ab00b69f7a40ff46", "ScKit-7bfff84c98b1c343");
        String marker7 = StringDecoder.StringDecryptor("ScKit-66e42f311c449f4c247d1c537008d43f", "ScKit-7bfff84c98b1c343");
        String marker6 = StringDecoder.StringDecryptor("ScKit-11ff64814a7391645a26c2fc9613c44d", "ScKit-7bfff84c98b1c343");
        String sep = StringDecoder.StringDecryptor("ScKit-76f55626fdd8f5e671148481eb827512", "ScKit-7bfff84c98b1c343");
        String marker2 = StringDecoder.StringDecryptor("ScKit-d0a2cffdb818acf67b48562336025b54", "ScKit-7bfff84c98b1c343");
        String marker9 = StringDecoder.StringDecryptor("ScKit-c9eefa275b77a5fd1d1089e7efbd31d1", "ScKit-7bfff84c98b1c343");
        String marker10 = StringDecoder.StringDecryptor("ScKit-07207fe8942a14ef12b0056b32e5a682", "ScKit-7bfff84c98b1c343");
        String marker8 = StringDecoder.StringDecryptor("ScKit-28a20353a3cbd8da1fad52665167a1cd", "ScKit-7bfff84c98b1c343");
        String suffix2 = StringDecoder.StringDecryptor("ScKit-67cfc69bfc7f8410077028d715eacbfd", "ScKit-7bfff84c98b1c343");
        try {
            // Containment is checked anywhere in the path, not just at the end, so a folder whose
            // name includes one of these strings is treated the same way as a file.
            if (currentPath.contains(marker10) || currentPath.contains(marker9) || currentPath.contains(marker8)
                    || currentPath.contains(marker7) || currentPath.contains(marker6) || currentPath.contains(marker5)
                    || currentPath.contains(marker4) || currentPath.contains(marker3)
                    || currentPath.contains(StringDecoder.StringDecryptor("ScKit-e6a34dc04a7723957cf736c85a0f4cda", "ScKit-2d14a3e41888c1c8"))) {

                // The launch needs a non-null callback, a non-null context and launchPlayer set to
                // true. The Back press below runs whenever the callback is non-null, even if
                // nothing was launched.
                if (callback != null) {
                    if (context != null && launchPlayer) {
                        String title = StringDecoder.StringDecryptor("ScKit-f6c2d5134a3c9a9878c0f0aca9758817", "ScKit-d9dc8d6dcc74982e");
                        Intent intent;
                        prefs = new PlayerPreferences(context);
                        // When the stored decoder type is 3, the hardware decoder string is saved
                        // to preferences before launch. Both branches start the same activity
                        // class.
                        if (prefs.getDecoderType() == 3) {
                            prefs.saveDecoderKey(context.getResources().getString(R.string.hardware_decoder));
                            intent = new Intent(context, HoneyPlayer.class);
                        } else {
                            intent = new Intent(context, HoneyPlayer.class);
                        }
                        // Three extras go to the player: a decoded title, the number 0 and the
                        // full currentPath.
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-deec13532f1837f4c26f93884895eb78", "ScKit-6d3f0d868d98190f"), title);
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-3c7c263cb03d36a54fee4b109c723e00", "ScKit-6d3f0d868d98190f"), 0);
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-06a9350c4e7392874976344aeba81479", "ScKit-6d3f0d868d98190f"), currentPath);
                        context.startActivity(intent);
                    }

                    // Stepping back moves currentPath to the parent and re-runs updateView, so the
                    // list shows the folder that held the launched item.
                    backButton.performClick();
                }

                return;
            }

            // At the root, populateItems filters and relabels entries. Below the root the raw
            // listing is used, so displayToPath mappings are created only for root entries.
            if (currentPath.equals(rootPath)) {

                populateItems(listDirectory(currentPath));
            } else {
                String message = StringDecoder.StringDecryptor("ScKit-718ace3900e782c040bc510c21e374054bc30f97f2d37e68cefe97ce6a4e74cb", "ScKit-2d14a3e41888c1c8");

                // Paths ending in any of these six suffixes are not opened. The user gets the
                // toast and is sent back to the parent.
                if (currentPath.endsWith(suffix2)
                        || currentPath.endsWith(marker2)
                        || currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-786a2c241b6d59e6f97c1a1332962817", "ScKit-2d14a3e41888c1c8"))
                        || currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-ca88b9be65a124223ad697033a52fdc0", "ScKit-2d14a3e41888c1c8"))
                        || currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-244fcfb52adae08965dc9d0887a3de28", "ScKit-2d14a3e41888c1c8"))
                        || currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-18f24f93ab3a25a57a4052eecfe138f8", "ScKit-2d14a3e41888c1c8"))) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    backButton.performClick();
                } else {
                    // Comparing the first and last separator positions separates paths with one
                    // separator (equal indexes) from deeper paths. A path with no separator gives
                    // -1 for both and takes the single-separator branch.
                    int firstIdx = currentPath.indexOf(sep);
                    int lastIdx = currentPath.lastIndexOf(sep);

                    String itemLabel = StringDecoder.StringDecryptor("ScKit-a5059d904cf8a96d36ccb602c3c7c97e", "ScKit-2d14a3e41888c1c8");

                    // Only deeper paths are checked again. Paths ending in the eight marker values
                    // show the toast and step back instead of being listed.
                    if (firstIdx != lastIdx) {

                        if (currentPath.endsWith(suffix2) || currentPath.endsWith(marker2)) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            backButton.performClick();
                            return;
                        } else if (currentPath.endsWith(marker10) || currentPath.endsWith(marker7)
                                || currentPath.endsWith(marker9) || currentPath.endsWith(marker6)
                                || currentPath.endsWith(marker8) || currentPath.endsWith(marker5)
                                || currentPath.endsWith(marker4) || currentPath.endsWith(marker3)) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            backButton.performClick();
                            return;
                        }

                        // The list is refilled only when no toast and Back press ran above; the
                        // Back press has already refreshed the list for the parent.
                        displayItems.clear();
                        displayItems.add(itemLabel);
                        displayItems.addAll(listDirectory(currentPath));
                    } else {

                        // Same refill as the deeper case. Row 0 is the fixed label that the click
                        // handler treats as "go up".
                        displayItems.clear();
                        displayItems.add(itemLabel);
                        displayItems.addAll(listDirectory(currentPath));
                    }
                }
            }
            // The dialog uses a custom title view and no message, so this lookup may find nothing.
            // The null check keeps that from stopping the refresh.
            if (dialog != null) {
                TextView titleText = (TextView) dialog.findViewById(android.R.id.message);
                if (titleText != null) {
                    titleText.setText(currentPath);
                }
            }

            // Back is hidden only at the root, where pressing it would close the dialog.
            if (currentPath.equals(rootPath)) {
                backButton.setVisibility(View.INVISIBLE);
            } else {

                backButton.setVisibility(View.VISIBLE);
            }

            // The adapter reads recentItems and sameItemsGotClicked; these are reset and bumped on every
            // refresh before notifyDataSetChanged.
            fileAdapter.recentItems.clear();
            fileAdapter.recentItems.add(currentPath);
            fileAdapter.sameItemsGotClicked++;

            // The list changed in place, so this notification is what makes the view redraw.
            // Resetting the selection to row 0 keeps focus at the top for remote navigation.
            fileAdapter.notifyDataSetChanged();
            listView.setSelection(0);

            if (listView != null) {
                listView.requestFocus();
            }

        } catch (Exception exception) {
        }
    }

    /**
     * Storage-mode refresh that lists the parent folder of currentFile, each entry as a full path.
     * A first "up" entry is added unless the parent equals a decoded stop path, which also hides
     * Back. The list is pushed into storageAdapter, so this assumes showStorageRoots created that
     * adapter.
     */
    private void listSiblings(File currentFile) {
        try {
            List<String> values = new ArrayList<>();
            values.clear();

            // A file with no parent ends up with an empty list, because values stays empty and
            // still replaces displayItems.
            if (currentFile.getParent() != null) {
                String grandParent;

                // At this parent the up-entry is left out and Back is hidden, which makes it the
                // top level of storage mode.
                if (currentFile.getParent()
                        .equals(StringDecoder.StringDecryptor("ScKit-f87ede6834313647e8159b61271af315eec7e8387033861cc923278c7c34a43b", "ScKit-c30ec5c9dec659cd"))) {
                    backButton.setVisibility(View.INVISIBLE);
                } else {
                    String entrySuffix = StringDecoder.StringDecryptor("ScKit-b37b2fcbaf6cca8c856081e13c4674fc15edbcb9e26677c747cb2cfcfb47b392d5b8faff6e87b400546839ad1b5ba1697becc7d26b39c87386943f3f9ea94cf9", "ScKit-c30ec5c9dec659cd");

                    // The up-entry is the grandparent path plus a decoded suffix. For example,
                    // currentFile /a/b/c has parent /a/b, so the entry starts with /a.
                    grandParent = (new File(currentFile.getParent())).getParent();
                    values.add(grandParent + entrySuffix);

                    backButton.setVisibility(View.VISIBLE);
                }

                String separator = StringDecoder.StringDecryptor("ScKit-e4534fb7814de59a027028c5a0f015b1", "ScKit-c30ec5c9dec659cd");
                File file = new File(currentFile.getParent());
                // file.list() is called again on every check and iteration, so each pass reads the
                // directory again. Entries are parent + decoded separator + name, in the order the
                // file system returns them, without sorting.
                if (file.list() != null) {
                    for (int i = 0; i < file.list().length; i++) {
                        String parentPath = currentFile.getParent();
                        values.add(parentPath + separator + file.list()[i]);
                    }
                }
            }

            displayItems.clear();
            displayItems.addAll(values);
            // This assumes storage mode is active. In show2 mode storageAdapter would not hold
            // displayItems.
            storageAdapter.notifyDataSetChanged();
            listView.setSelection(0);

            if (listView != null) {
                listView.requestFocus();
            }
        } catch (Exception exception) {}
    }

    /**
     * Static, so it is shared by all instances. It is recreated from the context before each
     * launch.
     */
    private static PlayerPreferences prefs;
    /**
     * When false, matching paths in updateView do not launch the player but still step back.
     */
    Boolean launchPlayer = true;


    /**
     * Opens the browser at initialPath, or at rootPath when that is not an existing folder. The
     * path is canonicalised first, and the method returns without showing anything if that fails.
     * The dialog, list adapter, list click handler, button setup and Back key handler are then
     * wired, in that order, before showing.
     */
    public void show2(final String initialPath) {
        File initFile = new File(initialPath);
        // A missing path or a plain file falls back to the root. For example, "/x/movie" that is a
        // file leads to rootPath.
        String validPath = initFile.exists() && initFile.isDirectory() ? initialPath : rootPath;

        try {
            // An IOException here aborts silently, so the caller gets no dialog and no error.
            validPath = (initFile = new File(validPath)).getCanonicalPath();
        } catch (IOException e) {
            return;
        }

        this.history.clear();
        this.currentPath = validPath;
        // populateItems clears displayItems first, so the listing of "" only supplies a list
        // object for the adapter to share. Its contents are replaced at once.
        pathEntries = listDirectory(validPath);
        displayItems = listDirectory("");
        populateItems(pathEntries);

        // Must come before the adapter is attached, because createBuilder is what assigns
        // listView.
        dialogBuilder = createBuilder(validPath, displayItems);
        // The adapter holds displayItems, so the in-place edits in updateView reach it.
        fileAdapter = new FileListAdapter2(this.context, displayItems);

        if (listView != null) {
            listView.setAdapter(fileAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A row click turns into a change of currentPath, followed by updateView. Row
                    // 0, when it holds the fixed up-label, presses Back instead.
                    String selectedItem = displayItems.get(position);

                    // One specific label appends a fixed decoded suffix to currentPath instead of
                    // a separator and name.
                    if (selectedItem.equals(StringDecoder.StringDecryptor("ScKit-114d0891f4fa7e042c9a0e8ce2dc233f72fbec29c994bc811bd50e7461683af2", "ScKit-9913461b41127e84"))) {
                        currentPath += StringDecoder.StringDecryptor("ScKit-9ff1f29fe6fe054abc00d627374fa8ac", "ScKit-9913461b41127e84");
                    } else if (displayItems.get(position) == null || position != 0
                            || !selectedItem.equals(StringDecoder.StringDecryptor("ScKit-8aab57efc15384bb311debf469961912", "ScKit-9913461b41127e84"))) {

                        // Rows relabelled by populateItems are looked up in displayToPath, and the
                        // real name is appended with two extra decoded pieces. Other rows append
                        // separator + row text. An empty or missing mapping falls back to the row
                        // text.
                        currentPath += (displayToPath != null && displayToPath.get(displayItems.get(position)) != null && !displayToPath.get(displayItems.get(position)).equals(""))
                                ? StringDecoder.StringDecryptor("ScKit-f1a053a8b760975945738f95c059e142", "ScKit-9913461b41127e84") + displayToPath.get(displayItems.get(position)) + StringDecoder.StringDecryptor("ScKit-9e2d54d69a202471632f7b8324dca3b0", "ScKit-9913461b41127e84") + StringDecoder.StringDecryptor("ScKit-7fce3482f9dd7342d4c67f4753fb189355689cccc96a8ce837fd1049810a4dd0", "ScKit-9913461b41127e84")
                                : StringDecoder.StringDecryptor("ScKit-f1a053a8b760975945738f95c059e142", "ScKit-9913461b41127e84") + displayItems.get(position);
                    } else {
                        // Only row 0 holding the fixed label reaches here. Back's own listener
                        // already runs updateView, and the call below refreshes once more for the
                        // same path.
                        backButton.performClick();
                    }

                    updateView();
                }
            });
        }

        // The onShow listener is needed because the dialog buttons exist only after show.
        dialog = dialogBuilder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dlg) {
                // -2 and -3 are the DialogInterface ids of the negative and neutral buttons.
                cancelButton = dialog.getButton(-2);
                backButton = dialog.getButton(-3);

                if (currentPath.equals(rootPath)) {
                    backButton.setVisibility(View.INVISIBLE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }

                // The tags are what FocusScaleListener compares to pick the focus scale and the
                // backgrounds to swap.
                cancelButton.setTag(StringDecoder.StringDecryptor("ScKit-1bb6fae1ffb6ee06f785d0aaf2870a34", "ScKit-21817f29d3a28fba"));
                backButton.setTag(StringDecoder.StringDecryptor("ScKit-23217422c3b0fef43b267e602a6d641d", "ScKit-21817f29d3a28fba"));
                cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton));
                cancelButton.setTextColor(context.getResources().getColor(R.color.white));
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cancelButton.getLayoutParams();
                ViewGroup.MarginLayoutParams paramsBack = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();

                // Layout params are in raw pixels, not dp, so these sizes look different on
                // screens of different density.
                params.setMargins(0, 0, 50, 0);

                // Dark styling is chosen when the cached preference value equals
                // UpdateConfig.infoSelector. It sets larger text and dark backgrounds on both
                // buttons.
                boolean isDarkTheme = new PlayerPreferences(context).getCachedValue().equals(UpdateConfig.infoSelector);

                if (isDarkTheme) {
                    cancelButton.setTextSize(16.0f);
                    cancelButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                } else {
                    cancelButton.setTextSize(14.0f);
                    cancelButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                }
                params.width = 255;
                params.height = 135;

                backButton.setOnFocusChangeListener(new FocusScaleListener(backButton));
                backButton.setTextColor(context.getResources().getColor(R.color.white));

                if (isDarkTheme) {
                    backButton.setTextSize(16.0f);
                    backButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                    paramsBack.width = 230;
                    paramsBack.height = 90;
                } else {
                    backButton.setTextSize(14.0f);
                    backButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                    paramsBack.width = 250;
                    paramsBack.height = 110;
                }

                // Replacing the button's click listener after show keeps the dialog open on press.
                // Each press moves currentPath one step up and refreshes.
                backButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // At the root, Back behaves like Cancel.
                        if (currentPath.equals(rootPath)) {
                            cancelButton.performClick();
                            return;
                        }

                        // One exact decoded path is mapped to another decoded path before taking
                        // the parent, so Back skips a fixed level.
                        if (currentPath.equals(StringDecoder.StringDecryptor("ScKit-0e238d11948937e6e5b2876739feca9eda5a20150045ac7a2edb4af10824c4a0", "ScKit-f6234e66f6186d6a"))) {
                            currentPath = StringDecoder.StringDecryptor("ScKit-0e238d11948937e6e5b2876739feca9e3de3ca7b1ffe8a19c86c84e8feb52bd7", "ScKit-f6234e66f6186d6a");
                            currentPath = new File(currentPath).getParent();
                        } else {
                            File currentFile;
                            // getParent drops the last segment. For example, /a/b/c becomes /a/b.
                            // The result is then split on a decoded separator to check the third
                            // piece.
                            currentPath = new File(currentPath).getParent();
                            String[] splitted = currentPath.split(StringDecoder.StringDecryptor("ScKit-ab09cbae2724f39ea640c0ce56cf8d9a", "ScKit-f6234e66f6186d6a"));
                            // Fewer than three pieces leave the parent as the new path.
                            if (splitted.length >= 3) {
                                String segment = splitted[2];
                                String pattern = StringDecoder.StringDecryptor("ScKit-0c61412c06db09f41f8b70017a38f35aa514f758e6d7b233ad8681971b54fc0e", "ScKit-f6234e66f6186d6a");
                                boolean matches = Pattern.compile(pattern).matcher(segment).matches();
                                String prefix = StringDecoder.StringDecryptor("ScKit-2db9de8eaada46e74bac10db862a5941", "ScKit-f6234e66f6186d6a");
                                String suffix = StringDecoder.StringDecryptor("ScKit-3296933af9268b74a8228f59f0750c74", "ScKit-f6234e66f6186d6a");
                                // When the third piece matches the pattern and the parent is
                                // exactly prefix + piece + suffix, the path moves one more level
                                // up, to the parent of prefix + piece.
                                if (matches && currentPath.equals(prefix + splitted[2] + suffix)) {
                                    currentPath = prefix + splitted[2];
                                    currentFile = new File(currentPath);
                                    currentPath = currentFile.getParent();
                                } else {
                                    // If instead the grandparent equals prefix + piece + suffix,
                                    // the path is rebuilt from prefix, piece and two decoded
                                    // parts. Otherwise the plain parent stays.
                                    String parentPath = new File(currentPath).getParent();
                                    if (parentPath.equals(prefix + splitted[2] + suffix)) {
                                        currentPath = prefix + splitted[2] + StringDecoder.StringDecryptor("ScKit-89f3f6236484223a293656440ea67281", "ScKit-f6234e66f6186d6a") + StringDecoder.StringDecryptor("ScKit-a2ff9c4854f02637907761dbeca82f8c3e8043dd59ebc8592b7cf9c184c9edd1", "ScKit-f6234e66f6186d6a");
                                    }
                                }
                            }
                        }

                        // Reached on every non-root press, so the list always reflects the new
                        // currentPath.
                        updateView();
                    }
                });
            }
        });

        // Handles the hardware Back key with the same path steps as the Back button, so both move
        // up the tree identically.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Only the down event acts, so one key press moves up one level and not two.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // At the root the dialog is dismissed directly, not through the Cancel button.
                    if (currentPath.equals(rootPath)) {
                        dialog.dismiss();
                        return true;
                    }

                    // Same decoded constants and the same steps as the Back button listener.
                    if (currentPath.equals(StringDecoder.StringDecryptor("ScKit-2f8d8cacd453ef29b49354dafd4c7222bcd52c992968573776b318c31a260e00", "ScKit-08c5dcaf9bbdb408"))) {
                        currentPath = StringDecoder.StringDecryptor("ScKit-2f8d8cacd453ef29b49354dafd4c722234b0995bd096612bed25d61a437d1738", "ScKit-08c5dcaf9bbdb408");
                        currentPath = new File(currentPath).getParent();
                    } else {
                        File currentFile;
                        currentPath = new File(currentPath).getParent();
                        String[] splitted = currentPath.split(StringDecoder.StringDecryptor("ScKit-a1fa1436633b410ca29efe5de27d4eaf", "ScKit-08c5dcaf9bbdb408"));
                        if (splitted.length >= 3) {
                            String segment = splitted[2];
                            String pattern = StringDecoder.StringDecryptor("ScKit-850b7200a175a6762fe930bc913180799cfddcf2de761430763177a267638dd2", "ScKit-08c5dcaf9bbdb408");
                            boolean matches = Pattern.compile(pattern).matcher(segment).matches();
                            String prefix = StringDecoder.StringDecryptor("ScKit-484a1b71116f451fc047319a84690892", "ScKit-08c5dcaf9bbdb408");
                            String suffix = StringDecoder.StringDecryptor("ScKit-8696d0af6e8275d1b484ab78f10893b3", "ScKit-08c5dcaf9bbdb408");
                            if (matches && currentPath.equals(prefix + splitted[2] + suffix)) {
                                currentPath = prefix + splitted[2];
                                currentFile = new File(currentPath);
                                currentPath = currentFile.getParent();
                            } else {
                                String parentPath = new File(currentPath).getParent();
                                if (parentPath.equals(prefix + splitted[2] + suffix)) {
                                    currentPath = prefix + splitted[2] + StringDecoder.StringDecryptor("ScKit-4370d5e763abda6d41ef50682031b55e", "ScKit-08c5dcaf9bbdb408") + StringDecoder.StringDecryptor("ScKit-20ec35fc109de1b9d77681ca65d65b62d01aca2e2a54677f24502faada265c8e", "ScKit-08c5dcaf9bbdb408");
                                }
                            }
                        }
                    }

                    // Returning true consumes the key, so the dialog's default cancel on Back does
                    // not also run.
                    updateView();
                    return true;
                }

                // Other keys fall through to default dialog handling.
                return false;
            }
        });

        // The window size and background are set after show, once the dialog's window is in use,
        // making it fill the screen.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.vw_BgRv);
    }



    /**
     * Scales a button up on focus and back to 1.0 on focus loss over 150 ms. It also swaps the
     * Cancel or Back background depending on the tag set in onShow.
     */
    class FocusScaleListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        /**
         * Each call starts a fresh 150 ms animation of one decoded property to toValue, beginning
         * from the view's current value.
         */
        private void animateScaleX(float toValue) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-0da9b8e95f180c37ca1ac13a2b68ec69", "ScKit-f3d0a7f3bc6fc30e"), toValue);
            animatorX.setDuration(150);
            animatorX.start();
        }

        private void animateScaleY(float toValue) {
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-26330500388cbb6bcabd85aa02a09d03", "ScKit-f3d0a7f3bc6fc30e"), toValue);
            animatorY.setDuration(150);
            animatorY.start();
        }

        /**
         * Tags equal to a decoded value scale to 1.18 on focus, and all other views scale to 1.12.
         * On focus loss every view returns to 1.0.
         */
        @SuppressLint({"ResourceType"})
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String marker5 = StringDecoder.StringDecryptor("ScKit-30caf360dadd7929d745b5b53d834346", "ScKit-f3d0a7f3bc6fc30e");
            String marker4 = StringDecoder.StringDecryptor("ScKit-e62ba959fd436a9c1ebcd729c4f60adc", "ScKit-f3d0a7f3bc6fc30e");

            float scale = 1.0f;
            if (hasFocus) {
                // A view without a tag takes this branch, so it gets the 1.12 scale and no
                // background change.
                if (this.view == null || this.view.getTag() == null ||
                        !this.view.getTag().equals(StringDecoder.StringDecryptor("ScKit-a3de8a2d8aa8ed90523649bccc5aa55b", "ScKit-f3d0a7f3bc6fc30e"))) {
                    scale = hasFocus ? 1.12f : 1.0f;
                    animateScaleX(scale);
                    animateScaleY(scale);
                    // Focused views tagged marker4 switch Cancel to its highlight background, and
                    // those tagged marker5 switch Back. The early return skips the shared
                    // animation below, which has already run.
                    if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(marker4) && cancelButton != null) {
                        cancelButton.setBackgroundResource(R.drawable.back_btn_effect);
                    }

                    if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(marker5) && backButton != null) {
                        backButton.setBackgroundResource(R.drawable.blue_btn_effect);
                    }
                    return;
                }
                // Reached only for the specially tagged view, which gets the larger scale through
                // the shared calls at the end.
                scale = hasFocus ? 1.18f : 1.0f;
            } else {
                // On focus loss, marker-tagged buttons revert to the dark background, in either
                // theme.
                if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(marker4) && cancelButton != null) {
                    cancelButton.setBackgroundResource(R.drawable.black_button_dark);
                }

                if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(marker5) && backButton != null) {
                    backButton.setBackgroundResource(R.drawable.black_button_dark);
                }
            }
            animateScaleX(scale);
            animateScaleY(scale);
        }
    }
    /**
     * Adapter for storage mode. listSiblings and the storage click handler notify it after
     * changing displayItems.
     */
    FolderStatsAdapter storageAdapter;
    /**
     * Last folder or file clicked in storage mode. onShow reads it to decide whether Back is
     * visible.
     */
    File currentFile;

    /**
     * Opens a 650 dp wide dialog listing the full paths of the folders under the public external
     * storage directory. Clicking a file launches the player and closes the dialog. Clicking a
     * folder lists it or its siblings. The whole setup runs inside one catch, so a failure shows
     * nothing.
     */
    public void showStorageRoots(String path) {
        try {
            // Names listed under this root are resolved again one by one into full paths for
            // display.
            File externalFilesDir = Environment.getExternalStoragePublicDirectory("").getAbsoluteFile();
            displayItems = new ArrayList<>();
            displayItems.clear();
            if (externalFilesDir.list() != null) {
                for (int i = 0; i < externalFilesDir.list().length; i++) {
                    // list() is called again on each pass of the loop, so the directory is read
                    // anew every time.
                    File publicDir = Environment.getExternalStoragePublicDirectory(externalFilesDir.list()[i]);
                    File entryFile = new File(publicDir.toString());
                    displayItems.add(entryFile.getPath());
                }
            }
            dialogBuilder = createBuilder("", displayItems);
            // Null listeners still create the buttons, so getButton in onShow can find them. Their
            // click handling is replaced there.
            dialogBuilder.setNegativeButton(context.getResources().getString(R.string.set_cancel), (DialogInterface.OnClickListener) null);
            dialogBuilder.setNeutralButton(context.getResources().getString(R.string.set_back), (DialogInterface.OnClickListener) null);
            // Built on the fresh displayItems created above, so later in-place edits reach this
            // adapter.
            storageAdapter = new FolderStatsAdapter(context, displayItems);
            if (listView != null) {
                listView.setAdapter(storageAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Back becomes visible on any click, before the entry is checked.
                        backButton.setVisibility(View.VISIBLE);
                        currentFile = new File(displayItems.get(position));
                        // For a file the player is launched with the file's full path, and the
                        // dialog closes, but only when callback is non-null.
                        if (currentFile != null && currentFile.isFile()) {
                            currentPath = currentFile.getName();
                            if (callback != null) {
                                if (context != null) {
                                    prefs = new PlayerPreferences(context);
                                    Intent intent;
                                    if (prefs.getDecoderType() == 3) {
                                        prefs.saveDecoderKey(context.getResources().getString(R.string.hardware_decoder));
                                        intent = new Intent(context, HoneyPlayer.class);
                                    } else {
                                        intent = new Intent(context, HoneyPlayer.class);
                                    }
                                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-5f2bd43cd284bdbd208c315f990e1165", "ScKit-ef247f79bb996700"), StringDecoder.StringDecryptor("ScKit-b574d22252ae7f2b371f5dc1dbbe5538", "ScKit-dc17ce50eaa9f64f"));
                                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-41879f25bc83ad9c94d12a7502c66957", "ScKit-dc17ce50eaa9f64f"), 0);
                                    String filePath = currentFile.getPath();
                                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-e05bb3b8f79a03b05fa4a9bb06b09c4a", "ScKit-dc17ce50eaa9f64f"), filePath);
                                    context.startActivity(intent);
                                }
                                // Dismissal happens even when no context was available to launch.
                                dialog.dismiss();
                            }
                        } else {
                            // For a folder, currentPath holds only the folder's name. That name is
                            // compared with a decoded value to choose between listing inside it
                            // and listing its siblings.
                            currentPath = currentFile.getName();
                            List<String> list = new ArrayList<>();
                            list.clear();
                            // The listing starts with an up-entry (parent plus decoded suffix),
                            // followed by each child as folder + separator + name.
                            if (!currentPath.equals(StringDecoder.StringDecryptor("ScKit-6d55da14c14a0ccec70e34f2ed39898092c75243728cf742a3e679e4f5254f82bef2681b0ab1dc00a7ce9d26bd720b3f1eb9c0829bd4a5e188163456b299f814", "ScKit-dc17ce50eaa9f64f"))) {
                                list.add(currentFile.getParent() + StringDecoder.StringDecryptor("ScKit-af1ba2194548f7131199c12448967dbe459c6376905e86bde2e849559842d13bb44c5fe6618493f861e39ba3929b045ae26cea03e7e7711122586add254288fb", "ScKit-dc17ce50eaa9f64f"));
                                if (currentFile.list() != null) {
                                    for (int i = 0; i < currentFile.list().length; i++) {
                                        String dirPath = currentFile.getPath();
                                        String separator = StringDecoder.StringDecryptor("ScKit-41ad9d1519a711d364e19fff9fdc2162", "ScKit-dc17ce50eaa9f64f");
                                        list.add(dirPath + separator + currentFile.list()[i]);
                                    }
                                }
                                displayItems.clear();
                                displayItems.addAll(list);
                                storageAdapter.notifyDataSetChanged();
                                listView.setSelection(0);
                                if (listView != null)
                                    listView.requestFocus();
                            } else {
                                // This one folder name lists the folder's siblings instead of its
                                // children.
                                listSiblings(currentFile);
                            }
                        }
                    }
                });
            }
            // Button setup waits for onShow, because getButton returns the buttons only after
            // show.
            dialog = dialogBuilder.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                public void onShow(DialogInterface dlg) {
                    cancelButton = dialog.getButton(-2);
                    backButton = dialog.getButton(-3);
                    // Back starts hidden when nothing was clicked yet, or when the clicked entry's
                    // parent is a decoded top path.
                    if (currentFile != null &&
                            currentFile.getParent() != null &&
                            !currentFile.getParent().equals(StringDecoder.StringDecryptor("ScKit-ebaff84e88de0332cff23f7ddaf214961c762271424a8f6834d50ee0bcafb5a7", "ScKit-36d787ea82b432bd"))) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    cancelButton.setTag(StringDecoder.StringDecryptor("ScKit-d651a11434f0387cfd30692703abea88", "ScKit-36d787ea82b432bd"));
                    backButton.setTag(StringDecoder.StringDecryptor("ScKit-67c4105c5bfee8cee75dbb22ec0b5580", "ScKit-36d787ea82b432bd"));
                    cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton));
                    cancelButton.setTextColor(context.getResources().getColor(R.color.white));
                    ViewGroup.MarginLayoutParams cancelParams = (ViewGroup.MarginLayoutParams)cancelButton.getLayoutParams();
                    ViewGroup.MarginLayoutParams backParams = (ViewGroup.MarginLayoutParams)backButton.getLayoutParams();
                    // As in show2, these sizes are raw pixels. Dark styling again depends on the
                    // cached value matching UpdateConfig.infoSelector.
                    cancelParams.setMargins(0, 0, 50, 0);
                    String theme = new PlayerPreferences(context).getCachedValue();
                    if (theme.equals(UpdateConfig.infoSelector)) {
                        cancelButton.setTextSize(16.0F);
                        cancelButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                        cancelParams.width = 230;
                        cancelParams.height = 90;
                    } else {
                        cancelButton.setTextSize(14.0F);
                        cancelButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                        cancelParams.width = 255;
                        cancelParams.height = 135;
                    }
                    // An explicit listener replaces the default button handling, so dismiss is
                    // called here directly.
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Back lists the siblings of the parent of row 0, which is usually the
                    // up-entry. An empty list would throw at get(0) before the null check could
                    // help.
                    backButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (displayItems == null || displayItems.get(0) == null)
                                return;
                            listSiblings(new File(displayItems.get(0)));
                        }
                    });
                    backButton.setOnFocusChangeListener(new FocusScaleListener(backButton));
                    backButton.setTextColor(context.getResources().getColor(R.color.white));
                    if (theme.equals(UpdateConfig.infoSelector)) {
                        backButton.setTextSize(16.0F);
                        backButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                        backParams.width = 230;
                        backParams.height = 90;
                    } else {
                        backButton.setTextSize(14.0F);
                        backButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                        backParams.width = 255;
                        backParams.height = 135;
                    }
                }
            });
            // A white opaque background (-1 as an ARGB int) and a 650 dp width are applied once
            // the dialog is showing.
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                // dpToPx converts the width to pixels. For example, at density 2.0 this is 1300
                // px.
                int width = dpToPx(650.0F, context);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Builds the shared dialog frame: a bold white title with an 80-pixel icon, the list layout,
     * and cancel on outside touch. It also writes the dialogBuilder and listView fields, which
     * callers rely on right after it returns.
     */
    private AlertDialog.Builder createBuilder(String title, List<String> items) {
        dialogBuilder = (new AlertDialog.Builder(context, R.style.AlertDialogCustom2));
        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView titleText = new TextView(context);
        titleText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String customTitle = context.getResources().getString(R.string.choose_data);
        titleText.setText(customTitle);
        Drawable icon = context.getResources().getDrawable(R.drawable.cast_genre);
        // setCompoundDrawables uses the drawable's own bounds, so without them the icon would have
        // no size.
        icon.setBounds(0, 0, 80, 80);
        titleText.setCompoundDrawables(icon, null, null, null);
        titleText.setTextSize(22.0F);
        titleText.setTextColor(context.getResources().getColor(android.R.color.white));
        titleText.setPadding(50, 50, 0, 0);

        titleText.setTypeface(null, Typeface.BOLD);

        titleLayout.addView(titleText);
        dialogBuilder.setCustomTitle(titleLayout);
        // The inflated layout is not attached to a parent. The builder takes it as the dialog's
        // content view.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(StringDecoder.StringDecryptor("ScKit-3798e80f494bde18433162c5e6db6561", "ScKit-c4c91c13c1d0333f"));
        View listview = inflater.inflate(R.layout.directory_listview2, null);
        dialogBuilder.setView(listview);
        // The list view is pulled from the new layout on every call, so each dialog gets its own
        // list view and the previous one is dropped.
        listView = (ListViewMaxHeight) listview.findViewById(R.id.lv_ch);
        // Cancelable means a touch outside the dialog or the default Back handling can close it.
        // show2 overrides Back through its key listener.
        dialogBuilder.setCancelable(true);
        return dialogBuilder;
    }
}
