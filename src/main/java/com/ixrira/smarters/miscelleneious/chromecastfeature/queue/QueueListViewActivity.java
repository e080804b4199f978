/*
 * Shows the Cast receiver's media queue as a list: the first creation adds a QueueFragment, and
 * the activity sets up the toolbar and the Cast button, then shows or hides an empty-state view
 * depending on whether the connected receiver reports queue items. The current RemoteMediaClient
 * is kept in a field shared by two inner listeners: session events attach or detach the status
 * callback, and status updates recompute the empty view. onResume registers the session listener
 * and callback, and onPause removes both, so updates arrive only while the activity is in the
 * foreground. sessionManager is assigned at the end of onCreate, and the key, pause and resume
 * handlers dereference it.
 */
package com.ixrira.smarters.miscelleneious.chromecastfeature.queue;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.rvsmarters.com.R;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.media.chromecast.queue.QueueController;
import app.cast.media.chromecast.queue.ui.QueueFragment;

import java.util.List;

import app.strings.StringDecoder;

/**
 * Activity that shows the queue of media items as a list.
 */
public class QueueListViewActivity extends AppCompatActivity {

    /**
     * Created once so the same instance is passed to both registerCallback and unregisterCallback;
     * a new object would not match the registered one.
     */
    public final RemoteMediaClient.Callback remoteCallback = new QueueStatusListener();
    /**
     * Kept as one instance for the same reason: removeSessionManagerListener must receive the
     * object that onResume added.
     */
    public final SessionManagerListener<CastSession> sessionListener = new SessionListener();

    /**
     * Null while no Cast session is connected; set by onResume and the session start or resume
     * events, and cleared on suspend or end.
     */
    public RemoteMediaClient remoteClient;
    public View emptyView;
    /**
     * Holds the shared CastContext, not a session manager; the session manager is reached through
     * getSessionManager() on each use.
     */
    public CastContext sessionManager;

    /**
     * Needs a layout with R.id.toolbar; getSupportActionBar() is non-null only because
     * setSupportActionBar runs first.
     */
    public final void setupToolbar() {
        Toolbar topToolbar = findViewById(R.id.toolbar);
        topToolbar.setTitle(R.string.queue_list);
        setSupportActionBar(topToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The Cast context sees the key event first; when it consumes it (returns true), the
        // normal dispatch is skipped.
        return sessionManager.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.queue_activity);

        Log.d(StringDecoder.StringDecryptor("ScKit-df8e2a4ba5d1a6cc200aa2c919aebb19f3a70d276b328a6c588ce2c7081c0cd6", "ScKit-a215ab20e471dc74"), StringDecoder.StringDecryptor("ScKit-bd50cff68e6ae09bdbdb1e2c9c74899c024af113610243bbe10bf67ce3618f7c", "ScKit-a215ab20e471dc74"));
        QueueController.getInstance(this);
        CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();

        // A null bundle means a first creation; after recreation the fragment manager restores the
        // fragment itself, so adding it here again would give two copies.
        if (bundle == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, new QueueFragment(), StringDecoder.StringDecryptor("ScKit-1d44630486fa4876a9125c754efce4c4", "ScKit-a215ab20e471dc74"));
            fragmentTransaction.commit();

        }
        setupToolbar();
        emptyView = findViewById(R.id.empty);
        sessionManager = CastContext.getSharedInstance(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.queue_menu, menu);
        // Turns the menu's media_route_menu_item into the Cast route button.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Both handled items, and any other item, return true as consumed.
        switch (menuItem.getItemId()) {
            case R.id.action_clear_queue:
                QueueController.getInstance(getApplicationContext()).clearQueue();
                break;
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        // No client exists when resuming found no connected session, so there may be nothing to
        // unregister.
        if (remoteClient != null) {
            remoteClient.unregisterCallback(remoteCallback);
        }
        sessionManager.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    @Override
    public void onResume() {
        sessionManager.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // An existing client is kept; a lookup happens only when none is stored.
        if (remoteClient == null) {
            remoteClient = getCurrentRemoteClient();
        }
        if (remoteClient != null) {
            remoteClient.registerCallback(remoteCallback);
            MediaStatus mediaStatus = remoteClient.getMediaStatus();
            List<MediaQueueItem> queueItems = mediaStatus == null ? null : mediaStatus.getQueueItems();
            // Only hides the view; an empty or missing queue leaves the visibility unchanged here,
            // and QueueStatusListener later sets it either way.
            if (queueItems != null && !queueItems.isEmpty()) {
                emptyView.setVisibility(View.GONE);
            }
        }
        super.onResume();
    }

    /**
     * Queries the session manager on each call rather than caching the session.
     */
    public final RemoteMediaClient getCurrentRemoteClient() {
        CastSession currentSession = sessionManager.getSessionManager().getCurrentCastSession();
        // Returns null when there is no current session or when it is not connected, so callers must
        // check the result.
        if (currentSession != null && currentSession.isConnected()) {
            return currentSession.getRemoteMediaClient();
        }
        return null;
    }

    /**
     * Both the queue and the general status updates go through the same recomputation of the empty
     * view.
     */
    public class QueueStatusListener extends RemoteMediaClient.Callback {
        @Override
        public void onQueueStatusUpdated() {
            updateEmptyViewVisibility();
        }

        @Override
        public void onStatusUpdated() {
            updateEmptyViewVisibility();
        }

        public final void updateEmptyViewVisibility() {
            // Reads the outer remoteClient field, which is non-null while this callback is
            // registered, because session handlers unregister it before clearing the field.
            MediaStatus mediaStatus = remoteClient.getMediaStatus();
            List<MediaQueueItem> queueItems = mediaStatus == null ? null : mediaStatus.getQueueItems();
            // A status with 3 queue items gives GONE; a null status, a null list or 0 items gives
            // VISIBLE.
            if (queueItems != null && !queueItems.isEmpty()) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class SessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession openSession, int error) {
            // Unregister before clearing the field so the old client stops calling
            // updateEmptyViewVisibility, which reads remoteClient.
            if (remoteClient != null) {
                remoteClient.unregisterCallback(remoteCallback);
            }
            remoteClient = null;
            // With the session over there is no queue to show, so the empty state is forced on.
            emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
            // Looks the client up again because the resumed session may expose a different
            // RemoteMediaClient.
            remoteClient = getCurrentRemoteClient();
            if (remoteClient != null) {
                remoteClient.registerCallback(remoteCallback);
            }
        }

        @Override
        public void onSessionStarted(CastSession openSession, String appName) {
            remoteClient = getCurrentRemoteClient();
            if (remoteClient != null) {
                remoteClient.registerCallback(remoteCallback);
            }
        }

        @Override
        public void onSessionSuspended(CastSession openSession, int error) {
            if (remoteClient != null) {
                remoteClient.unregisterCallback(remoteCallback);
            }
            // Unlike onSessionEnded, the empty view keeps its current visibility while suspended.
            remoteClient = null;
        }

        /**
         * The failure and transition events below are ignored; state changes only on start,
         * resume, suspend and end.
         */
        @Override
        public void onSessionStartFailed(CastSession castSession, int error) {
        }

        @Override
        public void onSessionResumeFailed(CastSession openSession, int error) {
        }

        @Override
        public void onSessionResuming(CastSession openSession, String error) {
        }

        @Override
        public void onSessionStarting(CastSession openSession) {
        }

        @Override
        public void onSessionEnding(CastSession openSession) {
        }
    }
}
