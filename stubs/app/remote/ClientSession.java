package app.remote;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Cast framework's session base class. Its other side, the session manager in
 * Play services' Cast module, is not rebuilt: the session keeps what it is told of its state
 * (resuming, connected, ended or failed with a code) and hands itself on wrapped.
 */
public abstract class ClientSession {
    public final Context context;
    public final String category;
    public final String sessionId;
    public boolean resuming;
    public boolean connected;
    /** The code the session ended or failed with; -1 while it runs. */
    public int endCode = -1;

    public ClientSession(Context context, String category, String sessionId) {
        this.context = context;
        this.category = category;
        this.sessionId = sessionId;
    }

    public abstract void onSaveState(Bundle output);

    public abstract void onRestoreState(Bundle input);

    public abstract void onStart(Bundle metadata);

    public abstract void onStop(Bundle metadata);

    public abstract void onActiveChanged(boolean active);

    public abstract long getDelay();

    public boolean isResuming() {
        return resuming;
    }

    public boolean isConnected() {
        return connected;
    }

    public void notifyStartFailed(int code) {
        endCode = code;
    }

    public void notifyResumeFailed(int code) {
        resuming = false;
        endCode = code;
    }

    /** The session ended with the given code. */
    public void setFlags(int code) {
        connected = false;
        endCode = code;
    }

    public IObjectWrapper getWrappedObject() {
        return ObjectWrapper.wrap(this);
    }
}
