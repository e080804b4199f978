/*
 * Shows a list of audio files in a RecyclerView. Each row has a checkbox image that the user can
 * toggle, up to a cap, and a tap on the row opens the file in the in-app player. Row text and
 * album art come from metadataList, which is read at the same position as items. The checkbox
 * handler keeps selectedCount, each item's selected flag and the optional selection listener in
 * step. The row handler builds a viewing Intent only to test whether any app can play the file,
 * then starts the player activity with the file path.
 */
package app.ui.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.activity.HoneyPlayer;
import com.rvsmarters.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import app.media.common.MiscUtils;
import app.media.common.Toaster;
import app.common.core.media.model.AudioFile;
import app.media.AudioMetadata;
import app.prefs2.PlayerPreferences;

import app.strings.StringDecoder;

public class AudioPickAdapter extends BaseItemAdapter<AudioFile, AudioPickAdapter.AudioHolder> {

    /**
     * Running number of checked rows, changed only by the checkbox handler or setSelectedCount;
     * isMaxReached compares it with maxCount.
     */
    public int selectedCount = 0;
    public int maxCount;
    public Context pickerContext;
    /**
     * Gates only the row-tap playback; the checkbox works whatever this holds.
     */
    public Boolean selectionAllowed = true;
    /**
     * Read by position alongside items, so it must line up with that list; setMetadataList swaps
     * in a new list.
     */
    public ArrayList<AudioMetadata> metadataList = new ArrayList<>();
    /**
     * Static, so every AudioPickAdapter instance shares one value, and each row tap replaces it.
     */
    public static PlayerPreferences playback;

    /**
     * With maxCount 0 this is true from the start, so no row can be newly checked.
     */
    public boolean isMaxReached() {
        return selectedCount >= maxCount;
    }

    public AudioPickAdapter(Context context, int maxCount) {
        this(context, new ArrayList<>(), maxCount);
    }

    public AudioPickAdapter(Context context, ArrayList<AudioFile> audioFiles, int maxCount) {
        super(context, audioFiles);
        this.maxCount = maxCount;
        // Kept apart from the base class context and used for resource lookups (drawables,
        // strings).
        this.pickerContext = context;
    }

    @Override
    public AudioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because the RecyclerView
        // attaches the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.vw_layout_item_audio_pick, parent, false);

