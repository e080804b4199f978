/*
 * Shows a modal list dialog for browsing device storage and picking a file whose name ends in one
 * of two decoded suffixes, then hands the chosen path to a PathCallback. It has two entry points.
 * showFileDialog walks a canonical path kept in currentPath and rebuilds the shared entries list
 * through listDirectoryNames, populateEntries and refreshListing. showStorageDialog lists the
 * public external storage directory as full paths and moves through it with its own click handler
 * and loadDirectory. Both build the dialog with createDialogBuilder, which also sets the listView
 * field, so adapters are attached after that call; the buttons exist only once the dialog is
 * shown. FocusScaleListener animates the buttons as they gain or lose focus.
 */
package app.filepicker;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.category.FileListAdapter;
import app.ui.category.FileListAdapter3;
import app.prefs2.PlayerPreferences;
import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;

/**
 * Every field is public, mutable, per-instance state shared by both dialogs, their listeners and
 * the helper methods, so calling one show method can change what the other sees.
 */
public class DirectoryPicker
{
    /**
     * Used for resources, inflation, preferences and toasts; the dialog field is set by each show
     * method and dismissed from several listeners.
     */
    public Context context;
    public AlertDialog dialog;

    /**
     * Reassigned by each call to createDialogBuilder, so it always refers to the most recently
     * built dialog.
     */
    public AlertDialog.Builder builder;
    /**
     * Both stay null until onShow takes them from the dialog's neutral and negative buttons;
     * listeners that touch them must therefore run after the dialog is shown.
     */
    public Button backButton;
    public Button cancelButton;
    /**
     * Last row tapped in the storage dialog; it persists on the instance and is read again by that
     * dialog's onShow.
     */
    public File selectedFile;
    /**
     * rootPath is set and canonicalized in the constructor; comparing currentPath with it decides
     * whether Back is shown and whether the back key closes the file dialog.
     */
    public String rootPath = "";
    public String currentPath = "";

    /**
     * Raw sorted names from listDirectoryNames, before populateEntries filters and relabels them.
     */
    public List<String> dirEntries = null;
    /**
     * The one list both adapters are built over; it is mostly changed in place, so
     * notifyDataSetChanged is enough for the list to show new rows.
     */
    public List<String> entries = null;

    public PathCallback callback = null;
    /**
     * Maps a display label to the real directory name it stands for; populateEntries fills it and
     * the file dialog's click handler reads it to build the next path.
     */
    public HashMap<String, String> pathMap = new HashMap<>();
    public FileListAdapter3 storageAdapter;
    public ListViewMaxHeight listView;
    public FileListAdapter fileAdapter;

    /**
     * The file dialog reports currentPath here, while the storage dialog reports the selected
     * file's full path.
     */
    public interface PathCallback
    {
        void onPathSelected(String path);
    }

    /**
     * Only stores the context and callback and resolves rootPath; no dialog exists until a show
     * method is called.
     */
    public DirectoryPicker(Context context, PathCallback callback)
    {
        this.context = context;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            File[] dirs = context.getExternalFilesDirs(StringDecoder.StringDecryptor("ScKit-163bcd627084016289f969d13075c97b", "ScKit-4f02eda3143f7fc5"));
            int numSDCards = dirs.length;
        }

