package app.auth.common;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a resolution intent from an activity for result; a null intent starts nothing.
 */
public final class IntentRedirect extends IntentClickListener {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public IntentRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void start() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
