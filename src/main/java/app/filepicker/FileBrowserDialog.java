/*
 * Shows a modal list dialog for moving through storage folders and starting the player activity on
 * a chosen entry. It has two entry points. showForPath lists child names under a canonical path,
 * and refreshBrowser rebuilds that list after each row click, back-button press or BACK key press
 * changes currentPath. showStorageRoots lists absolute paths under the public external storage
 * directory and moves through them with loadParentEntries. Both modes share the entries list,
 * listView, adapters, buttons and currentPath fields. The buttons exist only after the dialog's
 * show listener has run, so any step that presses backButton depends on the dialog already being
 * shown.
 */
package app.filepicker;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.ixrira.smarters.view.activity.HoneyPlayer;
import com.ixrira.smarters.view.utility.ListViewMaxHeight;
import com.rvsmarters.com.R;

import app.ui.category.FileListAdapter2;
import app.ui.category.FolderStatsAdapter;
import app.prefs2.PlayerPreferences;
import app.player.launch.UpdateConfig;
import app.common.NameSanitizer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.StringDecoder;

/**
 * All state lives in public fields, so the anonymous listeners and FocusScaleListener read and
 * change it directly. Each show call replaces dialogBuilder, listView, dialog and the adapter for
 * that mode.
 */
public class FileBrowserDialog{
    public Context context;
    /**
     * Set in the constructor. When currentPath equals it, the back button is hidden and back or
     * BACK closes the dialog.
     */
    public String rootPath = "";
    /**
     * A path string that row clicks extend and back presses shorten. refreshBrowser branches on
     * its text with contains and endsWith, so its exact string form matters, not only the file it
     * names.
     */
    public String currentPath = "";

    /**
     * entries is the list object handed to the adapter, and it is edited in place. Replacing it
     * after the adapter is built would leave the adapter showing the old list.
     */
    public List<String> history, childNames = null, entries = null;
    /**
     * The row last clicked in storage-roots mode. The show listener reads it to decide whether the
     * back button is visible.
     */
    public File selectedFile;
    /**
     * Only its null-ness is tested. When it is null, clicks on playable entries neither start the
     * player nor close or step back.
     */
    public BrowserCallback callback = null;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public Button cancelButton,backButton;
    public ListViewMaxHeight listView;
    public FileListAdapter2 adapter;
    public FolderStatsAdapter directoryAdapter;
    /**
     * Static and rebuilt from the context each time a launch is about to happen.
     */
    public static PlayerPreferences playerConfig;
    /**
     * Maps the fixed label shown in the list to the real child name it replaced. Every match uses
     * the same key, so only the most recent match is kept.
     */
    public HashMap<String, String> folders = new HashMap<String, String>();
    /**
     * Gates the player launch in refreshBrowser. When it is false, the path is still recognised as
     * playable and the browser still steps back.
     */
    public Boolean autoPlay = true;

