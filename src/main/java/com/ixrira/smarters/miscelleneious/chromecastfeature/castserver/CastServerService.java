/*
 * Runs a local media server on port 8080 for casting. Each start command reads two string extras
 * and builds a MediaServerImpl from them: the first becomes a File, and the second is passed as
 * the server's first argument. The server field is shared between calls: a new start stops the old
 * server before replacing it, and onDestroy stops whichever server is current.
 */
package com.ixrira.smarters.miscelleneious.chromecastfeature.castserver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.player.core.misc.cast.server.MediaServer;
import com.player.core.misc.cast.server.MediaServerImpl;

import java.io.File;
import java.io.IOException;

import app.strings.StringDecoder;

public class CastServerService extends Service {
    /**
     * This holds the server from the latest start command and stays null until the first one.
     */
    public MediaServer server;

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public void onDestroy() {
        Log.i(StringDecoder.decode("ScKit-62c0d76f90d0dcd044ad53e7ad2b94c4", "ScKit-dd9509572f26a042"), StringDecoder.decode("ScKit-08713fab3fb90ce97166d53e40f9b72ee634b808adc709fcdb659778dbc971bb", "ScKit-dd9509572f26a042"));
        this.server.stop();
        super.onDestroy();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        Log.i(StringDecoder.decode("ScKit-62c0d76f90d0dcd044ad53e7ad2b94c4", "ScKit-dd9509572f26a042"), StringDecoder.decode("ScKit-4235c4957aea036ccd9768286a06f2822bf3632482ed5618482428758bef20f1d9f00460474f50e27820abb188cf203a", "ScKit-dd9509572f26a042"));
        super.onCreate();
        String stringExtra = intent.getStringExtra(StringDecoder.decode("ScKit-f4daa523cba687f2a48a70d0b725e428", "ScKit-dd9509572f26a042"));
        String stringExtra2 = intent.getStringExtra(StringDecoder.decode("ScKit-2254c66e3dadee25b0ce7e634defd86e", "ScKit-dd9509572f26a042"));
        // Each start command stops any previous server before replacing it, so port 8080 is
        // released for the new one.
        if (this.server != null) {
            this.server.stop();
        }
        this.server = new MediaServerImpl(stringExtra2, 8080, new File(stringExtra), false);
        try {
            this.server.start();
        } catch (IOException e) {
            Log.i(StringDecoder.decode("ScKit-62c0d76f90d0dcd044ad53e7ad2b94c4", "ScKit-dd9509572f26a042"), StringDecoder.decode("ScKit-c7909d3aab3f8a51d1c4260a88c33e4d", "ScKit-dd9509572f26a042") + e.getMessage());
        }
        // 2 is the value of START_NOT_STICKY, so the system will not recreate the service after
        // killing its process unless new start intents are pending.
        return 2;
    }
}
