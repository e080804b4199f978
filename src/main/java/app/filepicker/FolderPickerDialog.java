/*
 * A folder chooser built on AlertDialog, with two browsing modes. showFolderPicker moves through
 * directories by editing the currentDir string and rebuilds the list with listSubfolders,
 * fillFolderList and reloadFolderList. showStorageRootPicker lists full directory paths under the
 * external storage public directory and moves through them with populateSiblingFolders, recording
 * the chosen path in selectedPath. Both modes share the fields folderList, listView,
 * dialogBuilder, dialog and the three button fields, and both get their title, add-folder icon and
 * list view from buildFolderDialog, which must run before listView is used. Buttons are styled in
 * an OnShowListener from a cached preference value, and OK hands currentDir or selectedPath to
 * OnPathSelectedListener.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrira.smarters.view.utility.ListViewMaxHeight;
import com.rvsmarters.com.R;

import app.prefs2.PlayerPreferences;
import app.player.launch.UpdateConfig;
import app.ui.category.FileListAdapter;
import app.ui.category.FileListAdapter3;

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
 * One instance can open either mode more than once; fields such as currentFile, pathMap and
 * selectedPath are instance state and carry over between openings unless a method resets them.
 */
public class FolderPickerDialog {

    public Context context;
    /**
     * Replaced on each buildFolderDialog call; the show methods read it right after building to
     * add buttons and create the dialog.
     */
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;

    /**
     * Created anew inside buildFolderDialog; clicking it opens the new-folder prompt.
     */
    public ImageView addFolderButton;

    /**
     * Assigned only by buildFolderDialog from the inflated layout, so it stays null until a dialog
     * has been built.
     */
    public ListViewMaxHeight listView;
    /**
     * Adapter for folder mode only; reloadFolderList notifies it after refilling folderList.
     */
    public FileListAdapter pathAdapter;
    /**
     * Canonical path of the top folder in folder mode. Reaching it hides the up and OK buttons,
     * and Back closes the dialog. Both path fields start as "" rather than null so their equals
     * checks cannot fail on null.
     */
    public String rootPath = "";
    /**
     * In folder mode this is the canonical path being shown, extended by string concatenation on
     * each click. In storage mode the item click stores only the clicked folder's name here.
     */
    public String currentDir = "";
    /**
     * Sorted names of the start folder's subfolders, used only for the first fill in
     * showFolderPicker.
     */
    public List<String> folderNames = null;
    /**
     * Backing list for whichever adapter is active. After an adapter is created, updates clear and
     * refill this same list and then call notifyDataSetChanged instead of assigning a new list.
     */
    public List<String> folderList = null;

    public interface OnPathSelectedListener {
        void onPathSelected(String path);
    }

    /**
     * May be null; both OK handlers check it before reporting a path.
     */
    public OnPathSelectedListener listener = null;

    /**
     * Filled only inside the dialogs' OnShowListener, so these are null until the dialog is on
     * screen; reloadFolderList and populateSiblingFolders use them without a null check.
     */
    public Button negativeButton,positiveButton,neutralButton ;

    /**
     * rootPath comes from a StringDecoder.StringDecryptor string and is canonicalized so it
     * compares equal to the canonical currentDir values built in showFolderPicker. If
     * canonicalization throws, the decoded value is kept as it was.
     */
    public FolderPickerDialog(Context ctx,  OnPathSelectedListener listener) {
        this.context = ctx;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            File[] sdcardArray =  context.
                    getExternalFilesDirs(StringDecoder.StringDecryptor("ScKit-05f4b9860031aed7f6d0721217ab793d", "ScKit-df3275001dcefdb6"));
        }