    /**
     * Only history is created here. entries stays null until showForPath or showStorageRoots
     * assigns it, so populateEntries must not run before one of them.
     */
    public FileBrowserDialog(Context context, BrowserCallback callback) {

        this.context = context;
        if(Build.VERSION.SDK_INT>=19){
            File[] arrExternalFilesDirs = context.getExternalFilesDirs(StringDecoder.StringDecryptor("ScKit-cf3adc5c281bb467f09987de09c3ecfa", "ScKit-000549a389bb6332"));
            int dirCount = arrExternalFilesDirs.length;
        }
        new ArrayList<>();
        history = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        rootPath = StringDecoder.StringDecryptor("ScKit-4c530b60c6c2b074ce215b29ada18529", "ScKit-000549a389bb6332");
        this.callback = callback;
        try {
            // The canonical form is needed because currentPath is compared to rootPath with
            // equals, and showForPath canonicalizes its start path the same way. If this fails,
            // the decoded value is kept unchanged.
            rootPath = new File(rootPath).getCanonicalPath();
        } catch (IOException e) {
        }
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 650 dp at density
     * 0.75 gives 487.5 + 0.5 = 488.
     */
    public static int dpToPx(float dp, Context context){
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns bare child names, not paths. If the path is missing, is not a directory or cannot be
     * read, the result is empty: a null from listFiles throws inside the outer try and nothing is
     * added.
     */
    public final List<String> listDirectory(String _path){

        List<String> resultList = new ArrayList<String>();

        try {
            File pathDir = new File(_path);

            if (pathDir != null && pathDir.exists() && pathDir.isDirectory()) {
                File[] contents = pathDir.listFiles();

                // Each entry has its own try, so one failing entry is dropped while the rest are
                // still listed.
                for (File f : contents) {
                    try {
                        if (f.isDirectory()) {
                            resultList.add(f.getName());
                        } else {
                            NameSanitizer.sanitize(f.getName());
                            resultList.add(f.getName());
                        }
                    } catch (Exception e){
                        e.getMessage();
                    }
                }
            }
        } catch (Exception e){

        }

        // Plain String.compareTo order is case-sensitive and by character code, so "Zeta" sorts
        // before "alpha".
        Collections.sort(resultList, new Comparator<String>() {
            public int compare(String file_a, String file_b) {

                return file_a.compareTo(file_b);


            }
        });

        return resultList;
    }

    /**
     * Rebuilds entries from raw child names. One decoded name is dropped. Another is removed from
     * its sorted place and shown as a decoded label at the top. Names matching a decoded pattern
     * appear as a fixed label recorded in folders. All other names are copied as they are.
     */
    public final void populateEntries(List<String> children){
        boolean hasParent = false;
        entries.clear();

        for (String entry: children){
            // These tests use equals, so only exact, case-matching names are caught.
            if (entry.equals(StringDecoder.StringDecryptor("ScKit-08e5dae06097e35158f0de6018071478", "ScKit-000549a389bb6332")) ){

                // Skipped entry
            } else if (entry.equals(StringDecoder.StringDecryptor("ScKit-f3bf4551513e221e7b11fcf5c5ad94d7", "ScKit-000549a389bb6332")) ){
                hasParent = true;

            } else {
                // matches() needs the whole name to fit the pattern, not just part of it. The
                // pattern is compiled again for each entry.
                Pattern namePattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-cc40aed1e43d28154b3dec67b1c6ef3e0ecdd15ba4bc4c65d950681c1d733bdd", "ScKit-000549a389bb6332"));
                Matcher nameMatcher = namePattern.matcher(entry);

                if (nameMatcher.matches()){
                    // Because the key is constant, several matching names each show the same
                    // label, and every such row resolves to the last name stored.
                    folders.put(StringDecoder.StringDecryptor("ScKit-8d43f9e0d1e4f9e8d65ff6ae6509cf77", "ScKit-000549a389bb6332"), entry);
                    entries.add(StringDecoder.StringDecryptor("ScKit-8d43f9e0d1e4f9e8d65ff6ae6509cf77", "ScKit-000549a389bb6332"));
                }else {
                    entries.add(entry);
                }
            }
        }
        // The insert happens after the loop, so this row is first no matter how the names sorted.
        if ( hasParent ){
            entries.add(0, StringDecoder.StringDecryptor("ScKit-69a29ea0b5d722038377b4bc9c170d1ebcfd40ded0ed8dc496ae459a56b0e762", "ScKit-000549a389bb6332"));
        }
    }

    /**
     * Works out what the new currentPath means. A path containing a marker starts the player and
     * then steps back. The root is listed through populateEntries. Rejected suffixes show a toast
     * and step back. Any other path is listed after a fixed first row. The whole body is inside a
     * try, so errors such as backButton still being null before the dialog is shown end the
     * refresh quietly.
     */
    public final void refreshBrowser(){
        String repeatToken = StringDecoder.StringDecryptor("ScKit-086d575320fc580e9ec7960d41fe7aec", "ScKit-084339e5c0ef7389");
        String otherBadSuffix = StringDecoder.StringDecryptor("ScKit-63d12cf4cd27a4f77dae96492a5d69b1", "ScKit-084339e5c0ef7389");
        String badSuffix = StringDecoder.StringDecryptor("ScKit-9c0ea9be80a9b583e7a0201ff6b5d4c4", "ScKit-084339e5c0ef7389");
        String playMarker1 = StringDecoder.StringDecryptor("ScKit-3f7f04147fb1768ed2f394e0adab9e5d", "ScKit-084339e5c0ef7389");
        String playMarker2 = StringDecoder.StringDecryptor("ScKit-7577990691339664af92f386a6038ba6", "ScKit-084339e5c0ef7389");
        String playMarker3 = StringDecoder.StringDecryptor("ScKit-930da48bc46448300b1ddd728729b396", "ScKit-084339e5c0ef7389");
        String playMarker4 = StringDecoder.StringDecryptor("ScKit-5e9050ba3a21125256ced1209aa9cf60", "ScKit-084339e5c0ef7389");
        String playMarker5 = StringDecoder.StringDecryptor("ScKit-f3f85fe3a045c6cbc89921bc61c3655f", "ScKit-044b40de58334f21");
        String playMarker6 = StringDecoder.StringDecryptor("ScKit-abc83295af58dad5ebe3424456c31af9", "ScKit-044b40de58334f21");
        String playMarker7 = StringDecoder.StringDecryptor("ScKit-8bc2aeca2ce7e9c26eec49e09edc6318", "ScKit-044b40de58334f21");
        String playMarker8 = StringDecoder.StringDecryptor("ScKit-ee33399f1930831945ced2d0629aa8a0", "ScKit-044b40de58334f21");

        try {
        // This test uses contains, not endsWith, so a marker anywhere in the path, including
        // inside a folder name, sends it to the launch branch.
        if (currentPath.contains(playMarker8)||currentPath.contains(playMarker7)||currentPath.contains(playMarker6)||currentPath.contains(playMarker5)||currentPath.contains(playMarker4)||currentPath.contains(playMarker3)||currentPath.contains(playMarker2)||currentPath.contains(playMarker1)||currentPath.contains(StringDecoder.StringDecryptor("ScKit-11109db785d1abafd0f6b82687216717", "ScKit-044b40de58334f21"))) {
            if(callback != null){
                // autoPlay is a Boolean and is unboxed for this comparison.
                if (context != null && autoPlay == true) {
                    String extraValue = StringDecoder.StringDecryptor("ScKit-3814c2d51dcab369a97bbcc54dcd3d18", "ScKit-5ed30403986a8bf1");
                    playerConfig = new PlayerPreferences(context);
                    // When the decoder type is 3, the hardware decoder string is saved first. Both
                    // branches then send the same extras: a decoded value, 0 and the full
                    // currentPath.
                    if (playerConfig.getDecoderType() == 3) {
                        playerConfig.saveDecoderKey(context.getResources().getString(R.string.hardware_decoder));
                        Intent intent = new Intent(context, HoneyPlayer.class);
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-12523c2dbf4cdf0fe4cf1b0a6a7cb06b", "ScKit-5ed30403986a8bf1"), extraValue);
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-ed81b3b0aad992bf31ab0b9ffc70e976", "ScKit-5ed30403986a8bf1"), 0);
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-14efe379d9010431180653ea3ac2cee7", "ScKit-6768e430bc57fd44"), currentPath);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, HoneyPlayer.class);
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-12523c2dbf4cdf0fe4cf1b0a6a7cb06b", "ScKit-5ed30403986a8bf1"), extraValue);
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-ed81b3b0aad992bf31ab0b9ffc70e976", "ScKit-5ed30403986a8bf1"), 0);
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-14efe379d9010431180653ea3ac2cee7", "ScKit-6768e430bc57fd44"), currentPath);
                        context.startActivity(intent);
                    }
                }
                // Stepping back after the launch returns the list to the folder holding the played
                // entry. The back click itself calls refreshBrowser on that parent.
                backButton.performClick();
            }
            // Returning here skips the shared list and adapter update below, because the back
            // click has already done it.
            return;
        }

        else if (currentPath.equals(rootPath)) {
            // Only the root listing goes through populateEntries, so label rewriting and name
            // filtering apply at the root alone. Deeper levels show raw names.
            populateEntries(listDirectory(currentPath));

        } else {
            // After the toast and back click, control drops through to the shared update below.
            // That update runs again with the parent path that the back click set.
            if (currentPath.endsWith(badSuffix)||currentPath.endsWith(otherBadSuffix)||currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-3b22eac609080614d6b403692d15dec8", "ScKit-b42f929be4a8232d"))||currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-d607cd9dd158e3d218c4e729b934bfa4", "ScKit-b42f929be4a8232d"))||currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-4625c461886b386703ac97566f3c70be", "ScKit-b42f929be4a8232d"))||currentPath.endsWith(StringDecoder.StringDecryptor("ScKit-f9b55081eb4b7c58faf0b311ab4eda2d", "ScKit-b42f929be4a8232d"))){
                Toast.makeText(context,StringDecoder.StringDecryptor("ScKit-6058be7eed08f9eb7b4e0462d88398ebcf58bac78b3de0402190122c236fb289", "ScKit-044b40de58334f21"), Toast.LENGTH_LONG).show();
                backButton.performClick();
            }
            else if(currentPath.indexOf(repeatToken) != currentPath.lastIndexOf(repeatToken))
            {
                if(!currentPath.endsWith(badSuffix) && !currentPath.endsWith(otherBadSuffix)) {
                    if (currentPath.endsWith(playMarker8)||currentPath.endsWith(playMarker5)||currentPath.endsWith(playMarker7)||currentPath.endsWith(playMarker4)||currentPath.endsWith(playMarker6)||currentPath.endsWith(playMarker3)||currentPath.endsWith(playMarker2)||currentPath.endsWith(playMarker1)) {
                        Toast.makeText(context,StringDecoder.StringDecryptor("ScKit-6058be7eed08f9eb7b4e0462d88398ebcf58bac78b3de0402190122c236fb289", "ScKit-044b40de58334f21"), Toast.LENGTH_LONG).show();
                        backButton.performClick();
                        return;
                    }
                } else {
                    Toast.makeText(context,StringDecoder.StringDecryptor("ScKit-6058be7eed08f9eb7b4e0462d88398ebcf58bac78b3de0402190122c236fb289", "ScKit-044b40de58334f21"), Toast.LENGTH_LONG).show();
                    backButton.performClick();
                    return;
                }

                // The list is rebuilt only when no step back ran above; the step back has already
                // refreshed the list for the parent.
                entries.clear();
                // Deeper levels always start with this fixed row, followed by the unfiltered child
                // names.
                entries.add(StringDecoder.StringDecryptor("ScKit-919fa7260ca741f6f6d3ec5c839c6412", "ScKit-b42f929be4a8232d"));

                // These are bare names. The click handler appends the clicked one to currentPath
                // after a decoded separator.
                entries.addAll(listDirectory(currentPath));

            }
            else {
                entries.clear();
                entries.add(StringDecoder.StringDecryptor("ScKit-919fa7260ca741f6f6d3ec5c839c6412", "ScKit-b42f929be4a8232d"));

                entries.addAll(listDirectory(currentPath));
            }
        }

        if (dialog != null){
            // The builder sets a custom view but no message, so this lookup can return null, and
            // the null check covers that.
            TextView messageView = (TextView)dialog.findViewById(android.R.id.message);
            if (messageView != null)
                messageView.setText(this.currentPath);
        }
            // The back button is hidden at the root because pressing back there would only cancel
            // the dialog.
            if(currentPath.equals(rootPath))
            backButton.setVisibility(View.INVISIBLE);
        else
                backButton.setVisibility(View.VISIBLE);
        // The adapter's recentItems is reduced to the current path, and its counter is bumped
        // before the redraw, so every refresh changes both fields.
        adapter.recentItems.clear();
        adapter.recentItems.add(currentPath);
        adapter.sameItemsGotClicked++;
        adapter.notifyDataSetChanged();

        // Scrolls to the first row so each new listing starts at the top.
        listView.setSelection(0);

        if(listView != null){
            listView.requestFocus();
        }
        } catch(Exception e){
    }

    }