        return new AudioHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AudioHolder holder, int position) {
        AudioFile audioFile = items.get(position);

        try {
            metadataList.get(position).getAlbumArt();

            // All four text views share one try, so a metadata list shorter than items throws here
            // and the catch leaves the recycled row's earlier text in place.
            AudioHolder.getSizeView(holder).setText(StringDecoder.decode("ScKit-fccc15ff9f68e53a1f5d164968db7002",
                    "ScKit-57cab49bc9b225e8") + metadataList.get(position).getSize());
            // Upper-cases the first character and keeps the rest, e.g. "song" becomes "Song"; an
            // empty title makes substring(0, 1) throw, which the catch logs.
            String fileName = metadataList.get(position).getTitle().substring(0, 1).toUpperCase() + metadataList.get(position).getTitle().substring(1);
            AudioHolder.getTitleView(holder).setText(fileName);
            // The modified value is passed to Date as milliseconds since the epoch.
            AudioHolder.getDateView(holder).setText(StringDecoder.decode("ScKit-3a974683212142e812b9539bb0707d43",
                    "ScKit-57cab49bc9b225e8") + new Date(metadataList.get(position).getDateModified()));
            AudioHolder.getDurationView(holder).setText(StringDecoder.decode("ScKit-1c1aa6ac2e9d4cbe05bedd2e0fc3a584",
                    "ScKit-57cab49bc9b225e8") + metadataList.get(position).getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Holders are recycled, so the check mark is reset from the item's stored flag on
            // every bind.
            if (audioFile.isSelected()) {
                AudioHolder.getCheckBoxView(holder).setSelected(true);
            } else {
                AudioHolder.getCheckBoxView(holder).setSelected(false);
            }
        } catch (Exception ignore) {
        }

        try {
            // With no album art, or when the lookup throws (for example, no metadata at this
            // position), the row falls back to the music-note drawable.
            if (metadataList.get(position).getAlbumArt() != null) {
                AudioHolder.getIconView(holder).setImageBitmap(metadataList.get(position).getAlbumArt());
            } else {
                Drawable d = pickerContext.getResources().getDrawable(R.drawable.ic_music_note_black_44dp);
                AudioHolder.getIconView(holder).setImageDrawable(d);
            }
        } catch (Exception e) {
            Drawable d = pickerContext.getResources().getDrawable(R.drawable.ic_music_note_black_44dp);
            AudioHolder.getIconView(holder).setImageDrawable(d);
        }
        // A new listener is set on each bind and replaces the earlier one, so it always acts on
        // this holder's current row.
        AudioHolder.getCheckBoxView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a new selection is blocked at the cap: with maxCount 3 and selectedCount 3,
                // tapping an unchecked box shows the toast and returns, while tapping a checked
                // box still lowers the count to 2.
                if (!view.isSelected() && isMaxReached()) {
                    Toaster.of(context).showRes(R.string.vw_up_to_max);
                    return;
                }

                if (view.isSelected()) {
                    AudioHolder.getCheckBoxView(holder).setSelected(false);
                    decrementSelectedCount(AudioPickAdapter.this);
                } else {
                    AudioHolder.getCheckBoxView(holder).setSelected(true);
                    incrementSelectedCount(AudioPickAdapter.this);
                }

                // Writes the new state back to the item picked by holder.getAdapterPosition(), so it survives
                // rebinding.
                items.get(holder.getAdapterPosition()).setSelected(AudioHolder.getCheckBoxView(holder).isSelected());

                // Notify listener if any
                if (selectionListener != null) {
                    // Runs after the item's flag is written, so the listener sees the item already
                    // in its new state.
                    selectionListener.onSelectStateChanged(AudioHolder.getCheckBoxView(holder).isSelected(), items.get(holder.getAdapterPosition()));
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefix put before the raw path when a content URI cannot be used.
                String strNew = StringDecoder.decode("ScKit-56249fa119d728cbcdfcdbdae0874099",
                        "ScKit-bdcc222cf6f6cc5b");
                Uri m_audioUri = null;
                Intent audioPlayerIntent;
                try {
                    audioPlayerIntent = new Intent(StringDecoder.decode("ScKit-f2164a6feb9886f67a608dafc0bff8a43015dcfa6d15322687ef8bc08f6af7a4",
                            "ScKit-bdcc222cf6f6cc5b"));
                } catch (Exception e) {
                    Toaster.of(context).showText(e.getMessage());
                    return;
                }
                try {
                    // On Android N and above a FileProvider URI with a read grant is used. If
                    // getUriForFile throws, for example because the file lies outside the
                    // provider's configured paths, the catch below falls back to the prefix plus
                    // the path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        audioPlayerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        File file = new File(audioFile.getPath());
                        m_audioUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + StringDecoder.decode("ScKit-1f4998c92b052b3f42466473aeadac82",
                                "ScKit-bdcc222cf6f6cc5b"), file);

                    } else {
                        String m_videoUri = strNew + audioFile.getPath();
                        m_audioUri = Uri.parse(m_videoUri);

                    }
                } catch (Exception e) {
                    try {
                        String m_videoUri = strNew + audioFile.getPath();
                        m_audioUri = Uri.parse(m_videoUri);
                    } catch (Exception e1) {
                        Toaster.of(context).showText(e1.getMessage());
                        return;
                    }
                }

                try {
                    // This viewing Intent is only tested for a handler; the activity actually
                    // started is the explicit player Intent built below.
                    audioPlayerIntent.setDataAndType(m_audioUri, StringDecoder.decode("ScKit-4f47733683ecb9d8887cd3226ff4585f",
                            "ScKit-bdcc222cf6f6cc5b"));
                    if (MiscUtils.isIntentResolvable(context, audioPlayerIntent)) {
                        // If selectionAllowed is false the tap does nothing and shows no message;
                        // a null value would throw on unboxing and reach the outer catch as a
                        // toast.
                        if (context != null && getSelectionAllowed(AudioPickAdapter.this)) {
                            String extraValue = StringDecoder.decode("ScKit-b63a3d3c5271edd28a70600a673ad74e",
                                    "ScKit-bdcc222cf6f6cc5b");

                            // A new preferences object is built on each tap and stored in the
                            // shared static field.
                            setPlayback(new PlayerPreferences(context));
                            Intent videoPlayerIntent;
                            // When the stored decoder type is 3, the hardware decoder string is
                            // saved as the decoder key first; both branches start the same
                            // activity.
                            if (getPlayback().getDecoderType() == 3) {
                                getPlayback().saveDecoderKey(pickerContext.getResources().getString(R.string.hardware_decoder));
                                videoPlayerIntent = new Intent(context, HoneyPlayer.class);
                            } else {
                                videoPlayerIntent = new Intent(context, HoneyPlayer.class);
                            }
                            // Passes a fixed value, a zero and the file path as extras under
                            // decoded keys.
                            videoPlayerIntent.putExtra(StringDecoder.decode("ScKit-a4e44c46b0245b650a7bf4ac45a75753",
                                    "ScKit-bdcc222cf6f6cc5b"), extraValue);
                            videoPlayerIntent.putExtra(StringDecoder.decode("ScKit-5aed80039db4b5549e3679c2518e8c41",
                                    "ScKit-bdcc222cf6f6cc5b"), 0);
                            videoPlayerIntent.putExtra(StringDecoder.decode("ScKit-80268949fc2234d712178582d601020e",
                                    "ScKit-bdcc222cf6f6cc5b"), audioFile.getPath());
                            context.startActivity(videoPlayerIntent);
                        }
                    } else {
                        Toaster.of(context).showText(context.getString(R.string.vw_no_audio_play_app));
                    }
                } catch (Exception e) {
                    Toaster.of(context).showText(e.getMessage());
                }

            }
        });

    }
    /**
     * No header row here, so the count matches items exactly.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * Post-increment returns the value before the change, e.g. 2 is returned while the field
     * becomes 3; the click handler ignores the result.
     */
    public static int incrementSelectedCount(AudioPickAdapter audioPickAdapter) {
        return audioPickAdapter.selectedCount++;
    }

    /**
     * Also returns the value from before the change.
     */
    public static int decrementSelectedCount(AudioPickAdapter audioPickAdapter) {
        return audioPickAdapter.selectedCount--;
    }

    public static Boolean getSelectionAllowed(AudioPickAdapter audioPickAdapter) {
        return audioPickAdapter.selectionAllowed;
    }
    public static PlayerPreferences getPlayback() {
        return playback;
    }

    /**
     * Returns its argument so the call can be chained.
     */
    public static PlayerPreferences setPlayback(PlayerPreferences playback) {
        AudioPickAdapter.playback = playback;
        return playback;
    }

    public class AudioHolder extends RecyclerView.ViewHolder {

        public TextView titleView, sizeView, dateView, durationView;
        public ImageView checkBoxView, iconView;

        /**
         * Looks up every child view once, so binding does not search the layout again.
         */
        public AudioHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.tv_audio_title);
            sizeView = (TextView) view.findViewById(R.id.tv_size);
            durationView = (TextView) view.findViewById(R.id.tv_duration);
            dateView = (TextView) view.findViewById(R.id.tv_modified_date);
            // An ImageView whose selected state serves as the check mark; the click handler reads
            // and flips that state.
            checkBoxView = (ImageView) view.findViewById(R.id.cbx);
            iconView = (ImageView) view.findViewById(R.id.ic_audio);

        }

        public static TextView getSizeView(AudioHolder audioHolder) {
            return audioHolder.sizeView;
        }

        public static TextView getTitleView(AudioHolder audioHolder) {
            return audioHolder.titleView;
        }

        public static TextView getDateView(AudioHolder audioHolder) {
            return audioHolder.dateView;
        }

        public static TextView getDurationView(AudioHolder audioHolder) {
            return audioHolder.durationView;
        }

        public static ImageView getCheckBoxView(AudioHolder audioHolder) {
            return audioHolder.checkBoxView;
        }

        public static ImageView getIconView(AudioHolder audioHolder) {
            return audioHolder.iconView;
        }
    }

    /**
     * Replaces the reference only and does not trigger a rebind, so rows already bound keep their
     * old text until they are bound again.
     */
    public ArrayList<AudioMetadata> setMetadataList(ArrayList<AudioMetadata> metadataList) {
        this.metadataList = metadataList;
        return metadataList;
    }

}
