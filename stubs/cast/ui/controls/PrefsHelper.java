package cast.ui.controls;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

/**
 * Stand-in: hands the served Cast seek bar's drags (progress, start, stop) to the UI media
 * controller.
 */
public final class PrefsHelper extends CastSeekBar.zza {
    public final MediaControlBinder binder;

    public PrefsHelper(MediaControlBinder binder) {
        this.binder = binder;
    }

    @Override
    public void zzb(CastSeekBar seekBar, int progress, boolean fromUser) {
        binder.onSeekBarProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void zzd(CastSeekBar seekBar) {
        binder.onSeekBarStartTracking(seekBar);
    }

    @Override
    public void zzc(CastSeekBar seekBar) {
        binder.onSeekBarStopTracking(seekBar);
    }
}