    /**
     * Lists the siblings of selectedFile as full paths, each built as parent + decoded separator +
     * name. Unless the parent equals a decoded stop path, the list is headed by an up row,
     * grandparent + decoded suffix, and only then is back shown. For example, with /a/b/c the up
     * row starts with "/a" and the rest start with "/a/b". It notifies directoryAdapter, so it
     * belongs to storage-roots mode.
     */
    public final void loadParentEntries(File selectedFile){
        try {


            List<String> Internal = new ArrayList<>();

            Internal.clear();
            // A file with no parent leaves the list empty, because the clear below still runs.
            if (selectedFile.getParent() != null) {
                if (!selectedFile.getParent().equals(StringDecoder.StringDecryptor("ScKit-9739583afeaf448010e16056315d266b407c97b08b3acf8f7e696bcd1bcc7756", "ScKit-52135f3be0a79504"))) {
                    Internal.add(new File(selectedFile.getParent()).getParent() + StringDecoder.StringDecryptor("ScKit-e118d4cf97161c82e35606905a99b3f9380bacb53fa817bec4edc2e4292dce6b00b1e6d69028fe5dcd7ee67100feab7e86fa5d9b546a154e7f456a03a8e45268", "ScKit-52135f3be0a79504"));
                    backButton.setVisibility(View.VISIBLE);
                }else{
                    backButton.setVisibility(View.INVISIBLE);
                }

                File file = new File(selectedFile.getParent());
                if (file.list() != null) {
                    // file.list() is called again on every pass and for every name, so the folder
                    // is read once per step.
                    for (int i = 0; i < file.list().length; i++) {
                        Internal.add(selectedFile.getParent() + StringDecoder.StringDecryptor("ScKit-2f0fcc79cbd1f8334c1514ab0a7b9d4f", "ScKit-52135f3be0a79504") + file.list()[i]);
                    }
                }
            }

            // Clearing and refilling the same list keeps the object that the adapter holds.
            entries.clear();
            entries.addAll(Internal);
            directoryAdapter.notifyDataSetChanged();
            listView.setSelection(0);

            if (listView != null) {
                listView.requestFocus();
            }
        } catch (Exception e){

        }
    }

