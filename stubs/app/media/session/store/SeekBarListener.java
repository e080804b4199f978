package app.media.session.store;

/**
 * Stand-in for a seek bar of the Cast UI that the UI media controller enables and moves while the
 * user drags another.
 */
public interface SeekBarListener {
    void setEnabled(boolean enabled);

    void setProgress(int progress);
}
