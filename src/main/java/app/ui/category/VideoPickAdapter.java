/*
 * Shows video files in a RecyclerView, with an optional blank header row at position 0 that shifts
 * items by one. Each row loads a thumbnail from the file path with Glide and fills its text from
 * metadataList at the adapter position. Tapping a row builds a viewing Intent only to check that
 * some app can play the video, records the file's size in megabytes and a name cut from the path,
 * and then starts the player activity. The player preferences are held in a static field that is
 * shared by all instances and replaced on each tap.
 */
package app.ui.category;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.ixrira.smarters.view.activity.HoneyPlayer;
import com.rvsmarters.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import app.media.common.MiscUtils;
import app.media.common.Toaster;
import app.common.core.media.model.VideoFile;
import app.media.VideoMetadata;
import app.prefs2.PlayerPreferences;

import app.strings.StringDecoder;

public class VideoPickAdapter extends BaseItemAdapter<VideoFile, VideoPickAdapter.VideoHolder> {

    /**
     * Compared with maxCount by isMaxReached; only setCurrentIndex changes it here.
     */
    public int currentIndex = 0;
    public int maxCount;
    /**
     * Whole megabytes of the last tapped file, written only on Android N and above.
     */
    public long sizeMb;
    /**
     * Gates the playback launch on row tap.
     */
    public Boolean playAllowed = true;
    public static PlayerPreferences playback;
    public boolean hasHeader;
    /**
     * Written on each tap from the tapped file's path.
     */
    public String fileName;
    public ArrayList<VideoMetadata> metadataList = new ArrayList<>();
    public String lastPath;

    public boolean isMaxReached() {
        return currentIndex >= maxCount;
    }

    /**
     * Starts with an empty item list.
     */
    public VideoPickAdapter(Context context, boolean hasHeader, int maxCount) {
        this(context, new ArrayList<>(), hasHeader, maxCount);
    }