        // The starting root comes from a decoded constant and is then canonicalized, so later
        // string comparisons with canonical paths can succeed.
        rootPath = StringDecoder.StringDecryptor("ScKit-05a8b55b6e5d52ed973d328ee6e9d49f", "ScKit-4f02eda3143f7fc5");
        this.callback = callback;
        try {
            // If canonicalization throws, rootPath keeps the decoded value unchanged.
            rootPath = new File(rootPath).getCanonicalPath();
        } catch (IOException e) {
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel; for example 650 dp at density
     * 0.75 gives 487.5 + 0.5 = 488 px instead of a truncated 487.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Called after currentPath changes in the file dialog. A path ending in either decoded suffix
     * counts as a picked file and is reported and dismissed, which happens only when a callback
     * exists. Any other path is re-listed and the UI is updated; every exception is swallowed, so
     * a failure leaves the old list on screen.
     */
    public final void refreshListing() {
        try {
            if (currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-de6d909141da3f5f043901e542a90aa8", "ScKit-4f02eda3143f7fc5")) || currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-52193e0e6079f76be033637750418b48", "ScKit-4f02eda3143f7fc5"))) {
                if (callback != null) {
                    callback.onPathSelected(currentPath);
                    dialog.dismiss();
                }

            } else {
                // At the root the listing goes through populateEntries, which filters names and
                // applies pathMap labels.
                if (currentPath.equals(rootPath)) {
                    populateEntries(listDirectoryNames(currentPath));
                } else {
                    // Below the root, one decoded row is placed first and the raw names follow
                    // unchanged, with no relabeling.
                    entries.clear();
                    entries.add(StringDecoder.StringDecryptor("ScKit-3561541df91a7ef68fea1672e95fb4d4", "ScKit-eea787340c0e0d33"));
                    entries.addAll(listDirectoryNames(currentPath));
                }
                if (dialog != null) {
                    // The dialog may have no message view, hence the null check before the current
                    // path is shown there.
                    TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setText(currentPath);
                    }
                }
                // Back is hidden at the root because there is nowhere higher to go in this dialog.
                if (currentPath.equals(rootPath)) {
                    backButton.setVisibility(View.INVISIBLE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }

                // fileAdapter wraps the same entries list that was just refilled, so it only needs
                // to be told that the data changed.
                fileAdapter.notifyDataSetChanged();
                listView.setSelection(0);
                if (listView != null) {
                    listView.requestFocus();
                }

            }
        }catch (Exception ignored){}
    }

    /**
     * Storage-dialog helper that lists the contents of the given file's parent directory as full
     * paths. The first row becomes the grandparent plus a decoded suffix, so a later Back press,
     * which loads entries[0], climbs another level. Errors are swallowed and leave entries
     * unchanged.
     */
    public final void loadDirectory(File file) {
        try {
            List<String> newEntries = new ArrayList<>();
            newEntries.clear();
            if (file.getParent() != null) {
                String parent = file.getParent();
                // When the parent equals a decoded stop path, no up-row is added and Back is
                // hidden, which ends upward travel there.
                if (!parent.equals(StringDecoder.StringDecryptor("ScKit-36d5dc3d0377b88173acb0dba60f007295459abcf95789ae7c490ffcea728839", "ScKit-0d51ace8e85392c1"))) {
                    newEntries.add(new File(parent).getParent() + StringDecoder.StringDecryptor("ScKit-19495fc333f6e5009fe3b28d0e40a11fa39d342a7a756a96815b55a50d0d164d66625e165ca2214218f059e5bc09ea724f9c5242795ce777b2f93af6d3591148", "ScKit-0d51ace8e85392c1"));
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.INVISIBLE);
                }

                // Each child name gets the parent path and a decoded separator in front of it, so
                // every row holds a path that a click can open with new File.
                File sampleDir = new File(file.getParent());
                if (sampleDir.list() != null) {
                    for (int i = 0; i < sampleDir.list().length; i++) {
                        newEntries.add(file.getParent() + StringDecoder.StringDecryptor("ScKit-44198654533a22d41b1e4c1eb2dd0910", "ScKit-0d51ace8e85392c1") + sampleDir.list()[i]);
                    }
                }
            }

            // Replaces the contents in place instead of assigning a new list, because
            // storageAdapter keeps a reference to this list.
            entries.clear();
            entries.addAll(newEntries);
            storageAdapter.notifyDataSetChanged();
            listView.setSelection(0);
            if (listView != null) {
                listView.requestFocus();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Focus handler bound to one view, the view it animates. On focus gain it scales the view up
     * and, depending on the view's tag, swaps in a highlight background. On focus loss it restores
     * the dark background and scales back to 1.0. The tags it compares against are the ones set in
     * the onShow handlers.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {
            // Stays 1.0 on the focus-loss path, so the view returns to its normal size.
            float scale = 1.0f;
            if (hasFocus) {
                // A view carrying this one decoded tag grows more (1.18) and keeps its background;
                // other views grow to 1.12.
                if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-302eccb0221d1bab572fa1f794a435e7", "ScKit-c886a63a5b28b403"))) {
                    scale = hasFocus ? 1.18f : 1.0f;
                    animateScaleX(scale);
                    animateScaleY(scale);
                } else {
                    scale = hasFocus ? 1.12f : 1.0f;
                    animateScaleX(scale);
                    animateScaleY(scale);
                    // The tag decides which button's background changes; the matching button field
                    // must already be assigned, and it is, because the tags are set in onShow.
                    if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-eaf5156a5dbc2c4e43db6d94d121a2d5", "ScKit-c886a63a5b28b403")) && cancelButton != null) {
                        cancelButton.setBackgroundResource(R.drawable.back_btn_effect);
                    }
                    if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-dd219b1cc511eafe9377e2b115bede7d", "ScKit-c886a63a5b28b403")) && backButton != null) {
                        backButton.setBackgroundResource(R.drawable.blue_btn_effect);
                    }
                }
            } else {
                if (hasFocus) return;

                // On focus loss both tagged buttons go back to the dark background drawable.
                if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-eaf5156a5dbc2c4e43db6d94d121a2d5", "ScKit-c886a63a5b28b403")) && cancelButton != null) {
                    cancelButton.setBackgroundResource(R.drawable.black_button_dark);
                }
                if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-dd219b1cc511eafe9377e2b115bede7d", "ScKit-c886a63a5b28b403")) && backButton != null) {
                    backButton.setBackgroundResource(R.drawable.black_button_dark);
                }

                animateScaleX(scale);
                animateScaleY(scale);
            }
        }

        public final void animateScaleX(float targetScale) {
            // Animates the property named by a decoded string; the X and Y animators are separate
            // and start together, so the scale changes evenly.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-23f2690a3717373cb3938318408c55d2", "ScKit-dc6073ff99ad2bb1"), targetScale);
            animator.setDuration(150); // Set the duration of the animation
            animator.start();
        }

        public final void animateScaleY(float targetScale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-625b8ba9e2daaf67cdede0affb69e888", "ScKit-dc6073ff99ad2bb1"), targetScale);
            animator.setDuration(150); // Set the duration of the animation
            animator.start();
        }
    }

    /**
     * Opens the path-walking dialog. A missing path or a non-directory falls back to rootPath.
     * Canonicalization failure returns without showing anything.
     */
    public void showFileDialog(String path) {
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            path = rootPath;
        }

        try {
            // The canonical form is what currentPath is compared against in later root checks.
            path = new File(path).getCanonicalPath();
        } catch (IOException ioe) {
            return;
        }

        currentPath = path;

        // dirEntries holds the raw listing; entries gets a fresh list that populateEntries clears
        // and fills right after, and fileAdapter is later built over that list.
        dirEntries = listDirectoryNames(path);
        entries = listDirectoryNames("");

        populateEntries(dirEntries);

        // createDialogBuilder sets listView, so the adapter and click listener below can only be
        // attached after this call.
        builder = createDialogBuilder(path, entries);

        // Null listeners leave the platform's default behaviour, in which a press dismisses the
        // dialog; onShow later replaces the neutral button's click listener, so Back moves up
        // instead of closing.
        builder.setNegativeButton(context.getResources().getString(R.string.set_cancel), null);
        builder.setNeutralButton(context.getResources().getString(R.string.set_back), null);

            fileAdapter = new FileListAdapter(context, entries);
            if (listView != null) {
                listView.setAdapter(fileAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> arg0, View view, int which, long id) {
                        // Each tap extends currentPath by one step, then refreshListing either
                        // reports a finished file or lists the new directory.
                        if (entries.get(which).equals(StringDecoder.StringDecryptor("ScKit-3c3446b2bfc81f18e73a5c86558b500f62d0464f45286ad320e1aa93af758971", "ScKit-243b96cf0bd9cfc2"))) {
                            currentPath += StringDecoder.StringDecryptor("ScKit-d66207c52bf68158863df2f4eeeacf05", "ScKit-243b96cf0bd9cfc2");
                        } else {
                            // A particular decoded label in the first row acts like the Back
                            // button rather than being appended to the path.
                            if (entries.get(which) != null && which == 0 && entries.get(which).equals(StringDecoder.StringDecryptor("ScKit-a49b376921a31fcfa4063a9f44d7f82f", "ScKit-243b96cf0bd9cfc2"))) {
                                backButton.performClick();
                            } else {
                                if (pathMap != null) {
                                    // A label recorded in pathMap is replaced by its real
                                    // directory name wrapped in decoded pieces; any other row is
                                    // appended after a decoded separator as it stands.
                                    if (pathMap.get(entries.get(which)) != null && !pathMap.get(entries.get(which)).equals("")) {
                                        currentPath += StringDecoder.StringDecryptor("ScKit-2990effe06d27e232395c001a94d883a", "ScKit-243b96cf0bd9cfc2") + pathMap.get(entries.get(which)) + StringDecoder.StringDecryptor("ScKit-d920969bd9f82df61f7496ef19b76600", "ScKit-243b96cf0bd9cfc2") + StringDecoder.StringDecryptor("ScKit-9182c51d68c5bbae047557407bfbf3a8cc132992ad448f550117a5f9b60b3170", "ScKit-243b96cf0bd9cfc2");
                                    } else
                                        currentPath += StringDecoder.StringDecryptor("ScKit-2990effe06d27e232395c001a94d883a", "ScKit-243b96cf0bd9cfc2") + entries.get(which);
                                } else
                                    currentPath += StringDecoder.StringDecryptor("ScKit-2990effe06d27e232395c001a94d883a", "ScKit-243b96cf0bd9cfc2") + entries.get(which);
                            }
                        }
                        refreshListing();
                    }
                });
            }

        dialog = builder.create();
        // Dialog buttons exist only after show, so the buttons are styled and wired in this
        // callback rather than before create.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                backButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                if (currentPath.equals(rootPath)) {
                    backButton.setVisibility(View.INVISIBLE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }
                // These tags are what FocusScaleListener compares to choose which button's
                // background to change.
                cancelButton.setTag(StringDecoder.StringDecryptor("ScKit-a1bc3ef628f36ca3a70e38ed05d71958", "ScKit-f41e1063aaf3ba94"));
                backButton.setTag(StringDecoder.StringDecryptor("ScKit-a132204876943c4df3e8f60f0a901c87", "ScKit-f41e1063aaf3ba94"));
                cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton));
                cancelButton.setTextColor(context.getResources().getColor(R.color.white));

                ViewGroup.MarginLayoutParams cancelParams = (ViewGroup.MarginLayoutParams) cancelButton.getLayoutParams();
                ViewGroup.MarginLayoutParams backParams = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
                // Puts 50 px between Cancel and the neighbouring button.
                cancelParams.setMargins(0, 0, 50, 0);


                // When the cached preference value equals UpdateConfig.infoSelector, the buttons
                // get the compact style (16 sp text, 230 x 90 px); otherwise they get 14 sp text
                // and 255 x 135 px with different drawables.
                String currentProfile = new PlayerPreferences(context).getCachedValue();
                if (currentProfile.equals(UpdateConfig.infoSelector)) {
                    cancelButton.setTextSize(16);
                    cancelButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                    cancelParams.width = 230;
                    cancelParams.height = 90;

                } else {
                    cancelButton.setTextSize(14);
                    cancelButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                    cancelParams.width = 255;
                    cancelParams.height = 135;

                }

                backButton.setOnFocusChangeListener(new FocusScaleListener(backButton));
                backButton.setTextColor(context.getResources().getColor(R.color.white));
                if (currentProfile.equals(UpdateConfig.infoSelector)) {
                    backButton.setTextSize(16);
                    backButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                    backParams.width = 230;
                    backParams.height = 90;
                } else {
                    backButton.setTextSize(14);
                    backButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                    backParams.width = 255;
                    backParams.height = 135;

                }

                // Moves currentPath one level up, except at the root, where nothing happens. One
                // decoded path is handled specially by swapping in a second decoded path and
                // taking its parent. Otherwise the parent is taken and checked against a pattern
                // on its third segment, so that extra wrapper levels can be skipped.
                backButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (!currentPath.equals(rootPath)) {
                            if (currentPath.equals(StringDecoder.StringDecryptor("ScKit-5bccc211cbda71ad64fe865c60ef19c82ded5be3a84a5a8c64269532f0e2ded7", "ScKit-5e279f40a62f79da"))) {
                                currentPath = StringDecoder.StringDecryptor("ScKit-5bccc211cbda71ad64fe865c60ef19c8bbe27935cba7cc138798a177ef21508b", "ScKit-5e279f40a62f79da");
                                File f = new File(currentPath);
                                currentPath = f.getParent();
                            } else {
                                currentPath = new File(currentPath).getParent();

                                // Splitting on a decoded separator gives the path segments; the
                                // length check below guarantees that index 2 exists.
                                String[] counter = currentPath.split(StringDecoder.StringDecryptor("ScKit-a857fc52d74fd2855b053493de9f5b23", "ScKit-5e279f40a62f79da"));

                                if (counter.length >= 3) {
                                    String pathSegment2 = counter[2];

                                    String regex = StringDecoder.StringDecryptor("ScKit-cfb159b2a657953d11521d6c42495f2cc09e94bd93baffe6148c5bab6f5281ec", "ScKit-5e279f40a62f79da");
                                    Pattern pattern = Pattern.compile(regex);
                                    Matcher matcherSdcard = pattern.matcher(pathSegment2);
                                    // When the third segment matches the decoded regex and the
                                    // parent is exactly prefix + segment + suffix, the path jumps
                                    // to the parent of prefix + segment, skipping that wrapper
                                    // level.
                                    if (matcherSdcard.matches() && currentPath.equals(StringDecoder.StringDecryptor("ScKit-9ef54aabd4778f3cb3c603a44a2ffb3f", "ScKit-5e279f40a62f79da") + counter[2] + StringDecoder.StringDecryptor("ScKit-0cb0706c00682984644c34dc03f65dd2", "ScKit-5e279f40a62f79da"))) {
                                        currentPath = StringDecoder.StringDecryptor("ScKit-9ef54aabd4778f3cb3c603a44a2ffb3f", "ScKit-5e279f40a62f79da") + counter[2];
                                        File f = new File(currentPath);
                                        currentPath = f.getParent();

                                    } else {
                                        // When the next level up would be that same wrapper,
                                        // currentPath is rebuilt from the prefix, the segment and
                                        // two decoded parts.
                                        if (new File(currentPath).getParent().equals(StringDecoder.StringDecryptor("ScKit-9ef54aabd4778f3cb3c603a44a2ffb3f", "ScKit-5e279f40a62f79da") + counter[2] + StringDecoder.StringDecryptor("ScKit-0cb0706c00682984644c34dc03f65dd2", "ScKit-5e279f40a62f79da")))
                                            currentPath = StringDecoder.StringDecryptor("ScKit-9ef54aabd4778f3cb3c603a44a2ffb3f", "ScKit-5e279f40a62f79da") + counter[2] + StringDecoder.StringDecryptor("ScKit-be0b234e91af240b24485c2d81cb964b", "ScKit-34454ec909220522") + StringDecoder.StringDecryptor("ScKit-dba97244b57519caeb0c625c50e0988f7c70bc0573506576098be6f4c3df3686", "ScKit-34454ec909220522");
                                    }
                                }
                            }
                            // Re-lists the new currentPath; the root check in refreshListing also
                            // hides Back once the root is reached.
                            refreshListing();
                        }
                    }
                });
            }
        });

        // Handles only the back key's ACTION_DOWN: at the root it closes the dialog, and elsewhere
        // it repeats the Back button's upward steps using its own decoded constants.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (currentPath.equals(rootPath)) {
                        dialog.dismiss();
                    } else {
                        if (currentPath.equals(StringDecoder.StringDecryptor("ScKit-7f64b9f584694d81adda079c3712a2bdd5c54cbf121c9ebf7fa61c4cf801c23c", "ScKit-9e478e432275aef2"))) {
                            currentPath = StringDecoder.StringDecryptor("ScKit-7f64b9f584694d81adda079c3712a2bd1363e62548baf4673af902f04111eae1", "ScKit-9e478e432275aef2");
                            File f = new File(currentPath);
                            currentPath = f.getParent();
                        } else {
                            currentPath = new File(currentPath).getParent();
                            String[] counter = currentPath.split(StringDecoder.StringDecryptor("ScKit-f79e0f6c6db2ef79640f32ae798876b2", "ScKit-9e478e432275aef2"));

                            if (counter.length >= 3) {
                                String pathSegment3 = counter[2];

                                String regex = StringDecoder.StringDecryptor("ScKit-8e55a2c0f4c510f68429d05e243be468b86c534f88a2c608e11522abeb5aa930", "ScKit-9e478e432275aef2");
                                Pattern pattern = Pattern.compile(regex);
                                Matcher matcherSdcard = pattern.matcher(pathSegment3);
                                if (matcherSdcard.matches() && currentPath.equals(StringDecoder.StringDecryptor("ScKit-8d1aa4d201a8156b7a285e368a08c232", "ScKit-9e478e432275aef2") + counter[2] + StringDecoder.StringDecryptor("ScKit-005f91cc03242a2b0cf80dd74cdae477", "ScKit-9e478e432275aef2"))) {
                                    currentPath = StringDecoder.StringDecryptor("ScKit-8d1aa4d201a8156b7a285e368a08c232", "ScKit-9e478e432275aef2") + counter[2];
                                    File f = new File(currentPath);
                                    currentPath = f.getParent();

                                } else {
                                    if (new File(currentPath).getParent().equals(StringDecoder.StringDecryptor("ScKit-8d1aa4d201a8156b7a285e368a08c232", "ScKit-9e478e432275aef2") + counter[2] + StringDecoder.StringDecryptor("ScKit-005f91cc03242a2b0cf80dd74cdae477", "ScKit-9e478e432275aef2")))
                                        currentPath = StringDecoder.StringDecryptor("ScKit-8d1aa4d201a8156b7a285e368a08c232", "ScKit-9e478e432275aef2") + counter[2] + StringDecoder.StringDecryptor("ScKit-eb634c96c35ae05da85f7610eb0cad13", "ScKit-9e478e432275aef2") + StringDecoder.StringDecryptor("ScKit-bc6ab7e96fa0bd5367c661ff34885a31a6f88618c7d1768abaa4202bbf882c6b", "ScKit-9e478e432275aef2");
                                }
                            }
                        }
                        refreshListing();
                    }
                    // Consuming the key press stops the platform from cancelling the dialog when
                    // the path is not at the root; the matching key-up returns false.
                    return true;
                }
                return false;
            }
        });

        // Window background and width are set after show; 650 dp is converted with dpToPx and the
        // height wraps the content.
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            int width = DirectoryPicker.dpToPx(650.0f, context);

            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Opens a dialog that starts at the public external storage directory and navigates by
     * replacing entries with full paths. Files ending in either decoded suffix are reported; any
     * other file triggers a toast. Every exception is swallowed, so a failure anywhere shows no
     * dialog.
     */
    public void showStorageDialog(String path) {
        try {

            File sdCardExternalFile = Environment.getExternalStoragePublicDirectory("").getAbsoluteFile();
            entries = new ArrayList<>();
            entries.clear();
            if (sdCardExternalFile.list() != null) {

                for (int i = 0; i < sdCardExternalFile.list().length; i++) {
                    // Each child name is resolved again through getExternalStoragePublicDirectory,
                    // so rows hold absolute paths that can be opened directly with new File.
                    File sdCardExternalFileList = Environment.getExternalStoragePublicDirectory(sdCardExternalFile.list()[i]);
                    File sdCardExternalFileListMain = new File(sdCardExternalFileList.toString());
                    entries.add(sdCardExternalFileListMain.getPath());
                }
            }

            builder = createDialogBuilder("", entries);

            builder.setNegativeButton(context.getResources().getString(R.string.set_cancel), null);
            builder.setNeutralButton(context.getResources().getString(R.string.set_back), null);

            // FileListAdapter3 receives the same entries list along with a decoded third argument.
            storageAdapter = new FileListAdapter3(context, entries, StringDecoder.StringDecryptor("ScKit-dc0fecbaddb251ed8a9e894a5d626969", "ScKit-f7682fccefa540c0"));
            if (listView != null) {
                listView.setAdapter(storageAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> arg0, View view, int which, long id) {
                        // Back becomes visible after any tap, since every listing built by this
                        // handler starts with an up-row.
                        backButton.setVisibility(View.VISIBLE);
                        selectedFile = new File(entries.get(which));

                        if (selectedFile != null && selectedFile.isFile()) {
                            // currentPath holds only the file name here; it is used just for the
                            // suffix test, while the callback gets the full path.
                            currentPath = selectedFile.getName();
                            if (currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-d236b65391b35ed7ee3f0067c604be84", "ScKit-57ddaf2cd6c8204a")) || currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-1318dabcc29a1150d847d93011f975d1", "ScKit-57ddaf2cd6c8204a"))) {
                                if (callback != null) {
                                    callback.onPathSelected(selectedFile.getPath());
                                    dialog.dismiss();

                                }
                            } else {
                                Toast.makeText(context, StringDecoder.StringDecryptor("ScKit-2136d5babcd2755259e5ca4eebb9b710dc885dbf6c843512cac0105de27d12ba", "ScKit-57ddaf2cd6c8204a"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            currentPath = selectedFile.getName();
                            List<String> entriesAdapter = new ArrayList<>();
                            entriesAdapter.clear();
                            // A directory whose name equals a decoded constant is handed to
                            // loadDirectory, which lists its parent rather than the directory
                            // itself.
                            if (currentPath.equals(StringDecoder.StringDecryptor("ScKit-457e4f3fd858ad532d28ea8c30d372ecc56680020c8aaae5584361f86e385b73e40b440dd0ea66e9ebd50199a73b3eaee18fbd0414f6b6db7dbea6e4f0307f19", "ScKit-57ddaf2cd6c8204a"))) {
                                loadDirectory(selectedFile);
                            } else {

                                // The first row is the parent plus a decoded suffix; the Back
                                // listener loads entries[0], and so goes up from here.
                                entriesAdapter.add(selectedFile.getParent() + StringDecoder.StringDecryptor("ScKit-5e47b155f812e7bec6495771cf0c8355c6eb73195f00ae18901cca4db1acb373607adda96aa9c7754e6499c102962a25dbe8e17f8c528fb4e0865746e54079c4", "ScKit-57ddaf2cd6c8204a"));

                                if (selectedFile.list() != null) {
                                    for (int i = 0; i < selectedFile.list().length; i++) {
                                        entriesAdapter.add(selectedFile.getPath() + StringDecoder.StringDecryptor("ScKit-b99d3a4b0bbc1f2378efc611a5303bb2", "ScKit-57ddaf2cd6c8204a") + selectedFile.list()[i]);
                                    }
                                }

                                // Refilled in place because storageAdapter holds this same list.
                                entries.clear();
                                entries.addAll(entriesAdapter);
                                storageAdapter.notifyDataSetChanged();
                                listView.setSelection(0);
                                if (listView != null) {
                                    listView.requestFocus();
                                }
                            }

                        }
                    }
                });
            }

            dialog = builder.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialogInterface) {
                    cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    backButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                    // selectedFile keeps its value from earlier use of this instance; while it is
                    // null, as on a first show, Back starts hidden.
                    if (selectedFile != null && selectedFile.getParent() != null && !selectedFile.getParent().equals(StringDecoder.StringDecryptor("ScKit-56068d69db99e3e5f5e35408fc911c8944181956484e1a25d8d27d55c4699b8c", "ScKit-05305d39234725ec"))) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    cancelButton.setTag(StringDecoder.StringDecryptor("ScKit-9eab6b1dd20b65d98ab045a4f9e4de2d", "ScKit-05305d39234725ec"));
                    backButton.setTag(StringDecoder.StringDecryptor("ScKit-5b983c9c2b0b39b6babb6a6e7ace2b0d", "ScKit-05305d39234725ec"));
                    cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton));
                    cancelButton.setTextColor(context.getResources().getColor(R.color.white));
                    ViewGroup.MarginLayoutParams cancelParams = (ViewGroup.MarginLayoutParams) cancelButton.getLayoutParams();
                    ViewGroup.MarginLayoutParams backParams = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
                    cancelParams.setMargins(0, 0, 50, 0);


                    String currentProfile = new PlayerPreferences(context).getCachedValue();
                    if (currentProfile.equals(UpdateConfig.infoSelector)) {
                        cancelButton.setTextSize(16);
                        cancelButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                        cancelParams.width = 230;
                        cancelParams.height = 90;
                    } else {
                        cancelButton.setTextSize(14);
                        cancelButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                        cancelParams.width = 255;
                        cancelParams.height = 135;

                    }

                    // Cancel dismisses the dialog explicitly, because this listener replaces the
                    // button's default click handling.
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Back passes the current up-row to loadDirectory, which lists that row's
                    // parent directory and builds a new up-row one level higher.
                    backButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (entries != null && entries.get(0) != null) {
                                loadDirectory(new File(entries.get(0)));
                            }
                        }
                    });

                    backButton.setOnFocusChangeListener(new FocusScaleListener(backButton));
                    backButton.setTextColor(context.getResources().getColor(R.color.white));
                    if (currentProfile.equals(UpdateConfig.infoSelector)) {
                        backButton.setTextSize(16);
                        backButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                        backParams.width = 230;
                        backParams.height = 90;
                    } else {
                        backButton.setTextSize(14);
                        backButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                        backParams.width = 255;
                        backParams.height = 135;

                    }
                }
            });

            dialog.show();

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                int width = DirectoryPicker.dpToPx(650.0f, context);

                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Builds an AlertDialog.Builder with the custom style, a title row holding an 80 x 80 px icon,
     * and the inflated directory_listview layout. It reassigns both the builder and listView
     * fields, so each dialog gets a new list view.
     */
    public final AlertDialog.Builder createDialogBuilder(String path, List<String> entries) {
        builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);

        TextView title = new TextView(context);
        title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title.setText(context.getResources().getString(R.string.choose_m3u_file));

        Drawable icon = context.getResources().getDrawable(R.drawable.cast_genre);
        icon.setBounds(0, 0, 80, 80);
        title.setCompoundDrawables(icon, null, null, null);

        title.setTextSize(22);
        title.setTextColor(context.getResources().getColor(android.R.color.black));
        title.setPadding(50, 50, 0, 0);
        title.setTypeface(null, Typeface.BOLD);
        ll.addView(title);
        builder.setCustomTitle(ll);

        // The inflater is looked up by a decoded service name and cast to LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-eeba05abb2ef229df35d5d95183f898f", "ScKit-f7682fccefa540c0"));
        View view = inflater.inflate(R.layout.directory_listview, null);
        builder.setView(view);

        // Stored in the field so the callers can attach adapters and click listeners after this
        // method returns.
        listView = (ListViewMaxHeight) view.findViewById(R.id.lv_ch);

        builder.setCancelable(true);

        return builder;
    }

    /**
     * Returns the bare names, not paths, of subdirectories and of files ending in either decoded
     * suffix, sorted. A missing path, a non-directory or any listing failure gives an empty list
     * rather than null.
     */
    public final List<String> listDirectoryNames(String path) {
        List<String> names = new ArrayList<>();
        try {
            File file = new File(path);
            if (!file.exists() || !file.isDirectory()) return names;

            if (file.listFiles() != null) {
                for (File f : file.listFiles()) {
                    if (f.isDirectory()) names.add(f.getName());
                    // && binds tighter than ||, so this reads as (isFile and first suffix) or
                    // (isFile and second suffix).
                    if (f.isFile() && f.getName().endsWith(StringDecoder.StringDecryptor("ScKit-2e1ae71f4958128224e65a5575307be0", "ScKit-f7682fccefa540c0")) || f.isFile() && f.getName().endsWith(StringDecoder.StringDecryptor("ScKit-ea06aaa902c52d2375b28c6fe2693f94", "ScKit-f7682fccefa540c0"))) {
                        names.add(f.getName());
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // String.compareTo sorts by character code, so uppercase comes before lowercase; for
        // example ["b", "A", "a"] becomes ["A", "a", "b"].
        Collections.sort(names, new Comparator<String>() {
            @Override
            public int compare(String f1, String f2) {
                return f1.compareTo(f2);
            }
        });

        return names;
    }

    /**
     * Rebuilds entries from a name list. One decoded name is dropped. Another decoded name is also
     * dropped but marks that a leading row is needed. Names matching a decoded regex are shown
     * under a decoded label recorded in pathMap, and every other name is kept as it is.
     */
    public final void populateEntries(List<String> dirEntries) {
        entries.clear();
        boolean first = false;

        for (String dirName : dirEntries) {
            if (dirName.equals(StringDecoder.StringDecryptor("ScKit-6e71d5862d6c5134d4c4d20f564ddc33", "ScKit-f7682fccefa540c0"))) continue;
            else if (dirName.equals(StringDecoder.StringDecryptor("ScKit-91ba6bc4c0c70eeb31539c448e292908", "ScKit-f7682fccefa540c0"))) first = true;

            else {

                String regex = StringDecoder.StringDecryptor("ScKit-ee53c4972b2cfc3129976c994d65e7d1600f510170ab560a3b34e1a35945c7b0", "ScKit-f7682fccefa540c0");
                Pattern pattern = Pattern.compile(regex);
                Matcher matcherSdcard = pattern.matcher(dirName);

                if (matcherSdcard.matches()) {
                    String label = StringDecoder.StringDecryptor("ScKit-cc939266519846da023fd5c0d29e2d36", "ScKit-2d533b36ea2d3ddc");
                    // Every match is stored under the same label, so a later matching name
                    // overwrites the mapping made by an earlier one.
                    pathMap.put(label, dirName);
                    entries.add(label);
                } else
                    entries.add(dirName);
            }
        }

        // The leading row is inserted after the loop, so it sits at index 0 wherever the marker
        // name appeared in the sorted input.
        if (first) entries.add(0, StringDecoder.StringDecryptor("ScKit-41e0d1c9195eaf230ac4d3ab15709a94c6f96872459e6413ccf16f0b9eb06aa6", "ScKit-2d533b36ea2d3ddc"));
    }
}
