/*
 * Shows AlertDialogs for browsing the file system and choosing a file whose name ends in one of
 * two decoded suffixes, then reports the chosen path through PathListener. showDirectoryDialog
 * moves by names relative to currentPath, using listEntries, populateItems and refresh with a
 * FileListAdapter. showStorageRoots works with absolute paths under the public external storage
 * directory, using openFolder with a FileListAdapter3. Both modes share the items list, listView,
 * dialog, selectedFile and the two buttons. createDialogBuilder must run before the list is used
 * because it assigns listView, and the buttons are only fetched once the dialog's OnShowListener
 * runs.
 */
package app.ui.filepicker;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrira.smarters.view.utility.ListViewMaxHeight;
import com.rvsmarters.com.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.ui.category.FileListAdapter;
import app.ui.category.FileListAdapter3;
import app.prefs2.PlayerPreferences;
import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;

/**
 * Holds the state of the dialog currently being built; each show method overwrites dialog,
 * dialogBuilder, items and listView, and the buttons are replaced on every show.
 */
public class DirectoryPicker {
    public Context context;
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Sorted raw names read from the starting directory in showDirectoryDialog, before
     * populateItems filters and relabels them.
     */
    public List<String> initialEntries = null;
    /**
     * The same list object is handed to whichever adapter is attached, so navigation changes it in
     * place with clear and addAll and then calls notifyDataSetChanged; assigning a new list here
     * would leave the adapter showing the old one.
     */
    public List<String> items = null;
    public FileListAdapter fileAdapter;
    public FileListAdapter3 storageAdapter;
    public ListViewMaxHeight listView;
    public Button cancelButton, backButton;
    public PathListener listener = null;
    public File selectedFile;
    /**
     * Filled by populateItems when an entry matches its decoded pattern; the key is a single fixed
     * label, so a later matching entry replaces an earlier one, and the click handler uses the
     * value to turn that label back into a real path segment.
     */
    public HashMap<String, String> nameMap = new HashMap<String, String>();
    /**
     * rootPath is fixed by the constructor, and currentPath is what navigation changes; equality
     * between them decides whether the back button is hidden and whether the device back key
     * closes the dialog.
     */
    public String rootPath = "",
            currentPath = "";

    /**
     * Called with the chosen path; every caller in this class dismisses the dialog right after,
     * and nothing is reported while the listener is null.
     */
    public interface PathListener {
        public abstract void onPathSelected(String path);
    }

    /**
     * Stores the context and listener and resolves rootPath; it shows no dialog.
     */
    public DirectoryPicker(Context context, PathListener listener) {
        super();
        this.context = context;
        // getExternalFilesDirs is only available from API 19, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // the number of storage directories is not used further
            int storageCount = context.getExternalFilesDirs(StringDecoder.StringDecryptor("ScKit-628b24bd123d2e28c7accfe75b347384", "ScKit-e0b736ff9a9755b7")).length;
        }
        // rootPath comes from a decoded constant and is made canonical below.
        rootPath = StringDecoder.StringDecryptor("ScKit-d6dfd26c9d3fbfb48067c6ef75291b10", "ScKit-e0b736ff9a9755b7");

