package app.cast.media.chromecast.queue.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.media.chromecast.queue.QueueController;

/**
 * Lists the titles of the Cast queue, refreshed while the fragment is resumed.
 */
public class QueueFragment extends Fragment {

    public final RemoteMediaClient.Callback queueCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            refreshQueue();
        }

        @Override
        public void onQueueStatusUpdated() {
            refreshQueue();
        }
    };

    public ArrayAdapter<String> queueAdapter;
    public RemoteMediaClient remoteClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView queueList = new ListView(requireContext());
        queueAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        queueList.setAdapter(queueAdapter);
        return queueList;
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteClient = QueueController.getInstance(requireContext()).getRemoteMediaClient();
        if (remoteClient != null) {
            remoteClient.registerCallback(queueCallback);
        }
        refreshQueue();
    }

    @Override
    public void onPause() {
        if (remoteClient != null) {
            remoteClient.unregisterCallback(queueCallback);
        }
        remoteClient = null;
        super.onPause();
    }

    public final void refreshQueue() {
        queueAdapter.clear();
        for (MediaQueueItem item : QueueController.getInstance(requireContext()).getItems()) {
            MediaInfo media = item.getMedia();
            MediaMetadata metadata = media == null ? null : media.getMetadata();
            queueAdapter.add(metadata == null ? "" : metadata.getString(MediaMetadata.KEY_TITLE));
        }
    }
}
