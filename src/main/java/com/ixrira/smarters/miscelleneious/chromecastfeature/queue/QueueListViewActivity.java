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

import d.k.a.p_2;

import app.bundle.o_2;
import app.bundle.q_2;
import app.remote.d_2;
import app.remote.r;
import app.remote.call.i_2;

import app.cast.media.chromecast.queue.QueueController;
import app.cast.media.chromecast.queue.ui.QueueFragment;

import java.util.List;

import app.strings.StringDecoder;

/**
 * Activity that shows the queue of media items as a list.
 */
public class QueueListViewActivity extends AppCompatActivity {

    /**
     * Kept as fields so that the same instances passed when registering are the ones passed again
     * in onPause.
     */
    public final i_2.a remoteCallback = new QueueStatusListener();
    public final r<d_2> sessionListener = new SessionListener();

    /**
     * Null while there is no connected session, and dropped again when a session ends.
     */
    public i_2 remoteClient;
    public View emptyView;
    public f.f.a.d.d.u.b sessionManager;

    public final void setupToolbar() {
        Toolbar topToolbar = findViewById(R.id.toolbar);
        topToolbar.setTitle(R.string.queue_list);
        K0(topToolbar);
        E0().s(true);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The session manager sees each key first, and only events it does not consume reach the
        // default handling.
        return sessionManager.g(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.queue_activity);

        Log.d(StringDecoder.StringDecryptor("ScKit-df8e2a4ba5d1a6cc200aa2c919aebb19f3a70d276b328a6c588ce2c7081c0cd6", "ScKit-a215ab20e471dc74"), StringDecoder.StringDecryptor("ScKit-bd50cff68e6ae09bdbdb1e2c9c74899c024af113610243bbe10bf67ce3618f7c", "ScKit-a215ab20e471dc74"));
        QueueController.getInstance(this);
        f.f.a.d.d.u.b.f(this).d().d();

        // Add the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (bundle == null) {
            p_2 fragmentTransaction = s0().a();
            fragmentTransaction.c(R.id.container, new QueueFragment(), StringDecoder.StringDecryptor("ScKit-1d44630486fa4876a9125c754efce4c4", "ScKit-a215ab20e471dc74"));
            fragmentTransaction.f();

        }
        setupToolbar();
        emptyView = findViewById(R.id.empty);
        // This must be set before onResume, onPause and dispatchKeyEvent, which use it without a
        // null check.
        sessionManager = f.f.a.d.d.u.b.f(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.queue_menu, menu);
        f.f.a.d.d.u.a.a(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_clear_queue:
                QueueController.getInstance(getApplicationContext()).clearQueue();
                break;
            case android.R.id.home:
                finish();
        }
        // Every item counts as handled, including ids that neither case matches.
        return true;
    }

    @Override
    public void onPause() {
        // This mirrors onResume, and both listeners are detached before super.onPause runs.
        if (remoteClient != null) {
            remoteClient.X(remoteCallback);
        }
        sessionManager.d().f(sessionListener, d_2.class);
        super.onPause();
    }

    @Override
    public void onResume() {
        sessionManager.d().b(sessionListener, d_2.class);
        // A client kept across a pause is reused. A new one is looked up only when none is held.
        if (remoteClient == null) {
            remoteClient = getCurrentRemoteClient();
        }
        if (remoteClient != null) {
            remoteClient.N(remoteCallback);
            q_2 mediaStatus = remoteClient.l();
            List<o_2> queueItems = mediaStatus == null ? null : mediaStatus.R();
            // This only hides the view. Showing it again is left to QueueStatusListener and
            // SessionListener.
            if (queueItems != null && !queueItems.isEmpty()) {
                emptyView.setVisibility(View.GONE);
            }
        }
        super.onResume();
    }

    public final i_2 getCurrentRemoteClient() {
        d_2 currentSession = sessionManager.d().d();
        // Returns null when there is no current session or when c() is false, so callers must
        // check the result.
        if (currentSession != null && currentSession.c()) {
            return currentSession.p();
        }
        return null;
    }

    public class QueueStatusListener extends i_2.a {
        @Override
        public void e() {
            updateEmptyViewVisibility();
        }

        @Override
        public void g() {
            updateEmptyViewVisibility();
        }

        public final void updateEmptyViewVisibility() {
            q_2 mediaStatus = remoteClient.l();
            List<o_2> queueItems = mediaStatus == null ? null : mediaStatus.R();
            // A null status, a null list and an empty list all show the empty view.
            if (queueItems != null && !queueItems.isEmpty()) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class SessionListener implements r<d_2> {

        @Override
        public void i(d_2 openSession, int error) {
            if (remoteClient != null) {
                remoteClient.N(remoteCallback);
            }
            remoteClient = null;
            emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        public void l(d_2 castSession, boolean wasSuspended) {
            // The client is fetched again from the current session rather than kept from an
            // earlier one.
            remoteClient = getCurrentRemoteClient();
            if (remoteClient != null) {
                remoteClient.N(remoteCallback);
            }
        }

        @Override
        public void j(d_2 openSession, String appName) {
            remoteClient = getCurrentRemoteClient();
            if (remoteClient != null) {
                remoteClient.N(remoteCallback);
            }
        }

        @Override
        public void g(d_2 openSession, int error) {
            if (remoteClient != null) {
                remoteClient.X(remoteCallback);
            }
            // Dropped so that onResume looks up a new client instead of reusing this one.
            remoteClient = null;
        }

        /**
         * The remaining callbacks leave the client and the empty view unchanged.
         */
        @Override
        public void m(d_2 castSession, int error) {
        }

        @Override
        public void k(d_2 openSession, int error) {
        }

        @Override
        public void h(d_2 openSession, String error) {
        }

        @Override
        public void o(d_2 openSession) {
        }

        @Override
        public void n(d_2 openSession) {
        }
    }
}
