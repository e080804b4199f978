/*
 * Wraps a CastMediaSession so that running it calls startReconnectionQuietly on that session.
 */
package app.bitmap.remote;

public final class LoaderRunnable implements Runnable {
    public final CastMediaSession worker;

    public LoaderRunnable(CastMediaSession worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        this.worker.startReconnectionQuietly();
    }
}