        rootPath = StringDecoder.StringDecryptor("ScKit-bc99a3ac38f797fa29395e5abe6dcea7", "ScKit-df3275001dcefdb6");
        this.listener = listener;
        try {
            rootPath = new File(rootPath).getCanonicalPath();
        } catch (IOException e) {
        }
    }

    /**
     * Opens folder mode at startPath. A missing path, or one that is not a directory, falls back
     * to rootPath; for example a start of a deleted folder opens at the root. If canonicalization
     * fails, the method returns without building or showing anything.
     */
    public void showFolderPicker(String startPath){
        File startDir = new File(startPath);
        if (!startDir.exists() || !startDir.isDirectory()) {
            startPath = rootPath;
        }
        try {
            startPath = new File(startPath).getCanonicalPath();
        } catch (IOException e) {
            return;
        }

        // currentDir must be canonical here, because the root checks in onShow, the up button and
        // the Back key all compare it to rootPath with equals.
        currentDir = startPath;
        folderNames = listSubfolders(currentDir);
        // Gives folderList a fresh mutable list before fillFolderList clears it and fills it from
        // folderNames.
        folderList = listSubfolders("");
        fillFolderList(folderNames);

        // Besides returning the builder, buildFolderDialog sets listView and addFolderButton,
        // which the code below depends on.
        dialogBuilder = buildFolderDialog(startPath, folderList);
        dialogBuilder.setNegativeButton(context.getResources().getString(R.string.set_cancel), null);
        // The null listener is replaced once the dialog shows: setting the neutral button's own
        // OnClickListener takes over its click, so pressing it moves up a level instead of closing
        // the dialog.
        dialogBuilder.setNeutralButton(context.getResources().getString(R.string.set_back), null);
        // The positive button keeps the builder's listener, so the dialog reports currentDir as it
        // stands when OK is pressed and then closes.
        dialogBuilder.setPositiveButton(context.getResources().getString(R.string.set_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onPathSelected(currentDir);
                }
            }
        });

        pathAdapter = new FileListAdapter(context, folderList);

        if (listView != null) {
            listView.setAdapter(pathAdapter);
            // Each click rewrites currentDir and then calls reloadFolderList. An entry equal to
            // one decoded label appends a decoded suffix. An entry at position 0 equal to another
            // decoded label acts like pressing the up button. Any other entry is appended after a
            // decoded separator, unless pathMap maps that display label to a non-empty real name;
            // in that case the mapped name plus two more decoded strings are appended.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (folderList.get(position).equals(StringDecoder.StringDecryptor("ScKit-820b354b3dcc9db2ff14147e58cce45baed8a1135301f768b111f6c6362cbfc1", "ScKit-74375847d5495791"))) {
                        currentDir = currentDir + StringDecoder.StringDecryptor("ScKit-e781f0f73bd687eb17207bb84ec6f58b", "ScKit-74375847d5495791");
                    } else  if(folderList.get(position)!=null && position==0 &&folderList.get(position).equals(StringDecoder.StringDecryptor("ScKit-f32a98506b5bb75c6a846843876dad98", "ScKit-74375847d5495791"))){
                        // neutralButton is set in onShow, and items cannot be clicked before the
                        // dialog is shown, so the field is filled by the time this runs.
                        neutralButton.performClick();
                    }else {
                        if (pathMap != null) {
                            // pathMap keys are the display labels that fillFolderList puts into
                            // folderList, so a label stands for the real folder name stored under
                            // it.
                            if (pathMap.get(folderList.get(position)) != null && !pathMap.get(folderList.get(position)).equals("")) {
                                currentDir = currentDir + StringDecoder.StringDecryptor("ScKit-7dfcccaaf57682179a4f3b387d50974f", "ScKit-74375847d5495791") +
                                        pathMap.get(folderList.get(position)) + StringDecoder.StringDecryptor("ScKit-f1aea7a89993ec3e6ea3dbda2e180fce", "ScKit-74375847d5495791") +
                                        StringDecoder.StringDecryptor("ScKit-e5d70f3ef44b93647e23a8a6114dee2a8ac841b4a108b1c1a6484a9f683f10c4", "ScKit-74375847d5495791");
                            } else {
                                currentDir = currentDir + StringDecoder.StringDecryptor("ScKit-7dfcccaaf57682179a4f3b387d50974f", "ScKit-74375847d5495791") + folderList.get(position);
                            }
                        } else {
                            currentDir = currentDir + StringDecoder.StringDecryptor("ScKit-7dfcccaaf57682179a4f3b387d50974f", "ScKit-74375847d5495791") + folderList.get(position);
                        }
                    }
                    // No existence check is made on the new currentDir; if it is not a directory,
                    // listSubfolders gives an empty list and only the index-0 entry added by
                    // reloadFolderList remains.
                    reloadFolderList();
                }
            });
        }

        // The show and key listeners are attached to the created dialog before show(), so onShow
        // fires on this first display.
        dialog = dialogBuilder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                // getButton returns the buttons only once the dialog has been shown, which is why
                // all button setup lives in onShow.
                negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // At the root the up button is made INVISIBLE, keeping its space in the button
                // bar, while OK is made GONE and takes no space; reloadFolderList repeats this
                // rule after each move.
                if(currentDir.equals(rootPath)){
                    neutralButton.setVisibility(View.INVISIBLE);
                    positiveButton.setVisibility(View.GONE);
                }else {
                    neutralButton.setVisibility(View.VISIBLE);
                    positiveButton.setVisibility(View.VISIBLE);
                }
                // These tags are how FocusScaleListener tells which button it is attached to when
                // choosing focused and unfocused backgrounds.
                negativeButton.setTag(StringDecoder.StringDecryptor("ScKit-9ed6cfe6f121efe51de2e0a5d84c946b", "ScKit-f121ce8599a95645"));
                positiveButton.setTag(StringDecoder.StringDecryptor("ScKit-53df4cb02eac709e1a0fcc005256868e", "ScKit-f121ce8599a95645"));
                neutralButton.setTag(StringDecoder.StringDecryptor("ScKit-e18e60cd715ef332c99d9e013c57e0dd", "ScKit-f121ce8599a95645"));
                negativeButton.setOnFocusChangeListener(new FocusScaleListener(negativeButton));
                negativeButton.setTextColor(context.getResources().getColor(R.color.white));
                // The casts rely on the dialog's buttons using margin-capable layout params; the
                // widths, heights and margins set below are pixels.
                ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams )negativeButton.getLayoutParams();
                ViewGroup.MarginLayoutParams positiveLP= (ViewGroup.MarginLayoutParams )positiveButton.getLayoutParams();
                ViewGroup.MarginLayoutParams neutralLP= (ViewGroup.MarginLayoutParams )neutralButton.getLayoutParams();

                lp.setMargins(0,0,50,0);
                // When the cached preference value equals UpdateConfig.infoSelector, every button
                // gets 16sp text, the dark background and 230x90 px. Otherwise it gets 14sp text,
                // effect drawables and 250x110 px. The create-folder dialog applies the same
                // choice.
                PlayerPreferences signInPreferences=new PlayerPreferences(context);
                String getPlayerCode = signInPreferences.getCachedValue();
                if(getPlayerCode.equals(UpdateConfig.infoSelector)){
                    negativeButton.setTextSize(16);
                    negativeButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                    lp.width=230;
                    lp.height=90;
                }else {
                    negativeButton.setTextSize(14);
                    negativeButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                    lp.width=250;
                    lp.height=110;
                }
                positiveButton.setOnFocusChangeListener(new FocusScaleListener(positiveButton));
                positiveLP.setMargins(0,0,70,0);

                if(getPlayerCode.equals(UpdateConfig.infoSelector)){
                    positiveButton.setTextColor(context.getResources().getColor(R.color.white));
                    positiveButton.setTextSize(16);
                    positiveButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                    positiveLP.width=230;
                    positiveLP.height=90;
                }else {
                    positiveButton.setTextColor(context.getResources().getColor(R.color.white));
                    positiveButton.setTextSize(14);
                    positiveButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                    positiveLP.width=250;
                    positiveLP.height=110;
                }
                neutralButton.setOnFocusChangeListener(new FocusScaleListener(neutralButton));
                neutralButton.setTextColor(context.getResources().getColor(R.color.white));
                if(getPlayerCode.equals(UpdateConfig.infoSelector)){
                    neutralButton.setTextSize(16);
                    neutralButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                    neutralLP.width=230;
                    neutralLP.height=90;
                }else {
                    neutralButton.setTextSize(14);
                    neutralButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                    neutralLP.width=250;
                    neutralLP.height=110;
                }
                // Navigates one level up, with special handling for storage volume paths
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // At the root a press does nothing, and the dialog stays open because this
                        // listener replaced the dialog's dismissing one.
                        if(!currentDir.equals(rootPath)) {
                            // An exact match with one decoded path jumps to the parent of a second
                            // decoded path, skipping a level in a single press.
                            if(currentDir.equals(StringDecoder.StringDecryptor("ScKit-1372cd167593e81e08b63513ebdf5195885ac60d82031c16e4c97a3da17cf9aa", "ScKit-ef8c25c719af0f50"))){
                                currentDir=StringDecoder.StringDecryptor("ScKit-1372cd167593e81e08b63513ebdf51956c6568ae2b5ca0435681a4ef27363593", "ScKit-ef8c25c719af0f50");
                                File file=new File(currentDir);
                                currentDir=file.getParent();
                            }else {
                                // getParent() returns null at the filesystem top, and navigation
                                // then stays where it is.
                                String parentDir = new File(currentDir).getParent();
                                if (parentDir == null) {
                                    return;
                                }
                                currentDir = parentDir;
                                String currentSource = currentDir;
                                // The split is on a decoded separator. With three or more
                                // elements, the element at index 2 is tested against a decoded
                                // pattern; with fewer, only the plain parent move above applies.
                                String[] sdcards = currentSource.split(StringDecoder.StringDecryptor("ScKit-4116ed233a7557b2f485eac19d7ea9ee", "ScKit-ef8c25c719af0f50"));
                                if (sdcards.length >= 3) {
                                    String externalSdCard = sdcards[2];
                                    Pattern uuidPattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-aa94fb633fd07f884a7fcdb9205de9d592a4a9563ac740aef2cb95fa7aadbca2", "ScKit-ef8c25c719af0f50"));
                                    Matcher matcher = uuidPattern.matcher(externalSdCard);
                                    // When that segment matches and currentDir now equals the
                                    // decoded prefix, segment and suffix joined together, the move
                                    // goes one step further, to the parent of prefix plus segment.
                                    if (matcher.matches() && currentDir.equals(StringDecoder.StringDecryptor("ScKit-f29fba7986ecd8a015e7dcd8110938d1", "ScKit-ca7e3b87ace2cbea") + sdcards[2] + StringDecoder.StringDecryptor("ScKit-797cf2bb55e3ef25ae3a79c0e1fb4c0e", "ScKit-ca7e3b87ace2cbea"))){
                                        currentDir = StringDecoder.StringDecryptor("ScKit-f29fba7986ecd8a015e7dcd8110938d1", "ScKit-ca7e3b87ace2cbea") + sdcards[2];
                                        File file=new File(currentDir);
                                        currentDir=file.getParent();
                                    }else {
                                        // Otherwise, if the new folder's parent is that joined
                                        // path, currentDir is rewritten to the joined path
                                        // followed by two decoded strings instead of staying at
                                        // the plain parent.
                                        if (new File(currentDir).getParent().equals(StringDecoder.StringDecryptor("ScKit-f29fba7986ecd8a015e7dcd8110938d1", "ScKit-ca7e3b87ace2cbea") + sdcards[2] + StringDecoder.StringDecryptor("ScKit-797cf2bb55e3ef25ae3a79c0e1fb4c0e", "ScKit-ca7e3b87ace2cbea"))) {
                                            currentDir = StringDecoder.StringDecryptor("ScKit-f29fba7986ecd8a015e7dcd8110938d1", "ScKit-ca7e3b87ace2cbea") + sdcards[2] + StringDecoder.StringDecryptor("ScKit-9a20f7d2ea754fea33e811b980a6c3b0", "ScKit-ca7e3b87ace2cbea") +
                                                    StringDecoder.StringDecryptor("ScKit-8407ca9da169ec2e6ce1c574895eab1b7404c12f445c5991f3aa89ffb4579fce", "ScKit-ca7e3b87ace2cbea");
                                        }
                                    }
                                }
                            }
                            // Runs after every non-root press, so the list, the message text and
                            // the button visibility always match the new currentDir.
                            reloadFolderList();
                        }
                    }
                });

            }
        });
        // Only ACTION_DOWN of the Back key is handled, so one physical press, which delivers both
        // down and up events, moves exactly one level. Other keys return false and keep their
        // normal handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // At the root, Back closes the dialog without calling the listener; because
                    // setCancelable(false) is set, this listener is the only way Back closes it.
                    if(currentDir.equals(rootPath)) {
                        dialog.dismiss();
                        return true;
                    }else {
                        // The lines below repeat the up-button logic step for step, so a change to
                        // one copy must be made to the other to keep Back and the up button in
                        // agreement.
                        if(currentDir.equals(StringDecoder.StringDecryptor("ScKit-a349c21fb6ef776db710fe92c10dcd5fff5bf329e133cefa56260c8650f6acd0", "ScKit-3185e132e0702e39"))){
                            currentDir=StringDecoder.StringDecryptor("ScKit-a349c21fb6ef776db710fe92c10dcd5f20282f656a7003a3c808f231a8867db8", "ScKit-3185e132e0702e39");
                            File file=new File(currentDir);
                            currentDir=file.getParent();
                        }else {
                            String parentDir = new File(currentDir).getParent();
                            // At the top of the filesystem the press is still consumed, so the
                            // dialog stays where it is rather than closing.
                            if (parentDir == null) {
                                return true;
                            }
                            currentDir = parentDir;
                            String[] sdcards = currentDir.split(StringDecoder.StringDecryptor("ScKit-7aef1c115428d157db25ea686c981a3f", "ScKit-3185e132e0702e39"));
                            if (sdcards.length >= 3) {
                                String externalSdCard = sdcards[2];
                                Pattern uuidPattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-5c9d7e208fd21d40ae8216cb6bbf51687914a25562a29c53f49a880c089e5337", "ScKit-3185e132e0702e39"));
                                Matcher matcher = uuidPattern.matcher(externalSdCard);
                                if (matcher.matches() && currentDir.equals(StringDecoder.StringDecryptor("ScKit-5d906712850ea326906880e0cb02ee73", "ScKit-c2895abf92df6bcb") + sdcards[2] + StringDecoder.StringDecryptor("ScKit-63a375568f17d34f142b7547e709fc00", "ScKit-c2895abf92df6bcb"))){
                                    currentDir = StringDecoder.StringDecryptor("ScKit-5d906712850ea326906880e0cb02ee73", "ScKit-c2895abf92df6bcb") + sdcards[2];
                                    File file=new File(currentDir);
                                    currentDir=file.getParent();
                                }else {
                                    if (new File(currentDir).getParent().equals(StringDecoder.StringDecryptor("ScKit-5d906712850ea326906880e0cb02ee73", "ScKit-c2895abf92df6bcb") + sdcards[2] + StringDecoder.StringDecryptor("ScKit-63a375568f17d34f142b7547e709fc00", "ScKit-c2895abf92df6bcb"))) {
                                        currentDir = StringDecoder.StringDecryptor("ScKit-5d906712850ea326906880e0cb02ee73", "ScKit-c2895abf92df6bcb") + sdcards[2] + StringDecoder.StringDecryptor("ScKit-44b526986e7265010772a47e095dcafb", "ScKit-c2895abf92df6bcb") +
                                                StringDecoder.StringDecryptor("ScKit-e4f661365c6499ed85cd29ee2fdb403afa1bd18535f52be383e65fa44ed77b0d", "ScKit-c2895abf92df6bcb");
                                    }
                                }
                            }
                        }
                        reloadFolderList();
                        // Returning true tells the dialog the key was used, so no default Back
                        // handling follows a move.
                        return true;
                    }
                }
                return false;
            }
        });
        dialog.show();

        // The white background and the 650dp width are set on the window after show(); the height
        // follows the content.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(dpToPx(650, context), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
    /**
     * Converts dp to whole pixels, rounding to the nearest value before the int cast truncates.
     * For example, 650dp at density 2.625 gives 1706.25, plus 0.5 is 1706.75, which truncates to
     * 1706 px.
     */
    public static int dpToPx(float dp, Context context){
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5F);
    }
    /**
     * Opens storage mode. selectedPath is reset so OK reports "" until a folder is clicked. The
     * list starts with full paths of the directories directly under the public external storage
     * directory. Any exception from here to the end, including a missing directory, is swallowed
     * and no dialog appears.
     */
    public void showStorageRootPicker(String startPath) {
        try {
            selectedPath = "";
            String rootfile = "";
            // With an empty name the public directory call gives the storage root itself, and the
            // root's entry names are then resolved through the same call one by one.
            File root = Environment.getExternalStoragePublicDirectory(rootfile);
            File rootFile = root.getAbsoluteFile();
            folderList = new ArrayList<>();
            folderList.clear();
            // Entries keep the order list() returns and are not sorted, unlike listSubfolders in
            // folder mode; files are skipped by the isDirectory check.
            if (rootFile.list() != null) {
                for (int i = 0; i < rootFile.list().length; i++) {
                    File internalFile = Environment.getExternalStoragePublicDirectory(rootFile.list()[i]);
                    File file = new File(internalFile.toString());
                    if (file.isDirectory()) {
                        folderList.add(file.getPath());
                    }
                }
            }

            dialogBuilder = buildFolderDialog(rootfile, folderList);
            dialogBuilder.setNegativeButton(context.getResources().getString(R.string.set_cancel), null);
            dialogBuilder.setNeutralButton(context.getResources().getString(R.string.set_back), null);

            // OK reports selectedPath, the full path of the last clicked directory, or "" if
            // nothing was clicked since this mode opened.
            dialogBuilder.setPositiveButton(context.getResources().getString(R.string.set_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onPathSelected(selectedPath);
                    }
                }
            });

            // A separate adapter type serves this mode; populateSiblingFolders and the item click
            // notify folderAdapter, not pathAdapter.
            folderAdapter = new FileListAdapter3(context, folderList, StringDecoder.StringDecryptor("ScKit-a8be660472ffdbdce61389a0ca5a6a00", "ScKit-db923d4def11e041"));
            if (listView != null) {

                listView.setAdapter(folderAdapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // Any click shows the up and OK buttons, since a folder has now been
                        // chosen.
                        neutralButton.setVisibility(View.VISIBLE);
                        positiveButton.setVisibility(View.VISIBLE);
                        String selectedFile = folderList.get(pos);
                        currentFile = new File(selectedFile);
                        // Entries that are not plain files are treated as directories: currentDir
                        // takes only the folder name and selectedPath the full path.
                        if (currentFile == null || !currentFile.isFile()) {
                            currentDir = currentFile.getName();
                            selectedPath = currentFile.getPath();
                            List<String> result = new ArrayList<>();
                            result.clear();
                            // Unless the name equals a decoded value, the list becomes the entry
                            // at index 0, which is the clicked folder's parent plus a decoded
                            // suffix, followed by the full paths of the clicked folder's
                            // subdirectories. For the special name, populateSiblingFolders lists
                            // the folder's siblings instead.
                            if (!currentDir.equals(StringDecoder.StringDecryptor("ScKit-77b812b906d657efd36fe1323c70330c5b388dadd8b5e163f34408ec375be4a3d4f136e9af4c4a72ec053a5d15304d82c8d1c4b3460ed981fe200e93798c6b20", "ScKit-87541ec734141299"))) {
                                // The up button later passes this first entry to
                                // populateSiblingFolders, which shows the contents of the
                                // directory that holds the entry.
                                result.add(currentFile.getParent() + StringDecoder.StringDecryptor("ScKit-9dc9b01ee8f7df51ca051880be21bee601d7e3dde004627fc3dab150832d53cf2b0a53a1dce4ed0fc1487286902fda7b78cfb980fedfdd9ed7070f46193e738a", "ScKit-87541ec734141299"));
                                if (currentFile.list() != null) {
                                    for (int i = 0; i < (currentFile.list().length); i++) {
                                        File temp = new File(currentFile.getPath() + StringDecoder.StringDecryptor("ScKit-81c2c937e8ecd7740d0091d850718d63", "ScKit-199ded956788f7c8") + currentFile.list()[i]);
                                        if (temp.isDirectory()) {
                                            result.add(currentFile.getPath() + StringDecoder.StringDecryptor("ScKit-81c2c937e8ecd7740d0091d850718d63", "ScKit-199ded956788f7c8") + currentFile.list()[i]);
                                        }
                                    }
                                }
                                // The list is refilled in place and the selection reset to the top
                                // so D-pad focus starts on the first row.
                                folderList.clear();
                                folderList.addAll(result);
                                folderAdapter.notifyDataSetChanged();
                                listView.setSelection(0);
                                if (listView != null) {
                                    listView.requestFocus();
                                }
                            } else {
                                populateSiblingFolders(currentFile);
                            }
                        }
                    }
                });
            }
            dialog = dialogBuilder.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialogInterface) {
                    negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    // currentFile survives from earlier openings on this instance. On a first
                    // opening it is null, and the up and OK buttons start INVISIBLE; after a
                    // previous click below a decoded parent, they start visible.
                    if (currentFile != null&& currentFile.getParent() != null && !currentFile.getParent().equals(StringDecoder.StringDecryptor("ScKit-fb466a76b012c7dc3764756ce6e02bff2aecb3a51eaf06a8f6b4178673857422", "ScKit-695aecdefc0e6fb8"))) {
                        neutralButton.setVisibility(View.VISIBLE);
                        positiveButton.setVisibility(View.VISIBLE);
                    } else {
                        neutralButton.setVisibility(View.INVISIBLE);
                        positiveButton.setVisibility(View.INVISIBLE);
                    }
                    negativeButton.setTag(StringDecoder.StringDecryptor("ScKit-3859315506877d13b7c6e2bc3badd9c7", "ScKit-695aecdefc0e6fb8"));
                    positiveButton.setTag(StringDecoder.StringDecryptor("ScKit-b78f7f5a72836fcde604d4314810c66d", "ScKit-695aecdefc0e6fb8"));
                    neutralButton.setTag(StringDecoder.StringDecryptor("ScKit-379a871e0c944155183cbf930d0bd070", "ScKit-695aecdefc0e6fb8"));
                    negativeButton.setOnFocusChangeListener(new FocusScaleListener(negativeButton));
                    negativeButton.setTextColor(context.getResources().getColor(R.color.white));
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) negativeButton.getLayoutParams();
                    ViewGroup.MarginLayoutParams positiveLP = (ViewGroup.MarginLayoutParams) positiveButton.getLayoutParams();
                    ViewGroup.MarginLayoutParams neutralLP = (ViewGroup.MarginLayoutParams) neutralButton.getLayoutParams();

                    // Same style choice as folder mode, but the unmatched style here is 255x135 px
                    // instead of 250x110.
                    lp.setMargins(0, 0, 50, 0);
                    PlayerPreferences signInPreferences = new PlayerPreferences(context);
                    String getPlayerCode = signInPreferences.getCachedValue();
                    if (getPlayerCode.equals(UpdateConfig.infoSelector)) {
                        negativeButton.setTextSize(16);
                        negativeButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                        lp.width = 230;
                        lp.height = 90;
                    } else {
                        negativeButton.setTextSize(14);
                        negativeButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                        lp.width = 255;
                        lp.height = 135;
                    }
                    // Setting the negative button's own listener takes over the builder's handler,
                    // so the dismiss is done here explicitly.
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    // Going up in this mode always starts from folderList entry 0, which the item
                    // click and populateSiblingFolders fill with the level above.
                    neutralButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (folderList != null && folderList.get(0) != null) {
                                File navigateFile = new File(folderList.get(0));
                                populateSiblingFolders(navigateFile);
                            }
                        }
                    });
                    positiveButton.setOnFocusChangeListener(new FocusScaleListener(positiveButton));
                    positiveLP.setMargins(0, 0, 70, 0);

                    if (getPlayerCode.equals(UpdateConfig.infoSelector)) {
                        positiveButton.setTextColor(context.getResources().getColor(R.color.white));
                        positiveButton.setTextSize(16);
                        positiveButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                        positiveLP.width = 230;
                        positiveLP.height = 90;
                    } else {
                        positiveButton.setTextColor(context.getResources().getColor(R.color.white));
                        positiveButton.setTextSize(14);
                        positiveButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                        positiveLP.width = 255;
                        positiveLP.height = 135;
                    }
                    neutralButton.setOnFocusChangeListener(new FocusScaleListener(neutralButton));
                    neutralButton.setTextColor(context.getResources().getColor(R.color.white));
                    if (getPlayerCode.equals(UpdateConfig.infoSelector)) {
                        neutralButton.setTextSize(16);
                        neutralButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                        neutralLP.width = 230;
                        neutralLP.height = 90;
                    } else {
                        neutralButton.setTextSize(14);
                        neutralButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                        neutralLP.width = 255;
                        neutralLP.height = 135;
                    }
                }
            });
            // Window size and background are set right after show(), the same as in folder mode.
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                dialog.getWindow().setLayout(dpToPx(650, context), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception ex) {

        }
    }
    // Lists the folders that sit beside the given file, plus an entry for the level above
    public final void populateSiblingFolders(File currentFile) {
        // Shows the contents of currentFile's parent directory. If that parent is not a decoded
        // stop path, index 0 gets the grandparent plus a decoded suffix and the up button is
        // shown; at the stop path the up button is hidden. If currentFile has no parent, the list
        // ends up empty.
        String slash = StringDecoder.StringDecryptor("ScKit-f939f7d5427244d77a9f708e7a706529", "ScKit-5034cb29301a5a2b");
        try {
            List<String> result = new ArrayList<>();
            result.clear();
            // The local currentDir shadows the field, so this method never changes the folder-mode
            // currentDir.
            if (currentFile.getParent() != null) {
                String currentDir = currentFile.getParent();
                if (!currentDir.equals(StringDecoder.StringDecryptor("ScKit-454aee37c487317e1969e6e7acb84adc94662247e3e674471dc8e042150e055d", "ScKit-5034cb29301a5a2b"))) {
                    result.add(new File(currentFile.getParent()).getParent() + StringDecoder.StringDecryptor("ScKit-3106fac27a27489ec676cbfdb6e6b8b8e211998c801f306c138c6eddafb2b7dc482747397d4da7c5bb750d55b0345fe3c3884a66c3b348762fc164f2f2992d5f", "ScKit-5034cb29301a5a2b"));
                    neutralButton.setVisibility(View.VISIBLE);
                } else {
                    neutralButton.setVisibility(View.INVISIBLE);
                }
                String dir = currentFile.getParent();
                File root = new File(dir);
                if (root.list() != null) {
                    // Directories are kept as full paths built from the parent, a decoded
                    // separator and each listed name; files are dropped.
                    for (int i = 0; i < (root.list().length); i++) {
                        File temp = new File(currentFile.getParent() + slash + root.list()[i]);
                        if (temp.isDirectory()) {
                            result.add(currentFile.getParent() + slash + root.list()[i]);
                        }
                    }
                }
            }
            // Clearing and refilling keeps the adapter on the same list object before it is
            // notified.
            folderList.clear();
            folderList.addAll(result);
            folderAdapter.notifyDataSetChanged();
            listView.setSelection(0);
            if (listView != null) {
                listView.requestFocus();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Maps a display label to the real folder name it stands for. fillFolderList writes it, and
     * the folder-mode item click reads it. Entries are never removed, and a later match overwrites
     * an earlier one under the same label, so only the last matching folder is kept.
     */
    public HashMap<String, String> pathMap = new HashMap<>();
    /**
     * The last clicked entry in storage mode; it decides the opening visibility of the up and OK
     * buttons the next time that mode's dialog is shown.
     */
    public File currentFile;
    /**
     * Creates a new builder, stores it in dialogBuilder and returns it. It also sets listView and
     * addFolderButton as side effects. The custom title is a horizontal row holding a fixed string
     * title with an icon and the add-folder image. The builder is made non-cancelable, so Back and
     * outside touches close the dialog only through the key listener or the buttons.
     */
    public final AlertDialog.Builder buildFolderDialog(String title, List<String> folderList){
        dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView dialogTitle = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogTitle.setLayoutParams(lp);
        String choose= context.getResources().getString(R.string.choose_recording_directory);
        dialogTitle.setText(choose);

        Drawable img = context.getResources().getDrawable(R.drawable.cast_genre);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first; here the
        // icon is 80x80 px.
        img.setBounds(0, 0, 80, 80);
        dialogTitle.setCompoundDrawables(img, null, null, null);
        dialogTitle.setTextSize(22);
        dialogTitle.setTextColor(context.getResources().getColor(android.R.color.black));
        dialogTitle.setPadding(50,50,0,0);
        dialogTitle.setTypeface(null, Typeface.BOLD);

        addFolderButton= new ImageView(context);
        LinearLayout.LayoutParams lpImg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addFolderButton.setLayoutParams(lpImg);
        addFolderButton.setPadding(20, 20, 0, 0);
        // This tag is what FocusScaleListener reads from the add-folder icon when it gains focus.
        addFolderButton.setTag(StringDecoder.StringDecryptor("ScKit-86cb137cce0d76a0396335a6803c9fe8", "ScKit-db923d4def11e041"));
        addFolderButton.setId(R.id.testing1);
        addFolderButton.setFocusable(true);
        addFolderButton.setOnFocusChangeListener(new FocusScaleListener(addFolderButton));

        // On exactly LOLLIPOP both branches run and the themed getDrawable overload, which needs
        // API 21, sets the final image.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            addFolderButton.setImageResource(R.drawable.addfolder_icon);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable addImg=context.getResources().getDrawable(R.drawable.addfolder_icon,null);
            addFolderButton.setImageDrawable(addImg);
        }
        // The cast holds because the params set just above are LinearLayout.LayoutParams; gravity
        // is changed on that same object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)addFolderButton.getLayoutParams();
        layoutParams.gravity = Gravity.END;
        // Opens a second dialog with a text field, 100 px tall, for the new folder's name; its OK
        // creates the folder and its neutral button only closes it.
        addFolderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EditText input = new EditText(context);
                input.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 100));
                AlertDialog.Builder addFolderbuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                addFolderbuilder.setTitle(context.getResources().getString(R.string.new_folder_name))
                        .setView(input)
                        .setPositiveButton(context.getResources().getString(R.string.set_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String folderName = input.getText().toString();
                                String slash = StringDecoder.StringDecryptor("ScKit-e428f291f4d3022412eeb97fe75fd6c9", "ScKit-2e68039754e7533d");
                                String externalDir = StringDecoder.StringDecryptor("ScKit-20f9c49f896e6ad54a796d6c30d52cce3c2f7d7faf0c90757c498e7af81181d5a0a46f4c87dc48e75f3fac039e4ee149be51d6e3da57d152393ff762e02cf524", "ScKit-2e68039754e7533d");
                                String space = StringDecoder.StringDecryptor("ScKit-95ebf67259eea81774c98e4bf8b550a7", "ScKit-2e68039754e7533d");
                                // On Android R and newer the folder is created under the
                                // storage-mode selectedPath; below R it is created under
                                // currentDir, and currentDir then moves into the new folder.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    String failedSeparator = StringDecoder.StringDecryptor("ScKit-725b967ac3f4e38ac85d8f035fea1337", "ScKit-2e68039754e7533d");
                                    // An empty selectedPath, or one equal to a decoded path, means
                                    // no usable folder was chosen, so the new folder goes under a
                                    // decoded default parent instead.
                                    if (!selectedPath.equals("") && !selectedPath.equals(StringDecoder.StringDecryptor("ScKit-fdd35cbb71b2dca2c1f9d22bca8bd36534623fce43644b66ffb54820932c78d2b0844573e003beb1619d4887c7af1a6aa9744f121c9f11e4655805718851071b4fc2a79426f653ad26170e6b1d5a6ca5", "ScKit-2e68039754e7533d"))) {
                                        if (selectedPath.contains(externalDir)) {
                                            // This replaces the selectedPath field itself,
                                            // removing every occurrence of the decoded part, so
                                            // the path stays shortened for later OK clicks and
                                            // later folder creations.
                                            selectedPath = selectedPath.replace(externalDir, "");
                                            if (createDirectory(selectedPath + slash + folderName)) {
                                                File file = new File(selectedPath + slash + folderName);
                                                // Listing the siblings of the new folder shows it
                                                // alongside the other folders in its parent, ready
                                                // to be clicked.
                                                populateSiblingFolders(file);
                                            } else {
                                                Toast.makeText(context, context.getResources().getString(R.string.failed_to_create) + failedSeparator + folderName + space + context.getResources().getString(R.string.folder), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            if (createDirectory(selectedPath + slash + folderName)) {
                                                File file = new File(selectedPath + slash + folderName);
                                                populateSiblingFolders(file);
                                            } else {
                                                Toast.makeText(context, context.getResources().getString(R.string.failed_to_create) + failedSeparator + folderName + space + context.getResources().getString(R.string.folder), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        // The name is joined straight onto this default parent
                                        // with no separator added between them.
                                        String defaultParentDir = StringDecoder.StringDecryptor("ScKit-061de820d17930a0e6ffd8e5494dddc0b31e706b2f02d08cb4b3ed68c336cc08", "ScKit-1573b23594c4d180");
                                        File newFolder = new File(defaultParentDir + folderName);
                                        if (createDirectory(newFolder.toString())) {
                                            File file = new File(defaultParentDir + folderName);
                                            populateSiblingFolders(file);
                                        } else {
                                            Toast.makeText(context, context.getResources().getString(R.string.failed_to_create) + failedSeparator + folderName + space + context.getResources().getString(R.string.folder), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // createDirectory returns false when the path already exists,
                                    // so reusing an existing name shows the failure toast.
                                    if (createDirectory(currentDir + slash + folderName)) {
                                        currentDir += slash + folderName;
                                        reloadFolderList();
                                    } else {
                                        Toast.makeText(context, context.getResources().getString(R.string.failed_to_create) + StringDecoder.StringDecryptor("ScKit-71303f31ddbfb611cc73c3f8905f6fa4", "ScKit-1573b23594c4d180") + folderName + space + context.getResources().getString(R.string.folder), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        })
                        .setNeutralButton(context.getResources().getString(R.string.set_cancel), null);

                AlertDialog alertForCreateFolder = addFolderbuilder.create();
                // Styles the name dialog's buttons once it is shown: tags for FocusScaleListener,
                // 70 px side margins, and either 230x70 px or 250x110 px depending on the same
                // cached preference check.
                alertForCreateFolder.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(final DialogInterface dialog) {
                        folderNeutralButton = alertForCreateFolder.getButton(AlertDialog.BUTTON_NEUTRAL);
                        folderPositiveButton = alertForCreateFolder.getButton(AlertDialog.BUTTON_POSITIVE);
                        folderNeutralButton.setTag(StringDecoder.StringDecryptor("ScKit-acbef0ee3aa6f4195ea7f66dc2fbef9b", "ScKit-3e20de9466aeaf3f"));
                        folderPositiveButton.setTag(StringDecoder.StringDecryptor("ScKit-f25f69350fe99251f4d99880b7f00bd4", "ScKit-c085c7e040cf2a00"));
                        folderNeutralButton.setOnFocusChangeListener(new FocusScaleListener(folderNeutralButton));
                        ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams )folderNeutralButton.getLayoutParams();
                        ViewGroup.MarginLayoutParams positiveLP= (ViewGroup.MarginLayoutParams )folderPositiveButton.getLayoutParams();
                        lp.setMargins(70,0,0,0);
                        positiveLP.setMargins(0,0,70,0);
                        PlayerPreferences signInPreferences=new PlayerPreferences(context);
                        String getPlayerCode = signInPreferences.getCachedValue();
                        if(getPlayerCode.equals(UpdateConfig.infoSelector)){
                            folderNeutralButton.setTextColor(context.getResources().getColor(R.color.white));
                            folderNeutralButton.setTextSize(16);
                            folderNeutralButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                            lp.width=230;
                            lp.height=70;
                        }else {
                            folderNeutralButton.setTextColor(context.getResources().getColor(R.color.white));
                            folderNeutralButton.setTextSize(14);
                            folderNeutralButton.setBackground(context.getResources().getDrawable(R.drawable.back_btn_effect));
                            lp.width=250;
                            lp.height=110;
                        }

                        folderPositiveButton.setOnFocusChangeListener(new FocusScaleListener(folderPositiveButton));
                        folderPositiveButton.setTextColor(context.getResources().getColor(R.color.white));
                        if(getPlayerCode.equals(UpdateConfig.infoSelector)){
                            folderPositiveButton.setTextSize(16);
                            folderPositiveButton.setBackground(context.getResources().getDrawable(R.drawable.black_button_dark));
                            positiveLP.width=230;
                            positiveLP.height=70;
                        }else {
                            folderPositiveButton.setTextSize(14);
                            folderPositiveButton.setBackground(context.getResources().getDrawable(R.drawable.logout_btn_effect));
                            positiveLP.width=250;
                            positiveLP.height=110;
                        }

                    }
                });
                alertForCreateFolder.show();
                if (alertForCreateFolder.getWindow() != null) {
                    // The name dialog gets a fixed 750x350 px window, set after show().
                    alertForCreateFolder.getWindow().setLayout(750, 350);
                    alertForCreateFolder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                }
            }
        });
        linearLayout.addView(dialogTitle);
        linearLayout.addView(addFolderButton);
        dialogBuilder.setCustomTitle(linearLayout);

        // Inflate and set the layout for the dialog
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-c4ebef0735b15d8b78702c595f107633", "ScKit-db923d4def11e041"));
        View dialogView = inflater.inflate(R.layout.directory_listview, null);
        dialogBuilder.setView(dialogView);
        // This is where listView is set; the show methods check it for null before installing
        // their adapters.
        listView = dialogView.findViewById(R.id.lv_ch);

        dialogBuilder.setCancelable(false);
        return this.dialogBuilder;
    }
    /**
     * Creates only the last path element with mkdir, so it returns false when the parent does not
     * exist or the creation fails. An existing file or folder at the path also returns false
     * without any attempt.
     */
    public final boolean createDirectory(String newPath) {
        boolean success;

        File newFolder = new File(newPath);

        if (!newFolder.exists()) {
            success = newFolder.mkdir();
        } else {
            success = false;
        }

        return success;
    }
    /**
     * Returns the names, not paths, of the direct subdirectories of path, sorted in natural String
     * order, so "Zoo" sorts before "apps". A missing path or one that is not a directory returns
     * an empty list.
     */
    public final List<String> listSubfolders(String path) {
        final List<String> folderList = new ArrayList<>();

        try {
            File directory = new File(path);
            if (!directory.exists() || !directory.isDirectory()) {
                return folderList;
            }

            // listFiles can return null when the directory cannot be read; the resulting exception
            // is caught, and the list sorted and returned is whatever was collected before it.
            File[] files = directory.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    folderList.add(file.getName());
                }
            }
        } catch (Exception e) {
        }

        // Sorting runs even after a caught exception, so callers always get a sorted list.
        Collections.sort(folderList, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });

        return folderList;
    }
     /**
      * Rebuilds folderList from raw names; folderList must already be non-null. One decoded name
      * is skipped. A second decoded name sets a flag that puts a decoded entry at index 0 after
      * the loop. Names matching a decoded pattern are shown under one decoded label and recorded
      * in pathMap. For example, names [A, flagName, B] become [extraEntry, A, B].
      */
     public final void fillFolderList(List<String> folderNames) {
        folderList.clear();
        boolean addMorePath = false;
        for (String folderName : folderNames) {
            if (folderName.equals(StringDecoder.StringDecryptor("ScKit-986547bdc10e748cd40a787e01351019", "ScKit-f2b47887f6cb00ff"))) {
                continue;
            } else if (folderName.equals(StringDecoder.StringDecryptor("ScKit-f17194b26b7f1ab58c6cf141b4079fe4", "ScKit-f2b47887f6cb00ff"))) {
                addMorePath = true;
            } else if (Pattern.compile(StringDecoder.StringDecryptor("ScKit-1779b145bc7486787b58c00d8f0724bdaf7d7e2dbc4d242e44a84defec789478", "ScKit-f2b47887f6cb00ff")).matcher(folderName).matches()) {
                // Each matching name adds the label once, so two matches show the label twice
                // while pathMap keeps only the second name.
                pathMap.put(StringDecoder.StringDecryptor("ScKit-c5e3d000b53231fffe730e762cd95658", "ScKit-f2b47887f6cb00ff"), folderName);
                folderList.add(StringDecoder.StringDecryptor("ScKit-c5e3d000b53231fffe730e762cd95658", "ScKit-f2b47887f6cb00ff"));
            } else {
                folderList.add(folderName);
            }
        }
        // The entry is inserted after the loop so it always ends up at index 0, the only position
        // where the item click checks for it.
        if (addMorePath) {
            folderList.add(0, StringDecoder.StringDecryptor("ScKit-331f6ede9c83d8693c6949a2b25ed7aa63055b65346ac0940640a75bd4cc78aa", "ScKit-f2b47887f6cb00ff"));
        }
    }
    public void onToggle(boolean isOn) {

    }
    /**
     * Non-static so it can reach the outer button fields. On focus gain it animates the watched
     * view up and gives some buttons a focused background; on focus loss it sets the dark
     * background and scales back to 1.0.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        /**
         * Animates, over 150 ms, a view property named by a decoded string to the given value; it
         * always animates the view passed to the constructor, not the one in the callback.
         */
        public final void animateScaleX(float scale) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-192b93c02767c5a0775fc7330f7d763d", "ScKit-0ea767b0a0e194ad"), scale);
            animatorX.setDuration(150);
            animatorX.start();
        }

        public final void animateScaleY(float scale) {
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-d7a2dd14814a9e13753cc58b1236f242", "ScKit-0ea767b0a0e194ad"), scale);
            animatorY.setDuration(150);
            animatorY.start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String tagForFolderNeutralButton = StringDecoder.StringDecryptor("ScKit-e766f446260c5809c845d738908dfb40", "ScKit-a6283f5b66437406");
            String tagForFolderPositiveButton = StringDecoder.StringDecryptor("ScKit-d6737a7272c5fa9a1787d9e467f85e8a", "ScKit-a6283f5b66437406");
            String tagForNeutralButton = StringDecoder.StringDecryptor("ScKit-6951a3d68d223c78c1708c0f57f2f0b3", "ScKit-a6283f5b66437406");
            String tagForPositiveButton = StringDecoder.StringDecryptor("ScKit-5dc2ab051d5f899295c2358b689f8a13", "ScKit-a6283f5b66437406");
            String tagForNegativeButton = StringDecoder.StringDecryptor("ScKit-9da686575d4d0ab87ca14ce0ed18494e", "ScKit-a6283f5b66437406");
            // Starts at 1.0 so the focus-loss path ends by returning the view to normal size.
            float scale = 1.0f;
            if (hasFocus) {
                // A view without the one decoded tag grows to 1.12 and returns early. A view with
                // that tag skips this block, gets 1.18, and is animated at the end of the method.
                if (view == null || (view.getTag() == null) || !view.getTag().equals(StringDecoder.StringDecryptor("ScKit-da27f894102a4844b10338b4e30e66ed", "ScKit-a6283f5b66437406"))) {
                    scale = hasFocus ? 1.12f : 1.0f;
                    animateScaleX(scale);
                    animateScaleY(scale);
                    // Each tag check switches the matching button field to its focused background;
                    // the null checks cover a focus event arriving before onShow has filled the
                    // fields.
                    if (view != null && view.getTag() != null && view.getTag().equals(tagForNegativeButton)) {
                        if (negativeButton != null)
                            negativeButton.setBackgroundResource(R.drawable.back_btn_effect);
                    }
                    if (view != null &&  view.getTag() != null && view.getTag().equals(tagForPositiveButton)) {
                        if (positiveButton != null)
                            positiveButton.setBackgroundResource(R.drawable.logout_btn_effect);
                    }
                    if (view != null &&  view.getTag() != null && view.getTag().equals(tagForNeutralButton)) {
                        if (neutralButton != null)
                            neutralButton.setBackgroundResource(R.drawable.blue_btn_effect);
                    }
                    if (view != null &&  view.getTag() != null && view.getTag().equals(tagForFolderPositiveButton)) {
                        if (folderNeutralButton != null)
                            folderNeutralButton.setBackgroundResource(R.drawable.back_btn_effect);
                    }
                    if (view != null &&  view.getTag() != null && view.getTag().equals(tagForFolderNeutralButton)) {
                        if (folderPositiveButton != null)
                            folderPositiveButton.setBackgroundResource(R.drawable.logout_btn_effect);
                    }
                    return;
                } else {
                    scale = hasFocus ? 1.18f : 1.0f;
                }
            } else {
                if (hasFocus)
                    return;
                // On focus loss every tagged button goes back to the dark background, whichever
                // style it was given in onShow.
                if (view != null &&  view.getTag() != null && view.getTag().equals(tagForNegativeButton)) {
                    if (negativeButton != null)
                        negativeButton.setBackgroundResource(R.drawable.black_button_dark);
                }
                if (view != null &&  view.getTag() != null && view.getTag().equals(tagForPositiveButton)) {
                    if (positiveButton != null)
                        positiveButton.setBackgroundResource(R.drawable.black_button_dark);
                }
                if (view != null &&    view.getTag() != null && view.getTag().equals(tagForNeutralButton)) {
                    if (neutralButton != null)
                        neutralButton.setBackgroundResource(R.drawable.black_button_dark);
                }
                if (view != null && view.getTag() != null && view.getTag().equals(tagForFolderNeutralButton)) {
                    if (folderPositiveButton != null)
                        folderPositiveButton.setBackgroundResource(R.drawable.black_button_dark);
                }
                if (view != null &&     view.getTag() != null && view.getTag().equals(tagForFolderPositiveButton)) {
                    if (folderNeutralButton != null)
                        folderNeutralButton.setBackgroundResource(R.drawable.black_button_dark);
                }
            }
            // Reached on focus loss with 1.0, or on gain for the specially tagged view with 1.18.
            animateScaleX(scale);
            animateScaleY(scale);
        }
    }

    /**
     * Filled in the name dialog's onShow; FocusScaleListener checks them for null before use.
     */
    public Button folderNeutralButton,folderPositiveButton;
    /**
     * Folder-mode refresh. At rootPath the list is rebuilt by fillFolderList, with its filtering
     * and label mapping. Elsewhere it is a decoded entry at index 0 followed by the raw sorted
     * subfolder names, with no mapping. It then updates the dialog's message text if present,
     * repeats the root visibility rule for the buttons, and notifies pathAdapter. Exceptions are
     * swallowed.
     */
    public final void reloadFolderList() {
        try {
            if (currentDir.equals(rootPath)) {
                List<String> pathList = listSubfolders(currentDir);
                fillFolderList(pathList);
            } else {
                folderList.clear();
                // This index-0 entry is what the item click can treat as a move up when it equals
                // the label checked there.
                folderList.add(StringDecoder.StringDecryptor("ScKit-0fd2dcfc1c6b8de50682362cd1b702bb", "ScKit-f2b47887f6cb00ff"));
                folderList.addAll(listSubfolders(currentDir));
            }
            if(dialog!=null){
                // findViewById may return null for the message view; the text update is then
                // skipped.
                TextView dialogTextView = dialog.findViewById(android.R.id.message);
                if (dialogTextView != null) {
                    dialogTextView.setText(currentDir);
                }
            }
            if(currentDir.equals(rootPath)){
                neutralButton.setVisibility(View.INVISIBLE);
                positiveButton.setVisibility(View.GONE);
            }else {
                neutralButton.setVisibility(View.VISIBLE);
                positiveButton.setVisibility(View.VISIBLE);
            }
            pathAdapter.notifyDataSetChanged();
            listView.setSelection(0);
            if (listView != null) {
                listView.requestFocus();
            }
        } catch (Exception ex) {

        }
    }
    /**
     * "" means no folder has been chosen in storage mode; it is reset by showStorageRootPicker,
     * set by the item click, and can be shortened by the add-folder handler on Android R and
     * newer.
     */
    public String selectedPath="";
    /**
     * The storage-mode adapter, created in showStorageRootPicker and notified by the item click
     * and populateSiblingFolders.
     */
    public FileListAdapter3 folderAdapter;

}
