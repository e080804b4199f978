package app.remote.call;

/**
 * Stand-in: one tick of a progress timer; reports the progress to the timer's callbacks and comes
 * back after the timer's interval.
 */
public final class ProgressTick implements Runnable {
    public final RemoteMediaController.ProgressTimer timer;
    public final RemoteMediaController controller;

    public ProgressTick(RemoteMediaController.ProgressTimer timer, RemoteMediaController controller) {
        this.timer = timer;
        this.controller = controller;
    }

    @Override
    public void run() {
        RemoteMediaController.notifyProgressOf(controller, RemoteMediaController.ProgressTimer.callbacksOf(timer));
        RemoteMediaController.handlerOf(controller).postDelayed(this, RemoteMediaController.ProgressTimer.intervalOf(timer));
    }
}