    /**
     * Falls back to rootPath when the path is missing or is not a directory. If canonicalizing
     * fails, it returns without showing anything. Order matters here: entries is filled first,
     * createDialogBuilder assigns listView, then the adapter and listeners are bound, then the
     * dialog is created and shown.
     */
    public void showForPath(String path){
        File file = new File(path);

        if (!file.exists() || !file.isDirectory()){
            path = rootPath;
        }

        String root;

        try {
            root = new File(path).getCanonicalPath();
        } catch(IOException ioe){
            return;
        }

        history.clear();
        this.currentPath = root;

        childNames = listDirectory(this.currentPath);
        // Gives a fresh list object that populateEntries clears and fills. The adapter below
        // receives this same object.
        entries = listDirectory("");
        populateEntries(childNames);


        // This must run before the adapter is bound, because it is what assigns listView.
        this.dialogBuilder = this.createDialogBuilder(this.currentPath, entries);


        // Null listeners add the buttons. The back button's real handler is set in onShow and
        // replaces the built-in one that would close the dialog. The cancel button is not rewired
        // in this mode, so it keeps the default behaviour of closing the dialog.
        this.dialogBuilder.setNegativeButton(context.getResources().getString(R.string.set_cancel),null);
        this.dialogBuilder.setNeutralButton(context.getResources().getString(R.string.set_back),null);
        //Default adapter values
        adapter = new FileListAdapter2(context, entries);

        // If the layout has no matching list view, nothing is bound and rows cannot be clicked.
        if(this.listView != null){

            this.listView.setAdapter(adapter);
            this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Clicking this row appends a decoded suffix to currentPath. refreshBrowser
                    // then decides what the longer path means.
                    if (entries.get(position).equals(StringDecoder.StringDecryptor("ScKit-5ec0b4e9cb85497b0f872703fb14e3a8808cba47fa360a50fa61b081ac205663", "ScKit-fa145863ee7a293e"))){
                        currentPath = currentPath + StringDecoder.StringDecryptor("ScKit-b01d5c57f6d3d237c64979b562e0a670", "ScKit-fa145863ee7a293e");

                    } else if (entries.get(position) != null && position == 0 && entries.get(position).equals(StringDecoder.StringDecryptor("ScKit-8fdc8d2703462bd14f0ba8365d10bcd4", "ScKit-fa145863ee7a293e")) ){

                        backButton.performClick();

                    } else {

                        if (folders!=null){
                                // A label that maps to a non-empty real name moves into that real
                                // name, followed by two decoded parts. Any other row appends its
                                // own text.
                                if (folders.get(entries.get(position)) != null && !folders.get(entries.get(position)).equals(""))
                                    currentPath = currentPath + StringDecoder.StringDecryptor("ScKit-da2214c4af929d293e516612b40cffad", "ScKit-fa145863ee7a293e") + folders.get(entries.get(position)) + StringDecoder.StringDecryptor("ScKit-fc275ec7740d46226372b18a535b854b", "ScKit-fa145863ee7a293e") + StringDecoder.StringDecryptor("ScKit-31ed9f101dbeeb186939866616a2a96ab94351d9695da6122769cab9ca1d268b", "ScKit-f134aa46fde19cd6");
                            else
                                    currentPath = currentPath + StringDecoder.StringDecryptor("ScKit-da2214c4af929d293e516612b40cffad", "ScKit-fa145863ee7a293e") + entries.get(position);

                        }
                        else
                                currentPath = currentPath + StringDecoder.StringDecryptor("ScKit-da2214c4af929d293e516612b40cffad", "ScKit-fa145863ee7a293e") + entries.get(position);
                    }

                    // Every click ends here, and refreshBrowser decides whether to list, reject or
                    // launch.
                    refreshBrowser();
                }
            });
        }
        
        // The show listener reaches the buttons through this field, so it must be set before
        // show().
        dialog = this.dialogBuilder.create();

        dialog.setOnShowListener(
                new DialogInterface.OnShowListener() {
                    public void onShow(final DialogInterface dialog) {
                        // AlertDialog creates its buttons only when the dialog is shown. Until
                        // this runs, backButton is null.
                        cancelButton = FileBrowserDialog.this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        backButton = FileBrowserDialog.this.dialog.getButton(DialogInterface.BUTTON_NEUTRAL);


                        if (currentPath.equals(rootPath)) {
                            backButton.setVisibility(View.INVISIBLE);
                        }else{

                            backButton.setVisibility(View.VISIBLE);
                        }

                        cancelButton.setTag(StringDecoder.StringDecryptor("ScKit-a3c3693ec1de4905a8c78a625738dcbd", "ScKit-c90593cc87426274"));
                        backButton.setTag(StringDecoder.StringDecryptor("ScKit-071f8c63285502c368f317b7deaf38ce", "ScKit-c90593cc87426274"));
                        cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton));
                        cancelButton.setTextColor(context.getResources().getColor(R.color.white));
                        ViewGroup.MarginLayoutParams buttonLayoutParams = (ViewGroup.MarginLayoutParams) cancelButton.getLayoutParams();
                        ViewGroup.MarginLayoutParams buttonmiddleLayoutParams = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
                        // Sizes and margins are raw pixels, not dp. The 50 px right margin
                        // separates the two buttons.
                        buttonLayoutParams.setMargins(0, 0, 50, 0);
                        PlayerPreferences preferences=new PlayerPreferences(context);
                        String decoder1=preferences.getCachedValue();
                        // The cached preference picks between two sizes: when it equals
                        // UpdateConfig.infoSelector, the buttons are 230x90 with 16 sp text;
                        // otherwise they are larger, with 14 sp text.
                        if (decoder1.equals(UpdateConfig.infoSelector)){
                            cancelButton.setTextSize(16);
                            cancelButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                            buttonLayoutParams.width=230;
                            buttonLayoutParams.height=90;
                        }else{
                            cancelButton.setTextSize(14);
                            cancelButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                            buttonLayoutParams.width=255;
                            buttonLayoutParams.height=135;
                        }


                        backButton.setOnFocusChangeListener(new FocusScaleListener(backButton));
                        backButton.setTextColor(context.getResources().getColor(R.color.white));

                        if (decoder1.equals(UpdateConfig.infoSelector)) {

                            backButton.setTextSize(16);
                            backButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                            buttonmiddleLayoutParams.width=230;
                            buttonmiddleLayoutParams.height=90;
                        }else{
                            backButton.setTextSize(14);
                            backButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                            buttonmiddleLayoutParams.width=250;
                            buttonmiddleLayoutParams.height=110;
                        }




                        // At the root, this presses cancel, which closes the dialog. Elsewhere it
                        // moves currentPath up, applying the special rewrites below, and then
                        // refreshes the list.
                        backButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (currentPath.equals(rootPath)) {
                                    cancelButton.performClick();
                                } else {
                                    // This one exact decoded path is swapped for another decoded
                                    // path before its parent is taken, so going up from there
                                    // lands on a fixed place instead of the literal parent.
                                    if (currentPath.equals(StringDecoder.StringDecryptor("ScKit-f99ed439ae5e8562a24962c324c3bb37739b80d027b55e1b2311b7dfef6734f9", "ScKit-bff72d6420b51254"))) {
                                        currentPath = StringDecoder.StringDecryptor("ScKit-f99ed439ae5e8562a24962c324c3bb3745bf85d051e55f68ac29cbdb61772523", "ScKit-bff72d6420b51254");
                                        File parent = new File(currentPath);
                                        currentPath = parent.getParent();

                                    } else {
                                        currentPath = new File(currentPath).getParent();
                                        // arrOfStr[2] is the third piece after splitting on a
                                        // decoded separator. The length test below keeps the index
                                        // in range.
                                        String[] arrOfStr = currentPath.split(StringDecoder.StringDecryptor("ScKit-af421765cadad21a2f11c3acb89847c4", "ScKit-bff72d6420b51254"));
                                        if (arrOfStr.length >= 3)
                                            if (Pattern.compile(StringDecoder.StringDecryptor("ScKit-d5449f8afe66d3e7e6f0a104a36a263fc23bf029e5fe95137083124e6bdb0d14", "ScKit-bff72d6420b51254")).matcher(arrOfStr[2]).matches() && currentPath.equals(StringDecoder.StringDecryptor("ScKit-c5ae9ea6549aa587effc9b6bf547be3c", "ScKit-7ba71ceacf7f6139") + arrOfStr[2] + StringDecoder.StringDecryptor("ScKit-39a6ebe6aa90216af76f8563081f2f36", "ScKit-7ba71ceacf7f6139"))) {
                                                currentPath = StringDecoder.StringDecryptor("ScKit-c5ae9ea6549aa587effc9b6bf547be3c", "ScKit-7ba71ceacf7f6139") + arrOfStr[2];
                                                File parent = new File(currentPath);
                                                currentPath = parent.getParent();
                                            } else if (new File(currentPath).getParent().equals(StringDecoder.StringDecryptor("ScKit-c5ae9ea6549aa587effc9b6bf547be3c", "ScKit-7ba71ceacf7f6139") + arrOfStr[2] + StringDecoder.StringDecryptor("ScKit-39a6ebe6aa90216af76f8563081f2f36", "ScKit-7ba71ceacf7f6139")))
                                                currentPath = StringDecoder.StringDecryptor("ScKit-c5ae9ea6549aa587effc9b6bf547be3c", "ScKit-7ba71ceacf7f6139") + arrOfStr[2] + StringDecoder.StringDecryptor("ScKit-a513cca8b3f1399f253e5009e5e8755c", "ScKit-7ba71ceacf7f6139") + StringDecoder.StringDecryptor("ScKit-b38d3cd8e68cec4d612d65cfa13cd213d171bf83701c13133cab147877032b54", "ScKit-7ba71ceacf7f6139");
                                    }

                                    refreshBrowser();
                                }
                            }
                        });
                    }
                });

        // Only ACTION_DOWN is handled, so one key press moves up exactly one level. Returning true
        // consumes the key. The rules copy the back button's, but with separately decoded
        // constants, so keep both sets matched when changing either.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (currentPath.equals(rootPath)) {
                        dialog.dismiss();
                        return true;
                    } else {

                        if (currentPath.equals(StringDecoder.StringDecryptor("ScKit-1559c191908e881eff12c2ed788a074f3204468d5ed814bab464d0b1c061a63d", "ScKit-7bcf003a94b26c27"))) {
                            currentPath = StringDecoder.StringDecryptor("ScKit-1559c191908e881eff12c2ed788a074f85f3635d4ffdf01190acc4b3b9914974", "ScKit-7bcf003a94b26c27");
                            File parent = new File(currentPath);
                            currentPath = parent.getParent();

                        } else {
                            currentPath = new File(currentPath).getParent();
                            String[] arrOfStr = currentPath.split(StringDecoder.StringDecryptor("ScKit-ab4ba81272db4afbf1d4c4518cf734a1", "ScKit-06a7c17dcc7da16a"));

                            if (arrOfStr.length >= 3) {
                                if (Pattern.compile(StringDecoder.StringDecryptor("ScKit-94a74e3b7674c8309801096492e557f4f517654d3d51a1eaf2a9c3b9f685bbd7", "ScKit-06a7c17dcc7da16a")).matcher(arrOfStr[2]).matches() && currentPath.equals(StringDecoder.StringDecryptor("ScKit-a47439b4ee91ebffc74ed570714fa601", "ScKit-06a7c17dcc7da16a") + arrOfStr[2] + StringDecoder.StringDecryptor("ScKit-8f36cb02a28d9fb5221f096845d1807d", "ScKit-06a7c17dcc7da16a"))) {
                                    currentPath = StringDecoder.StringDecryptor("ScKit-a47439b4ee91ebffc74ed570714fa601", "ScKit-06a7c17dcc7da16a") + arrOfStr[2];
                                    File parent = new File(currentPath);
                                    currentPath = parent.getParent();
                                } else if (new File(currentPath).getParent().equals(StringDecoder.StringDecryptor("ScKit-a47439b4ee91ebffc74ed570714fa601", "ScKit-06a7c17dcc7da16a") + arrOfStr[2] + StringDecoder.StringDecryptor("ScKit-8f36cb02a28d9fb5221f096845d1807d", "ScKit-06a7c17dcc7da16a")))
                                    currentPath = StringDecoder.StringDecryptor("ScKit-a47439b4ee91ebffc74ed570714fa601", "ScKit-06a7c17dcc7da16a") + arrOfStr[2] + StringDecoder.StringDecryptor("ScKit-ad9f12ef5161cd25eb3890b733d0b373", "ScKit-06a7c17dcc7da16a") + StringDecoder.StringDecryptor("ScKit-402515ca3bfbf78426fc6efd01d6b686886467f9f0c1410005d377bde4681de0", "ScKit-06a7c17dcc7da16a");
                            }

                        }}

                    // Every BACK press away from the root ends in a refresh, as a button press
                    // does.
                    refreshBrowser();
                    return true;
                }
                return false;
            }
        });


        // The window is sized after show(): 650 dp wide, with height wrapping the content, and a
        // white background.
        dialog.show();
        if (dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(dpToPx(650, context), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Lists public external storage entries as absolute paths. Clicking a file starts the player
     * and closes the dialog. Clicking a folder shows its children under an up row, or hands off to
     * loadParentEntries when the folder's name equals a decoded value. Any exception stops setup
     * with nothing shown.
     */
    public void showStorageRoots(String path){
        try {
            File file = Environment.getExternalStoragePublicDirectory("").getAbsoluteFile();
            // A new list object is assigned before the adapter is built, so the adapter and the
            // click handlers share it.
            entries = new ArrayList<>();
            entries.clear();

            if (file.list() != null) {
                for (int i = 0; i < file.list().length; i++) {
                    // Each child name is resolved through the same API, which gives an absolute
                    // path for the row.
                    File pathToMedias = Environment.getExternalStoragePublicDirectory(file.list()[i]);

                    File dir = new File(pathToMedias.toString());
                    entries.add(dir.getPath());
                }
            }

            String title = "";
            this.dialogBuilder = this.createDialogBuilder(title, entries);

            this.dialogBuilder.setNegativeButton(context.getResources().getString(R.string.set_cancel), null);
            this.dialogBuilder.setNeutralButton(context.getResources().getString(R.string.set_back), null);
            //Default adapter values
            directoryAdapter = new FolderStatsAdapter(context, entries);

            if (this.listView != null) {

                this.listView.setAdapter(directoryAdapter);
                this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        backButton.setVisibility(View.VISIBLE);
                        // Rows in this mode are full paths, unlike the bare names used by
                        // showForPath, so File is built straight from the row.
                        selectedFile = new File(entries.get(position));

                        if (selectedFile != null && selectedFile.isFile()) {
                            // In this mode currentPath holds only the file name, not a full path.
                            currentPath = selectedFile.getName();
                            if (callback != null) {
                                if (context != null) {
                                    playerConfig = new PlayerPreferences(context);
                                    Intent in;
                                    if (playerConfig.getDecoderType() == 3) {
                                        playerConfig.saveDecoderKey(context.getResources().getString(R.string.hardware_decoder));
                                        in = new Intent(context, HoneyPlayer.class);
                                    } else {
                                        in = new Intent(context, HoneyPlayer.class);
                                    }
                                    // These extras use their own decoded keys and value, and they
                                    // send the file's full path.
                                    in.putExtra(StringDecoder.StringDecryptor("ScKit-4563fd05ea4624199c33ff8944805e84", "ScKit-ec28377807ba2647"), StringDecoder.StringDecryptor("ScKit-a24f1aae422b8103878b0b0a6708e85f", "ScKit-ec28377807ba2647"));
                                    in.putExtra(StringDecoder.StringDecryptor("ScKit-d27fc82810a8c1c1f591b7c38f3d50bf", "ScKit-ec28377807ba2647"), 0);

                                    String id1 = selectedFile.getPath();
                                    in.putExtra(StringDecoder.StringDecryptor("ScKit-e994a754071a53fee492e6b504536a2c", "ScKit-ec28377807ba2647"), id1);
                                    context.startActivity(in);
                                }
                                // The dialog closes whenever callback is set, even when context is
                                // null and nothing was launched.
                                dialog.dismiss();
                            }
                        } else {
                            currentPath = selectedFile.getName();
                            List<String> Internal = new ArrayList<>();

                            Internal.clear();
                            // Only the folder name is compared. When it equals the decoded value,
                            // the folder's siblings are listed instead of its contents.
                            if (!currentPath.equals(StringDecoder.StringDecryptor("ScKit-73a15bcccbed1a0e26d462f332fe1cb345796ce4bcb34c5570a6bf3c9de9c68a95789a8ce6b52a193e6161b2849503f7de7097e27036b0818128d75c2b3d17f5", "ScKit-ec28377807ba2647"))) {

                                // This up row is the parent path plus a decoded suffix. The back
                                // button later builds a File from entries.get(0), so the form of
                                // this row decides where back goes.
                                Internal.add(selectedFile.getParent() + StringDecoder.StringDecryptor("ScKit-ac3618f243181dd7e5188850456ccee973bdf1ee7ab5bdb6353adeaa6ec8d4b259d27fd1a0c2e793c9eac5f166c4f0798b29cc069334ec82d57a5aa8559263d8",
                                        "ScKit-ec28377807ba2647"));

                                if (selectedFile.list() != null) {
                                    for (int i = 0; i < selectedFile.list().length; i++) {
                                        // Each child row is the folder path + a decoded separator
                                        // + the child name.
                                        Internal.add(selectedFile.getPath() + StringDecoder.StringDecryptor("ScKit-ef7e1920fb636e1bda7e0d26d8a46c37", "ScKit-ec28377807ba2647") + selectedFile.list()[i]);
                                    }
                                }

                                entries.clear();
                                entries.addAll(Internal);
                                directoryAdapter.notifyDataSetChanged();
                                listView.setSelection(0);
                                if (listView != null) {
                                    listView.requestFocus();
                                }
                            } else {
                                loadParentEntries(selectedFile);
                            }
                        }
                    }
                });
            }

            dialog = this.dialogBuilder.create();

            dialog.setOnShowListener(
                    new DialogInterface.OnShowListener() {
                        public void onShow(final DialogInterface dialog) {
                            cancelButton = FileBrowserDialog.this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            backButton = FileBrowserDialog.this.dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                            // selectedFile is a field, so on the first show it reflects any
                            // earlier selection and is null if there was none. Back is visible
                            // only when its parent exists and is not the decoded stop path.
                            if (selectedFile != null && selectedFile.getParent() != null && !selectedFile.getParent().equals(StringDecoder.StringDecryptor("ScKit-70b030fdb2dfcdca1c7737245ccb51f7e6a1fc9e3bce916e39ef08f6a7fcde98", "ScKit-9053b69893824cbb"))) {
                                backButton.setVisibility(View.VISIBLE);
                            } else {
                                backButton.setVisibility(View.INVISIBLE);
                            }

                            cancelButton.setTag(StringDecoder.StringDecryptor("ScKit-6853084751c1c358a9efad481b890c5f", "ScKit-88d188310e20941d"));
                            backButton.setTag(StringDecoder.StringDecryptor("ScKit-2cd1791d0463a671876e12b99a2bca0a", "ScKit-88d188310e20941d"));


                            cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton));
                            cancelButton.setTextColor(context.getResources().getColor(R.color.white));
                            ViewGroup.MarginLayoutParams buttonLayoutParams = (ViewGroup.MarginLayoutParams) cancelButton
                                    .getLayoutParams();
                            ViewGroup.MarginLayoutParams buttonmiddleLayoutParams = (ViewGroup.MarginLayoutParams) backButton
                                    .getLayoutParams();
                            buttonLayoutParams.setMargins(0, 0, 50, 0);
                            PlayerPreferences preferences = new PlayerPreferences(context);
                            String decoder1 = preferences.getCachedValue();
                            if (decoder1.equals(UpdateConfig.infoSelector)) {
                                cancelButton.setTextSize(16);
                                cancelButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                                buttonLayoutParams.width = 230;
                                buttonLayoutParams.height = 90;
                            } else {
                                cancelButton.setTextSize(14);
                                cancelButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                                buttonLayoutParams.width = 255;
                                buttonLayoutParams.height = 135;
                            }


                            backButton.setOnFocusChangeListener(new FocusScaleListener(backButton));
                            backButton.setTextColor(context.getResources().getColor(R.color.white));

                            if (decoder1.equals(UpdateConfig.infoSelector)) {

                                backButton.setTextSize(16);
                                backButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                                buttonmiddleLayoutParams.width = 230;
                                buttonmiddleLayoutParams.height = 90;
                            } else {
                                backButton.setTextSize(14);
                                backButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                                buttonmiddleLayoutParams.width = 255;
                                buttonmiddleLayoutParams.height = 135;
                            }

                            // In this mode cancel closes the dialog explicitly.
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    FileBrowserDialog.this.dialog.dismiss();
                                }
                            });
                            backButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Back uses the first row as its anchor, and loadParentEntries
                                    // then lists the folder that contains that row's path.
                                    if (entries != null && entries.get(0) != null) {
                                        File parentFile = new File(entries.get(0));
                                        loadParentEntries(parentFile);
                                    }
                                }
                            });
                        }
                    });
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                dialog.getWindow().setLayout(dpToPx(650, context), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } catch(Exception e){

        }
    }

    /**
     * Builds a themed, non-cancelable builder with a custom title made of fixed text, an 80 px
     * icon and bold 22 sp type, and inflates the list layout. Callers depend on its side effect of
     * assigning listView. Because the dialog cannot be cancelled, outside touches do not close it
     * and the key listener handles BACK.
     */
    public final AlertDialog.Builder createDialogBuilder(String title, List<String> items){

        dialogBuilder= new AlertDialog.Builder(context,R.style.AlertDialogCustom);

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView customTitle = new TextView(context);
        customTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customTitle.setText(context.getResources().getString(R.string.choose_data));
        Drawable img =  context.getResources().getDrawable( R.drawable.cast_genre);
        // setCompoundDrawables uses the drawable's own bounds, so without this call the icon would
        // draw at zero size.
        img.setBounds( 0, 0, 80, 80 );
        customTitle.setCompoundDrawables( img, null, null, null );
        customTitle.setTextSize(22);
        customTitle.setTextColor(context.getResources().getColor(android.R.color.black));
        customTitle.setPadding(50,50,0,0);
        customTitle.setTypeface(null, Typeface.BOLD);
        titleLayout.addView(customTitle);
        this.dialogBuilder.setCustomTitle(titleLayout);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(StringDecoder.StringDecryptor("ScKit-c5bb3e36a4b468c9191b8dcb4735950a", "ScKit-fa0817f90d898bd5"));
        View dialogLayout = inflater.inflate(R.layout.directory_listview, null);

        this.dialogBuilder.setView(dialogLayout);
        // The cast requires the lv_ch view in this layout to be a ListViewMaxHeight.
        this.listView = (ListViewMaxHeight) dialogLayout.findViewById(R.id.lv_ch);
        this.dialogBuilder.setCancelable(false);
        return this.dialogBuilder;
    }
    /**
     * Animates two decoded float properties of one view to a scale factor when focus changes. A
     * view carrying one decoded tag grows to 1.18. Other views grow to 1.12 and may switch the
     * cancel or back button to its highlight background. Losing focus restores black_button_dark
     * and 1.0. The tags are set in onShow, so the tag strings there and here must agree.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View focusedView;

        public FocusScaleListener(View view) {
            this.focusedView = view;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (focusedView == null || focusedView.getTag() == null || !focusedView.getTag().equals(StringDecoder.StringDecryptor("ScKit-f679b74c9374ccdd7fd3817f6eaa8904", "ScKit-b8476c18b68df6bc"))) {
                    // This branch runs only while hasFocus is true, so the scale here is 1.12. The
                    // other focused branch gives 1.18, and losing focus gives 1.0.
                    float scale = hasFocus ? 1.12f : 1.0f;
                    animateFirstProperty(scale);
                    animateSecondProperty(scale);

                    if (focusedView != null && focusedView.getTag() != null && focusedView.getTag().equals(StringDecoder.StringDecryptor("ScKit-03f5d699de04e6b855b4785dd82d7bd6", "ScKit-b8476c18b68df6bc"))) {
                        if (cancelButton != null)
                            cancelButton.setBackgroundResource(R.drawable.back_btn_effect);
                    }
                    if (focusedView != null && focusedView.getTag() != null && focusedView.getTag().equals(StringDecoder.StringDecryptor("ScKit-0ffafb08b88ac4bb0fcdcc88e28354ae", "ScKit-b8476c18b68df6bc"))) {
                        if (backButton != null)
                            backButton.setBackgroundResource(R.drawable.blue_btn_effect);
                    }
                } else {
                    float scale = hasFocus ? 1.18f : 1.0f;
                    animateFirstProperty(scale);
                    animateSecondProperty(scale);
                }
            } else {

                if ((hasFocus)) {
                    return;
                }

                if (focusedView != null && focusedView.getTag() != null && focusedView.getTag().equals(StringDecoder.StringDecryptor("ScKit-03f5d699de04e6b855b4785dd82d7bd6", "ScKit-b8476c18b68df6bc"))) {
                    if (cancelButton != null)
                        cancelButton.setBackgroundResource(R.drawable.black_button_dark);
                }
                if (focusedView != null && focusedView.getTag() != null && focusedView.getTag().equals(StringDecoder.StringDecryptor("ScKit-0ffafb08b88ac4bb0fcdcc88e28354ae", "ScKit-b8476c18b68df6bc"))) {
                    if (backButton != null)
                        backButton.setBackgroundResource(R.drawable.black_button_dark);
                }
                float scale = hasFocus ? 1.0f : 1.0f;
                animateFirstProperty(scale);
                animateSecondProperty(scale);

            }
        }

        /**
         * Each call starts a new 150 ms animator from the property's current value, so fast focus
         * changes continue from wherever the last animation stopped.
         */
        public final void animateFirstProperty(float value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(focusedView, StringDecoder.StringDecryptor("ScKit-6f26230f94aabdd13827d478a7bba5cf", "ScKit-b8476c18b68df6bc"), value);
            animator.setDuration(150);
            animator.start();
        }

        public final void animateSecondProperty(float value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(focusedView, StringDecoder.StringDecryptor("ScKit-4371abc4e95ee7344a5c887432ab31b1", "ScKit-b8476c18b68df6bc"), value);
            animator.setDuration(150);
            animator.start();
        }

    }
    /**
     * Declares no methods. In this class it is used only as a non-null switch that allows launches
     * and the closing or stepping back that follows them.
     */
    public interface BrowserCallback{


    }
}