    public VideoPickAdapter(Context context, ArrayList<VideoFile> videoFiles, boolean hasHeader, int maxCount) {
        super(context, videoFiles);
        new ArrayList<>();
        this.hasHeader = hasHeader;
        this.maxCount = maxCount;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params, without attaching the row.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.vw_layout_item_video_pick, parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // A recycled holder may have served as the header and been hidden, so the thumbnail is
        // made visible again before anything else.
        holder.thumbnailView.setVisibility(View.VISIBLE);
        VideoFile videoFile;
        // A header row shifts every item by one position
        if (hasHeader && position == 0) {
            // The header row is blanked and its tap listener removed, so it shows and does
            // nothing.
            holder.thumbnailView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            holder.nameView.setText("");
            holder.sizeView.setText("");
            holder.dateView.setText("");
            holder.durationView.setText("");
            return;
        }
        if (hasHeader) {
            videoFile = items.get(position - 1);
        } else {
            videoFile = items.get(position);
        }

        try {
            // Glide loads a frame from the file path; any exception is swallowed and the image
            // view keeps whatever it held.
            Glide.with(context).load(videoFile.getPath()).into(holder.thumbnailView);

        } catch (Exception e) {
        }
        videoFile.isSelected();

        // Rebound on every bind, so the listener always holds this row's videoFile.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(StringDecoder.decode("ScKit-4ea29c6dc0e611f4ddca0731d56d7709e1e16adc5b74a250aab8d5b64f0b5af8",
                            "ScKit-eb1c03295b8dc233"));

                    // On N and above the URI is built from the File and the size is recorded;
                    // below N a decoded prefix is put before the path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        File file = new File(videoFile.getPath());
                        long length = file.length();
                        // Integer division rounds down, e.g. 5,000,000 bytes gives 4; a missing
                        // file has length 0 and gives 0.
                        sizeMb = length / (1024 * 1024); //[MB]
                        Uri m_videoUri1 = Uri.fromFile(file);
                        intent.setDataAndType(m_videoUri1, StringDecoder.decode("ScKit-2fa73bf751c37e8413e325c549a1c16a",
                                "ScKit-f834984219720703"));

                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        String m_videoUri = StringDecoder.decode("ScKit-462fcede5c94ab6059819ef200d82b45",
                                "ScKit-eb1c03295b8dc233") + videoFile.getPath();
                        Uri m_videoUri1 = Uri.parse(m_videoUri);
                        intent.setDataAndType(m_videoUri1, StringDecoder.decode("ScKit-2fa73bf751c37e8413e325c549a1c16a",
                                "ScKit-f834984219720703"));
                    }

                    // Cuts the path at the last occurrence of one decoded marker, then keeps what
                    // follows the last occurrence of a second marker. If the first marker is
                    // absent, lastIndexOf returns -1, substring throws, and the outer catch shows
                    // a toast. If the second is absent, -1 + 1 is 0 and the whole remaining string
                    // is kept.
                    String strNew = videoFile.getPath().substring(0, videoFile.getPath().lastIndexOf(StringDecoder.decode("ScKit-12227ced1c7c6731197e9fbabb27ab28",
                            "ScKit-f834984219720703")));
                    fileName = strNew.substring(strNew.lastIndexOf(StringDecoder.decode("ScKit-35ca4d6d16244145e6dce2d663b7f48d",
                            "ScKit-f834984219720703")) + 1);

                    // If no app can handle the viewing Intent, a toast is shown and the player is
                    // not started.
                    if (MiscUtils.isIntentResolvable(context, intent)) {

                        // Null playAllowed would throw on unboxing and end in the catch's toast.
                        if (context != null && getPlayAllowed(VideoPickAdapter.this)) {
                            String extraValue = StringDecoder.decode("ScKit-b0447e5bc84a591e829243bcdad292fe",
                                    "ScKit-f834984219720703");
                            setPlayback(new PlayerPreferences(context));
                            Intent videoPlayerIntent;
                            // Decoder type 3 saves a decoded key before launch; both branches open
                            // the same activity.
                            if (getPlayback().getDecoderType() == 3) {
                                getPlayback().saveDecoderKey(StringDecoder.decode("ScKit-5141cd57f4249c8a4d5d1f105fd0defb44b7c5cf0003a0a8488b1c1cf834f4be",
                                        "ScKit-f834984219720703"));
                                videoPlayerIntent = new Intent(context, HoneyPlayer.class);
                            } else {
                                videoPlayerIntent = new Intent(context, HoneyPlayer.class);
                            }
                            // Passes a fixed value, a zero and the file path under decoded keys.
                            videoPlayerIntent.putExtra(StringDecoder.decode("ScKit-885545001011ad02cf79362e6dfb5146",
                                    "ScKit-f834984219720703"), extraValue);
                            videoPlayerIntent.putExtra(StringDecoder.decode("ScKit-bb9b47154875df965f1c6434418acf84",
                                    "ScKit-f834984219720703"), 0);
                            videoPlayerIntent.putExtra(StringDecoder.decode("ScKit-d94ef9af1f2eeeecf18a7b235058d212",
                                    "ScKit-f834984219720703"), videoFile.getPath());
                            context.startActivity(videoPlayerIntent);
                        }
                    } else {
                        Toaster.of(context).showText(context.getString(R.string.vw_no_video_play_app));
                    }
                } catch (Exception e) {
                    Toaster.of(context).showText(e.getMessage());
                }
            }
        });

        // Indexed by adapter position; an index past the end of metadataList throws, and the catch
        // leaves the row's earlier text in place.
        try {
            metadataList.get(position).getTitle();
            metadataList.get(position).getSize();
            metadataList.get(position).getDateModified();
            metadataList.get(position).getDuration();
            metadataList.get(position).getWidth();
            metadataList.get(position).getFormat();
            metadataList.get(position).getHeight();

            VideoHolder.getDateView(holder).setText(StringDecoder.decode("ScKit-874e62d590a5c31866d5092b228c31ef",
                    "ScKit-f4eb9b96f62d8b0a") + new Date(metadataList.get(position).getDateModified()));
            VideoHolder.getDurationView(holder).setText(StringDecoder.decode("ScKit-9d14aa92833609b6d38e065e5a7edd52",
                    "ScKit-f4eb9b96f62d8b0a") + metadataList.get(position).getDuration());
            VideoHolder.getNameView(holder).setText(metadataList.get(position).getTitle());
            // Joins size, width, height and format into one line, with decoded labels between
            // them.
            VideoHolder.getSizeView(holder).setText(StringDecoder.decode("ScKit-32697b848a5bbf87d43f6d11290425e4",
                    "ScKit-f4eb9b96f62d8b0a") + metadataList.get(position).getSize()
                    + StringDecoder.decode("ScKit-407b41a963c6e25c4eabcbf619da90dd",
                    "ScKit-f4eb9b96f62d8b0a") + metadataList.get(position).getWidth()
                    + StringDecoder.decode("ScKit-8a0a5bad3d148c1185d4729e235844fc",
                    "ScKit-f4eb9b96f62d8b0a") + metadataList.get(position).getHeight()
                    + StringDecoder.decode("ScKit-a5351e451e336448a781e9805cbd4835",
                    "ScKit-f4eb9b96f62d8b0a") + metadataList.get(position).getFormat());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // The header adds one row, e.g. 5 items give a count of 6.
        return hasHeader ? items.size() + 1 : items.size();
    }

    /**
     * Lets the caller set the value that isMaxReached checks.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public static PlayerPreferences getPlayback() {
        return playback;
    }

    public static PlayerPreferences setPlayback(PlayerPreferences playback) {
        VideoPickAdapter.playback = playback;
        return playback;
    }

    public static Boolean getPlayAllowed(VideoPickAdapter videoPickAdapter) {
        return videoPickAdapter.playAllowed;
    }

    /**
     * Inner holder that caches the row's child views.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public TextView nameView, sizeView, dateView, durationView;
        public ImageView thumbnailView;

        public VideoHolder(View view) {
            super(view);

            thumbnailView = (ImageView) view.findViewById(R.id.iv_thumbnail);

            nameView = (TextView) view.findViewById(R.id.txt_name);
            // A TextView must be selected to run a marquee, if its layout enables one, so this is
            // set once at creation.
            nameView.setSelected(true);

            sizeView = (TextView) view.findViewById(R.id.txt_size);

            dateView = (TextView) view.findViewById(R.id.tv_modified_date);

            durationView = (TextView) view.findViewById(R.id.txt_duration);

        }

        public static ImageView getThumbnailView(VideoHolder videoHolder) {
            return videoHolder.thumbnailView;
        }


        public static TextView getNameView(VideoHolder videoHolder) {
            return videoHolder.nameView;
        }


        public static TextView getSizeView(VideoHolder videoHolder) {
            return videoHolder.sizeView;
        }


        public static TextView getDateView(VideoHolder videoHolder) {
            return videoHolder.dateView;
        }


        public static TextView getDurationView(VideoHolder videoHolder) {
            return videoHolder.durationView;
        }

    }

    /**
     * Swaps the reference without triggering a rebind; rows already bound keep their text until
     * they are bound again.
     */
    public ArrayList<VideoMetadata> setMetadataList(ArrayList<VideoMetadata> metadataList) {
        this.metadataList = metadataList;
        return metadataList;
    }

}
