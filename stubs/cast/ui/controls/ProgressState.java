package cast.ui.controls;

import app.remote.call.RemoteMediaController;

/**
 * Stand-in for the progress helper of the Cast UI: positions on the seek bar count from the start
 * of the seekable window of a live stream (its offset), from 0 otherwise, up to the window's end or
 * the stream's duration.
 */
public final class ProgressState {
    public RemoteMediaController mediaController;

    public static ProgressState create() {
        return new ProgressState();
    }

    public final boolean isLive() {
        return mediaController != null && mediaController.isActive() && mediaController.isLiveStream()
                && mediaController.getLiveSeekableStart() >= 0;
    }

    public int getOffset() {
        return isLive() ? (int) mediaController.getLiveSeekableStart() : 0;
    }

    public int getMinPosition() {
        return 0;
    }

    public int getMaxPosition() {
        if (mediaController == null || !mediaController.isActive()) {
            return 0;
        }
        long end = isLive() ? mediaController.getLiveSeekableEnd() - getOffset() : mediaController.getStreamDuration();
        return (int) Math.max(end, 0);
    }

    /** Whether a position is at the live end of the seekable window. */
    public boolean isWithinRange(long position) {
        return isLive() && position >= getMaxPosition() + getOffset();
    }
}