        this.listener = listener;
        // Canonical form lets the plain equals checks against currentPath, which
        // showDirectoryDialog also makes canonical, match despite symlinks or "." and ".." parts;
        // on IOException the uncanonicalized value is kept.
        try {
            rootPath = new File(rootPath).getCanonicalPath();
        } catch (IOException ioe) {
        }
    }

    /**
     * Sets up and shows the directory picker dialog. Calls the callback function when a
     * path is selected.
     */
    public void showDirectoryDialog(String defaultValue) {
        // A missing path, or one that names a file, falls back to rootPath so the dialog always
        // opens on a directory.
        File f = new File(defaultValue);
        if (!f.exists() || !f.isDirectory()) {
            defaultValue = rootPath;
        }
        // If the canonical path cannot be read, the method returns without building or showing any
        // dialog.
        try {
            defaultValue = new File(defaultValue).getCanonicalPath();
        } catch (IOException ioe) {
            return;
        }
        // initialEntries is read first; populateItems then clears items and refills it from those
        // entries.
        currentPath = defaultValue;
        initialEntries = listEntries(defaultValue);
        // This gives items a list object that populateItems can clear; whatever listEntries
        // returns here is discarded at once.
        items = listEntries("");
        populateItems(initialEntries);
        // createDialogBuilder also assigns listView, which the block below needs.
        dialogBuilder = createDialogBuilder(defaultValue, items);
        // Both buttons get null listeners here, so AlertDialog's default handling dismisses on
        // Cancel; onShow later sets a listener on the back button directly, which replaces that
        // default so Back only navigates.
        dialogBuilder.setNegativeButton(context.getResources().getString(R.string.set_cancel), null);
        dialogBuilder.setNeutralButton(context.getResources().getString(R.string.set_back), null);
        fileAdapter = new FileListAdapter(context, items);
        if (listView != null) {
            listView.setAdapter(fileAdapter);
            // A click either goes up, appends to currentPath, or triggers the back button, and
            // refresh then decides whether the new path is a selection or a directory to list.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View v, final int position, long id) {
                    // One decoded entry label maps to a fixed decoded path piece rather than to
                    // its own name.
                    if (items.get(position).equals(StringDecoder.StringDecryptor("ScKit-a95078bfcee234793af8f08ba600fcd8f413e6433355399f4a3464d7ae14f93b", "ScKit-d2678664b0bad4e7"))) {
                        currentPath = appendToCurrentPath(StringDecoder.StringDecryptor("ScKit-bf6b10bde2d608707bf703a62dcc518e", "ScKit-d2678664b0bad4e7"));
                    } else {
                        // A decoded label in the first row acts as an "up" row and reuses the back
                        // button's logic instead of appending to the path.
                        if (items.get(position) != null && position == 0 && items.get(position).equals(StringDecoder.StringDecryptor("ScKit-b96956effa488cf26b5e750d9b970527", "ScKit-d2678664b0bad4e7"))) {
                            getBackButton().performClick();
                        } else {
                            // appendToCurrentPath adds no separator itself, so each branch
                            // prepends the decoded separator string before the name.
                            if (nameMap != null) {
                                if (nameMap.get(items.get(position)) != null && !nameMap.get(items.get(position)).equals("")) {
                                    // For a label recorded in nameMap, the real stored name is
                                    // used, wrapped in two more decoded strings, instead of the
                                    // displayed label.
                                    currentPath = appendToCurrentPath(StringDecoder.StringDecryptor("ScKit-7a7b54433f684a39d44c337a95e87d7e", "ScKit-d2678664b0bad4e7") + nameMap.get(items.get(position)) + StringDecoder.StringDecryptor("ScKit-40eb7a14d01628e02a7aede4cdda5400", "ScKit-d2678664b0bad4e7") + StringDecoder.StringDecryptor("ScKit-e79309f3c0a120d86153c48cb99f21f249e37619d9aa82bb8a760e5e7b932a59", "ScKit-d2678664b0bad4e7"));
                                } else {
                                    currentPath = appendToCurrentPath(StringDecoder.StringDecryptor("ScKit-7a7b54433f684a39d44c337a95e87d7e", "ScKit-d2678664b0bad4e7") + items.get(position));
                                }
                            } else {
                                currentPath = appendToCurrentPath(StringDecoder.StringDecryptor("ScKit-7a7b54433f684a39d44c337a95e87d7e", "ScKit-d2678664b0bad4e7") + items.get(position));

                            }


                        }
                    }
                    // If the appended name ends in a selectable suffix, refresh reports it;
                    // otherwise it relists the new directory.
                    refresh();
                }
            });
        }
        dialog = dialogBuilder.create();
        // Button views exist only after the dialog is shown, so they are fetched and styled here
        // rather than at build time.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                cancelButton = getDialog().getButton(AlertDialog.BUTTON_NEGATIVE);
                backButton = getDialog().getButton(AlertDialog.BUTTON_NEUTRAL);
                // No parent level is offered at the root.
                if (getCurrentPath().equals(rootPath)) {
                    getBackButton().setVisibility(View.INVISIBLE);
                } else {
                    getBackButton().setVisibility(View.VISIBLE);
                }
                // FocusAnimator reads these tags to choose the scale and whether to swap
                // backgrounds.
                getCancelButton().setTag(StringDecoder.StringDecryptor("ScKit-88af1b3171ee21c9d03b17c71bb93ba8", "ScKit-99e670e4d37654b1"));
                getBackButton().setTag(StringDecoder.StringDecryptor("ScKit-f5c83a1ab7db5014e8915ca0ea3d5cbe", "ScKit-99e670e4d37654b1"));

                getCancelButton().setOnFocusChangeListener(new FocusAnimator(getCancelButton()));
                getCancelButton().setTextColor(getContext().getResources().getColor(R.color.white));
                // The cast assumes the button's parent layout uses margin params; otherwise it
                // throws ClassCastException here.
                ViewGroup.MarginLayoutParams p =
                        (ViewGroup.MarginLayoutParams) getCancelButton().getLayoutParams();
                ViewGroup.MarginLayoutParams pb =
                        (ViewGroup.MarginLayoutParams) getBackButton().getLayoutParams();

                // A right margin of 50 pixels separates Cancel from Back.
                p.setMargins(0, 0, 50, 0);
                // The cached preference value is compared with UpdateConfig.infoSelector to choose
                // between the larger dark style (size 16) and the default style (size 14).
                String prefs=new PlayerPreferences(getContext()).getCachedValue();
                if(prefs.equals(UpdateConfig.infoSelector)) {
                    getCancelButton().setTextSize(16);
                    getCancelButton().setBackground(getContext().getResources().getDrawable(R.drawable.black_button_dark));
                }
                else {
                    getCancelButton().setTextSize(14);
                    getCancelButton().setBackground(getContext().getResources().getDrawable(R.drawable.back_btn_effect));
                }
                // Sizes are raw pixels, not passed through dpToPx; the Cancel button gets 175 + 80
                // = 255 by 135 pixels in both styles.
                p.width = 175 + 80;
                p.height = 135;

                getBackButton().setOnFocusChangeListener(new FocusAnimator(getBackButton()));
                getBackButton().setTextColor(getContext().getResources().getColor(R.color.white));
                if(prefs.equals(UpdateConfig.infoSelector)) {
                    getBackButton().setTextSize(16);
                    getBackButton().setBackground(getContext().getResources().getDrawable(R.drawable.black_button_dark));
                    // The Back button size depends on the style: 230 by 90 pixels in the dark
                    // style, 250 by 110 otherwise.
                    pb.width = 150 + 80;
                    pb.height = 90;

                }
                else {
                    getBackButton().setTextSize(14);
                    getBackButton().setBackground(getContext().getResources().getDrawable(R.drawable.logout_btn_effect));
                    pb.width = 170 + 80;
                    pb.height = 110;
                }

                // Goes up one level unless already at rootPath; at the root a click does nothing.
                getBackButton().setOnClickListener(new Button.OnClickListener() {
                    public void onClick(View v) {
                        if (!getCurrentPath().equals(rootPath)) {

                            // One specific decoded path is first swapped for another decoded path,
                            // and the parent of that path is then used, so this location jumps to
                            // a fixed place instead of its own parent.
                            if (getCurrentPath().equals(StringDecoder.StringDecryptor("ScKit-9cc0ca93c62a5d4a877796eebe8d629fbd9eeeec637e33736d45e4ea6a71ad16", "ScKit-3853cc0aad5c6f17"))) {
                                    currentPath = StringDecoder.StringDecryptor("ScKit-cbd3e98b53ddfaf2aa18e4ab2fd495fdbc347b736f38fbcb9090975d72e95e5e", "ScKit-1ce288e9e0d6e6b5");
                                currentPath = new File(getCurrentPath()).getParent(); //now go back one path
                            } else {
                                // The usual case takes the parent, then checks whether the result
                                // sits at a special depth that needs an extra step.
                                currentPath = new File(getCurrentPath())
                                        .getParent();

                                // The path is split on a decoded separator; segments[2] is the
                                // third piece.
                                String[] segments = getCurrentPath()
                                        .split(StringDecoder.StringDecryptor("ScKit-bab390ef6a4a3e3d03949747d16624fd", "ScKit-1ce288e9e0d6e6b5"));

                                // Index 2 must exist before it is read, so paths with fewer than
                                // three pieces keep the plain parent.
                                if (segments.length >= 3) {
                                    String segment = segments[2];
                                    // The third piece must match a decoded pattern before the
                                    // first collapse rule applies.
                                    boolean segmentMatches = Pattern.compile(StringDecoder.StringDecryptor("ScKit-f1e81d1b17a46fe7218da4e4b178a7933ca2cef2639a69e9dd6571cb092bbda1", "ScKit-1ce288e9e0d6e6b5")).matcher(segment).matches();
                                    // If the new path is exactly prefix + third piece + suffix, it
                                    // is cut back to prefix + third piece and then to that path's
                                    // parent, which skips one more level.
                                    if (getCurrentPath().equals(StringDecoder.StringDecryptor("ScKit-397f8db33e5204745dcab4b6b27664d5", "ScKit-1ce288e9e0d6e6b5") + segments[2] + StringDecoder.StringDecryptor("ScKit-724503dbacf6066e57c1ce439e4a2f56", "ScKit-1ce288e9e0d6e6b5"))&& segmentMatches)
                                    {
                                        currentPath = StringDecoder.StringDecryptor("ScKit-397f8db33e5204745dcab4b6b27664d5", "ScKit-1ce288e9e0d6e6b5") + segments[2];

                                        currentPath  = new File(getCurrentPath()).getParent(); //now go back one path
                                    }
                                    else
                                    if (new File(getCurrentPath()).getParent().equals(StringDecoder.StringDecryptor("ScKit-397f8db33e5204745dcab4b6b27664d5", "ScKit-1ce288e9e0d6e6b5") + segments[2] + StringDecoder.StringDecryptor("ScKit-724503dbacf6066e57c1ce439e4a2f56", "ScKit-1ce288e9e0d6e6b5"))) {
                                        // Otherwise, when the parent of the new path has that
                                        // prefix + piece + suffix form, the path is rebuilt from
                                        // the prefix, the piece and two more decoded strings.
                                        currentPath = StringDecoder.StringDecryptor("ScKit-397f8db33e5204745dcab4b6b27664d5", "ScKit-1ce288e9e0d6e6b5") + segments[2] +StringDecoder.StringDecryptor("ScKit-43cbd51fb885bdec5f097f3b2640154b", "ScKit-1ce288e9e0d6e6b5") + StringDecoder.StringDecryptor("ScKit-ffeaf90ed4a2e36ce9aa7008fb217226ac0dd667af7412705e3bf129fb2603f1", "ScKit-1ce288e9e0d6e6b5");
                                    }
                                }
                            }
                            // Relists the new location and updates back button visibility.
                            refresh();
                        }
                    }
                });

            }
        });

        // The device back key follows the same up-one-level rules as the back button, but at the
        // root it closes the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-down event is handled; every other key event returns false and
                // falls through to the dialog's normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getCurrentPath().equals(rootPath)) {
                        getDialog().dismiss(); // the device back key at the root closes the dialog
                    } else {

                        // The same special-path swap as the back button, using its own decoded
                        // constants.
                        if (getCurrentPath().equals(StringDecoder.StringDecryptor("ScKit-87b29c6858b725f89fff838fb6c4fca56516de9ed788aaeb46dba290c331b119", "ScKit-235a02a20f9543d2"))) {
                            currentPath = StringDecoder.StringDecryptor("ScKit-87b29c6858b725f89fff838fb6c4fca52288487b7b28a7c58ecd908a8b239a1e", "ScKit-235a02a20f9543d2");
                            currentPath = new File(getCurrentPath()).getParent(); //now go back one path

                        } else {
                            // Same parent-then-collapse sequence as the back button, so changes to
                            // one usually need the same change in the other.
                            currentPath = new File(getCurrentPath())
                                    .getParent();

                            String[] segments = getCurrentPath()
                                    .split(StringDecoder.StringDecryptor("ScKit-37b219e990b697c02e407d1a298343b1", "ScKit-235a02a20f9543d2"));

                            // The three-piece guard again protects segments[2].
                            if (segments.length >= 3) {
                                String segment = segments[2];
                                boolean segmentMatches = Pattern.compile(StringDecoder.StringDecryptor("ScKit-6fab281cc1373ce8feafa90a04d6768f91233b08ff75d3cc3ecf960eea760062", "ScKit-235a02a20f9543d2")).matcher(segment).matches();
                                if (getCurrentPath().equals(StringDecoder.StringDecryptor("ScKit-e7ea2db80e91a3c080486fdb2da95b74", "ScKit-235a02a20f9543d2") + segments[2] + StringDecoder.StringDecryptor("ScKit-318676b0bdd1322b07b80f21c4992cce", "ScKit-235a02a20f9543d2"))&& segmentMatches)
                                {
                                    currentPath = StringDecoder.StringDecryptor("ScKit-e7ea2db80e91a3c080486fdb2da95b74", "ScKit-235a02a20f9543d2") + segments[2];

                                    currentPath = new File(getCurrentPath()).getParent(); //now go back one path
                                }
                                else
                                if (new File(getCurrentPath()).getParent().equals(StringDecoder.StringDecryptor("ScKit-e7ea2db80e91a3c080486fdb2da95b74", "ScKit-235a02a20f9543d2") + segments[2] + StringDecoder.StringDecryptor("ScKit-318676b0bdd1322b07b80f21c4992cce", "ScKit-235a02a20f9543d2"))) {
                                    currentPath = StringDecoder.StringDecryptor("ScKit-e7ea2db80e91a3c080486fdb2da95b74", "ScKit-235a02a20f9543d2") + segments[2] +StringDecoder.StringDecryptor("ScKit-624e91bbe8b1adf4d549af982af5cd7a", "ScKit-235a02a20f9543d2") + StringDecoder.StringDecryptor("ScKit-7edece00c499199b63246dc268e012cfcc8d789a42c29b327dfd753625a87f67", "ScKit-8a67985031e9d305");
                                }
                            }
                        }
                        refresh();
                    }

                    return true; // pretend we've processed it
                } else
                    return false; // pass on to be processed as normal

            }
        });

        // The window is reached after show(), so the background and size below apply to the
        // visible window.
        dialog.show();
        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
            // The width is 650 dp converted to pixels, for example 1300 pixels at density 2.0, and
            // the height follows the content.
            dialog.getWindow().setLayout(dpToPx(650, context), WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Every exception in the body is caught and ignored, so a failure shows no dialog and gives no
     * sign.
     */
    public void showStorageRoots(String defaultValue) {
        try {
            // getAbsoluteFile gives a fixed base whose child names are listed below.
            File fileRoots = Environment.getExternalStoragePublicDirectory("").getAbsoluteFile();
            items = new ArrayList<String>();
            items.clear();
            // list() is read again on every pass of the loop; a null result, for an unreadable
            // path or one that is not a directory, leaves items empty.
            if (fileRoots.list() != null) {
                for (int i = 0; i < fileRoots.list().length; i++) {
                    // Each child name is resolved through getExternalStoragePublicDirectory, so
                    // items hold absolute paths rather than bare names.
                    File nextRoot = Environment.getExternalStoragePublicDirectory(fileRoots.list()[i]);
                    File nextRootItem = new File(nextRoot.toString());
                    items.add(nextRootItem.getPath());
                }
            }
            dialogBuilder = createDialogBuilder("", items);
            dialogBuilder.setNegativeButton(context.getResources().getString(R.string.set_cancel), null);
            dialogBuilder.setNeutralButton(context.getResources().getString(R.string.set_back), null);

            // The storage adapter gets the same items list, so in-place edits below reach the
            // screen after notifyDataSetChanged.
            storageAdapter = new FileListAdapter3(context, items, StringDecoder.StringDecryptor("ScKit-0421b21a775b17c7fc8955f5d6afd643", "ScKit-1d375122ca4ff0b9"));
            if (listView != null) {
                listView.setAdapter(storageAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View v, final int position, long id) {
                        // The back button is shown on any click, before the kind of entry is
                        // known.
                        getBackButton().setVisibility(View.VISIBLE);
                        selectedFile = new File(items.get(position));
                        // Files are either reported, when they carry a selectable suffix, or
                        // rejected with a toast; directories are opened.
                        if (selectedFile != null && selectedFile.isFile()) {
                            currentPath = selectedFile.getName();
                            if (currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-21b0dc643a8c16917633fb6f583a362e", "ScKit-2e2b895ee19dbb3f")) || currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-22d47d12a0c81d22dcf4dd82512d454b", "ScKit-2e2b895ee19dbb3f"))) {
                                // Without a listener, nothing is reported and the dialog stays
                                // open.
                                if (getListener() != null) {
                                    getListener().onPathSelected(selectedFile.getPath());
                                    getDialog().dismiss();
                                }
                            } else {
                                // Any file without a selectable suffix only shows a short toast,
                                // and the listing is unchanged.
                                Toast.makeText(getContext(), StringDecoder.StringDecryptor("ScKit-92331cc4b76d18638def1a2868a61f2e878efaf8918781cddb24cfbb30d49c9a8517bf0be7ac0e53f7bee057365386f0", "ScKit-2e2b895ee19dbb3f"), Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            currentPath = selectedFile.getName(); // current path is just the name
                            final List<String> contents = new ArrayList<String>();
                            contents.clear();
                            // Except for one decoded name, a directory is listed in place, with a
                            // first row built from the parent path plus a decoded string.
                            if (!currentPath.equals(StringDecoder.StringDecryptor("ScKit-fc5c457d00f61735ed54427e047aeb5431bf2f849b7b3240968e8d15d984454c3354b1cd1e9c344351716dc9289a2b87f2fcce634f655e0fc4b9f1a3f2c3dd4c", "ScKit-2e2b895ee19dbb3f"))) {
                                contents.add(selectedFile.getParent() + StringDecoder.StringDecryptor("ScKit-79b548b0bbc825c3fb1901dc5cc623f41f386d8655a18806ee5483ba75661108ccb673d62bb075a2bdcd2b12d8c673e516d86d194fb4f2bbaea73f3b281161c3", "ScKit-2e2b895ee19dbb3f"));
                                if (selectedFile.list() != null) {
                                    // Each child row is the directory path, a decoded separator
                                    // and the child name, so rows stay absolute and can be
                                    // reopened with new File.
                                    for (int i = 0; i < selectedFile.list().length; i++) {
                                        contents.add(selectedFile.getPath() + StringDecoder.StringDecryptor("ScKit-24bf0aa387f004caa2df814609b7e02f", "ScKit-2e2b895ee19dbb3f") + selectedFile.list()[i]);
                                    }
                                }

                                // In-place replacement keeps the adapter's reference valid.
                                items.clear();
                                items.addAll(contents);
                                storageAdapter.notifyDataSetChanged();
                                listView.setSelection(0);
                                if (listView != null) {
                                    listView.requestFocus();
                                }

                            } else {
                                // For that one decoded name, openFolder lists the entry's parent
                                // directory instead of its own contents.
                                openFolder(selectedFile);
                            }
                        }
                    }
                });
            }
            dialog = dialogBuilder.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    cancelButton = getDialog().getButton(AlertDialog.BUTTON_NEGATIVE);
                    backButton = getDialog().getButton(AlertDialog.BUTTON_NEUTRAL);
                    // selectedFile keeps its value from earlier clicks, including clicks in a
                    // previous dialog from this picker, so Back can start visible; it is hidden
                    // when there is no selection, no parent, or the parent equals a decoded path.
                    if(selectedFile!= null && selectedFile.getParent()!=null && !selectedFile.getParent().equals(StringDecoder.StringDecryptor("ScKit-d32560e4cf0810c9ad1a3876d7c711e6b5c587b7aebb636caaaa29dc59b9bfca", "ScKit-6301507d2f1a194c")))
                        getBackButton().setVisibility(View.VISIBLE);
                    else getBackButton().setVisibility(View.INVISIBLE);
                    getCancelButton().setTag(StringDecoder.StringDecryptor("ScKit-fa16eef9e6244967cf99533d34902202", "ScKit-0a2cd80b988aa346"));
                    getBackButton().setTag(StringDecoder.StringDecryptor("ScKit-e74eb0564eabd999b1c64daacb3c3755", "ScKit-0a2cd80b988aa346"));

                    getCancelButton().setOnFocusChangeListener(new FocusAnimator(getCancelButton()));
                    getCancelButton().setTextColor(getContext().getResources().getColor(R.color.white));
                    ViewGroup.MarginLayoutParams p =
                            (ViewGroup.MarginLayoutParams) getCancelButton().getLayoutParams();
                    ViewGroup.MarginLayoutParams pb =
                            (ViewGroup.MarginLayoutParams) getBackButton().getLayoutParams();
                    p.setMargins(0, 0, 50, 0);

                    String prefs=new PlayerPreferences(getContext()).getCachedValue();
                    // In this mode the style also sets the Cancel size: 230 by 90 pixels in the
                    // dark style, 255 by 135 otherwise.
                    if(prefs.equals(UpdateConfig.infoSelector))
                    {
                        getCancelButton().setTextSize(16);
                        getCancelButton().setBackground(getContext().getResources().getDrawable(R.drawable.black_button_dark));
                        p.width = 150 +80;
                        p.height = 90;
                    }
                    else
                    {
                        getCancelButton().setTextSize(14);
                        getCancelButton().setBackground(getContext().getResources().getDrawable(R.drawable.back_btn_effect));
                        p.width = 175 + 80;
                        p.height = 135;
                    }

                    // Setting this listener replaces AlertDialog's default dismiss, so the dismiss
                    // must be done here.
                    getCancelButton().setOnClickListener(new Button.OnClickListener() {
                        public void onClick(View v) {
                            getDialog().dismiss();
                        }
                    });
                    // Back reopens from the first row, which in listings built by this class holds
                    // the path one level up.
                    getBackButton().setOnClickListener(new Button.OnClickListener() {
                        public void onClick(View v) {
                            // openFolder lists the directory that contains the first row's path,
                            // not the path itself.
                            if (items != null && items.get(0) != null) openFolder(new File(items.get(0)));
                        }
                    });

                    getBackButton().setOnFocusChangeListener(new FocusAnimator(getBackButton()));
                    getBackButton().setTextColor(getContext().getResources().getColor(R.color.white));

                    if(prefs.equals(UpdateConfig.infoSelector))
                    {
                        getBackButton().setTextSize(16);
                        getBackButton().setBackground(getContext().getResources().getDrawable(R.drawable.black_button_dark));
                        pb.width = 150 +80;
                        pb.height = 90;
                    }
                    else
                    {
                        getBackButton().setTextSize(14);
                        getBackButton().setBackground(getContext().getResources().getDrawable(R.drawable.logout_btn_effect));
                        pb.width = 175 + 80;
                        pb.height = 135;
                    }

                }
            });
            // Shown before the window is sized, as in showDirectoryDialog.
            dialog.show();
            if (dialog.getWindow() != null) {
                ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
                dialog.getWindow().setLayout(dpToPx(650, context), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the dialog builder with a custom icon-and-text title and the list layout; as side
     * effects it sets the dialogBuilder and listView fields, and it does not read the path
     * argument.
     */
    public final AlertDialog.Builder createDialogBuilder(String path, List<String> items2) {

        // The builder is stored in the field as well as returned, so callers that assign the
        // result store the same object again.
        dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        // Create custom dialog object
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);


        TextView tv_name = new TextView(context);
        LinearLayout.LayoutParams lparam_de = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_name.setLayoutParams(lparam_de);
        tv_name.setText(StringDecoder.StringDecryptor("ScKit-04a43295e04c1b6f121a1328958fc4a298abf09c44776bc11e91cf8d88850b79cfafb0ec8e490db658d9d15556ad429e", "ScKit-1d375122ca4ff0b9"));
        Drawable icon = context.getResources().getDrawable(R.drawable.cast_genre);
        // setCompoundDrawables uses the drawable's bounds as given, so without an 80 by 80 pixel
        // bound the icon would not be drawn.
        icon.setBounds(0,0,80,80);
        tv_name.setCompoundDrawables(icon,null,null,null);
        tv_name.setTextSize(22);
        tv_name.setTextColor(context.getResources().getColor(android.R.color.black));
        tv_name.setPadding(50,50,0,0);
        tv_name.setTypeface(null, Typeface.BOLD);
        layout.addView(tv_name);

        dialogBuilder.setCustomTitle(layout);
        // The system service named by a decoded string is cast to LayoutInflater to inflate the
        // list layout without a parent.
        View mview =  ((LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-7d7be56dbdab06079c2fcea2cfe2f7da", "ScKit-1d375122ca4ff0b9"))).inflate(R.layout.directory_listview, null);
        dialogBuilder.setView(mview);
        // The list with id lv_ch must be a ListViewMaxHeight, or this cast throws.
        listView = (ListViewMaxHeight) mview.findViewById(R.id.lv_ch);
        dialogBuilder.setCancelable(true);
        return dialogBuilder;
    }

    /**
     * Returns the sorted names of subdirectories and of entries with the two decoded suffixes; for
     * a missing path, a file, or a listing that throws, it returns an empty list.
     */
    public final List<String> listEntries(String path) {
        List<String> myEntries = new ArrayList<String>();
        try {
            File f = new File(path);
            // listFiles can still return null, for example for an unreadable directory; the loop
            // then throws and the catch returns what was gathered, which is nothing.
            if (f.exists() && f.isDirectory()) {
                // Only names are stored, not paths, so callers must join them to currentPath.
                for (File file : f.listFiles()) {
                    if (file.isDirectory()) {

                        myEntries.add(file.getName());
                    }
                    if (file.isFile() && file.getName().endsWith(StringDecoder.StringDecryptor("ScKit-6c916b08106b25fedd9ea9cd4b5fa260", "ScKit-1d375122ca4ff0b9")) || file.getName().endsWith(StringDecoder.StringDecryptor("ScKit-4a5e791075be7cc63dac9abce67d94fe", "ScKit-1d375122ca4ff0b9"))) {
                        myEntries.add(file.getName());
                    }
                }
            }
        } catch (Exception ex) {
        }
        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha" because 'Z' (90) is
        // lower than 'a' (97).
        Collections.sort(myEntries, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        return myEntries;
    }

    /**
     * Rebuilds items from entries for the root view: one decoded name is dropped, another only
     * raises a flag, names matching a decoded pattern appear under a fixed label recorded in
     * nameMap, and all others are copied as they are.
     */
    public final void populateItems(List<String> entries) {
        // items must already be non-null, which is why showDirectoryDialog assigns it first.
        items.clear();
        boolean hasOtherDirs = false;
        for (String item : entries) {
            // This decoded name is never shown at the root.
            if (item.equals(StringDecoder.StringDecryptor("ScKit-c6b61b0ee522421e592d6c2415b3fe6d", "ScKit-1d375122ca4ff0b9"))) {
                continue;
            } else if (item.equals(StringDecoder.StringDecryptor("ScKit-99e0e896856a4ab1757fd371d521436b", "ScKit-1d375122ca4ff0b9"))) {
                hasOtherDirs = true;
            } else if (Pattern.compile(StringDecoder.StringDecryptor("ScKit-53ed6c50474740a151671c4d9cf3369d09677e7f086d95e79219b577aeeed25e", "ScKit-049535d3bd312697")).matcher(item).matches()) {
                // The fixed label is what the user sees; nameMap lets the click handler recover
                // the real name for the path.
                nameMap.put(StringDecoder.StringDecryptor("ScKit-b50299ff16edae47b487e9a64e12855b", "ScKit-049535d3bd312697"), item);
                items.add(StringDecoder.StringDecryptor("ScKit-b50299ff16edae47b487e9a64e12855b", "ScKit-049535d3bd312697"));
            } else {
                items.add(item);
            }
        }
        if (hasOtherDirs) { //then put the extra entry in first position
            // Inserted at index 0 after the loop, so it sits above the sorted entries where the
            // click handler checks position 0.
            items.add(0, StringDecoder.StringDecryptor("ScKit-4936fb93ef12c7c31e270c3ba8eb20edf3ce3a758ad33cfcb6dbc8ee7241264b", "ScKit-049535d3bd312697"));
        }
    }

    /**
     * Either reports currentPath as the selection or relists it; exceptions are ignored, so a call
     * before the buttons exist, when getBackButton returns null, stops silently partway through.
     */
    public final void refresh() {
        try {
            // A path ending in either selectable suffix counts as a chosen file, whether or not it
            // exists.
            if (currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-58865fd9a5a952df5c6cea7e54a26cd0", "ScKit-e0b736ff9a9755b7")) || currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-829b3319b09094dc9efe136e225dd012", "ScKit-1e27b2564d0e966d"))) {
                // With no listener, the selection is dropped and the dialog stays open.
                if (listener != null) {
                    listener.onPathSelected(currentPath);
                    dialog.dismiss();
                }
            } else {
                // Only the root listing is filtered through populateItems; deeper listings show
                // raw names below a fixed first row.
                if (currentPath.equals(rootPath)) {
                    populateItems(listEntries(currentPath));
                } else {
                    // Cleared and refilled in place so fileAdapter, which holds this same list,
                    // sees the new contents.
                    items.clear();
                    items.add(StringDecoder.StringDecryptor("ScKit-9e4e84954d0302c95ebddab5464ef4e8", "ScKit-1e27b2564d0e966d"));
                    items.addAll(listEntries(currentPath));
                }
                if (dialog != null) {
                    // The message view exists only when the dialog has a message, which this
                    // builder never sets, hence the null check.
                    TextView title = (TextView) dialog.findViewById(android.R.id.message);
                    if (title != null) {
                        title.setText(currentPath);
                    }
                }

                // Keeps the back button hidden at the root, matching onShow.
                if (currentPath.equals(rootPath)) {
                    getBackButton().setVisibility(View.INVISIBLE);
                } else getBackButton().setVisibility(View.VISIBLE);

                // The fileAdapter from showDirectoryDialog is assumed here; refresh is only wired
                // to that mode.
                fileAdapter.notifyDataSetChanged();
                listView.setSelection(0);
                if (listView != null) {
                    listView.requestFocus();
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Lists the contents of folder's parent, not of folder itself: for /a/b/c it shows each child
     * of /a/b as "/a/b" plus a decoded separator plus the name, preceded by an up row of "/a" plus
     * a decoded string.
     */
    public final void openFolder(File folder) {
        try {
            List<String> contents = new ArrayList<String>();
            contents.clear();

            // A folder with no parent leaves contents empty, so the list is cleared.
            if (folder.getParent() != null) {
                String parent = folder.getParent();
                // When the parent equals a decoded path, no up row is added and Back is hidden.
                if(!parent.equals(StringDecoder.StringDecryptor("ScKit-8b133f78a68c221553febde8ef87d50b707cea022b5f26eec777599b143c8012", "ScKit-1e27b2564d0e966d"))) {
                    contents.add(new File(parent).getParent() + StringDecoder.StringDecryptor("ScKit-47f9d8d2cfbf1af9c9b9a6649f7b7b8569380dacbb229e70ca1ba59ed4e14d013ef9cc7c53aaaf0ee892ba7a429f4bf2a4c91a656e706c47c0282335d76545fc", "ScKit-1e27b2564d0e966d"));
                    getBackButton().setVisibility(View.VISIBLE);
                }
                else
                {
                    getBackButton().setVisibility(View.INVISIBLE);
                }
                // The directory is read twice per loop pass through list(); a null result adds no
                // child rows.
                File file = new File(folder.getParent());
                if (file.list() != null) {
                    for (int i = 0; i < file.list().length; i++) {
                        contents.add(folder.getParent() + StringDecoder.StringDecryptor("ScKit-6dfffbd3c488ca3d3328dbe00a2b387f", "ScKit-1e27b2564d0e966d") + file.list()[i]);
                    }
                }
            }

            // In-place update so storageAdapter, which shares this list, redraws it.
            items.clear();
            items.addAll(contents);
            storageAdapter.notifyDataSetChanged();
            listView.setSelection(0);
            if (listView != null) {
                listView.requestFocus();
            }
        } catch (Exception ex) {
        }
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getBackButton() {
        return backButton;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public PathListener getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    public ListViewMaxHeight getListView() {
        return listView;
    }

    public String getRootPath() {
        return rootPath;
    }

    public HashMap getNameMap() {
        return nameMap;
    }

    public List<String> getItems() {
        return items;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    /**
     * Replaces the path without making it canonical and returns the new value.
     */
    public String setCurrentPath(String path) {
        currentPath = path;
        return currentPath;
    }

    /**
     * Plain string concatenation with no separator, so callers must include one; a null argument
     * appends the text "null".
     */
    public String appendToCurrentPath(Object path) {
        currentPath += path;
        return currentPath;
    }

    public Button setCancelButton(Button button) {
        this.cancelButton = button;
        return button;
    }

    public Button setBackButton(Button button) {
        this.backButton = button;
        return button;
    }

    public File setSelectedFile(File file) {
        this.selectedFile = file;
        return file;
    }

    public File getSelectedFile() {
        return selectedFile;
    }

    public FileListAdapter3 getStorageAdapter() {
        return storageAdapter;
    }

    /**
     * Converts density-independent pixels to pixels, rounding to the nearest value.
     */
    public static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values: 650 dp at density 2.625 gives
        // 1706.25 + 0.5 = 1706.75, which becomes 1706.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Scales a button up when it gains focus and back to 1.0 when it loses it; the view's tag
     * chooses the scale and whether backgrounds are swapped.
     */
    public class FocusAnimator implements View.OnFocusChangeListener {
        public final View view;

        public FocusAnimator(View view) {
            this.view = view;
        }

        /**
         * Runs on every focus change of the view it is attached to; the v argument is not used,
         * and the stored view is animated instead.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // 1.00 is the resting value used whenever focus is lost.
            float targetValue = 1.00f;
            // Views carrying this decoded tag grow to 1.18 and keep their background.
            if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-bee02df484d672da8085a1d143f4a2f0", "ScKit-65835a01d98f9c73"))) {
                if (hasFocus) {
                    targetValue = 1.18f;
                } else targetValue = 1.00f;
                animateFirstProperty(targetValue);
                animateSecondProperty(targetValue);
            } else {
                // All other views grow to 1.12 and may also swap a button background.
                if (hasFocus) {
                    targetValue = 1.12f;
                } else targetValue = 1.00f;
                animateFirstProperty(targetValue);
                animateSecondProperty(targetValue);

                // The tag check is on the focused view, but the background change is always made
                // on the Cancel button.
                if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-50aec4bce2311c2f4d76c5e2cf794643", "ScKit-65835a01d98f9c73")) && getCancelButton() != null) {
                    if (hasFocus) {
                        getCancelButton().setBackgroundResource(R.drawable.back_btn_effect);
                    } else {
                        getCancelButton().setBackgroundResource(R.drawable.black_button_dark);
                    }
                }
                // Likewise this always restyles the Back button, using a different drawable on
                // focus than the Cancel branch.
                if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-6a8c389c5e4af09e4451e070b72cda65", "ScKit-65835a01d98f9c73")) && getBackButton() != null) {
                    if (hasFocus) {
                        getBackButton().setBackgroundResource(R.drawable.blue_btn_effect);
                    } else {
                        getBackButton().setBackgroundResource(R.drawable.black_button_dark);
                    }
                }
            }
        }

        /**
         * Animates one decoded property to the target over 150 ms; animateSecondProperty starts at
         * once with the same target and duration, so both run together.
         */
        public final void animateFirstProperty(float targetValue) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-4b93896909c493e66d6bcc8bd1f2bfb9", "ScKit-1501c36821d84c4c"), targetValue);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Same as animateFirstProperty but for a second decoded property; neither animator is
         * cancelled when focus changes quickly, so a later one can start while an earlier one is
         * still running.
         */
        public final void animateSecondProperty(float targetValue) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-915be4fd0e4cc9d3af56598f687d06b1", "ScKit-1501c36821d84c4c"), targetValue);
            animator.setDuration(150);
            animator.start();
        }
    }
}
