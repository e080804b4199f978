/*
 * Dialog button listener whose subclasses say what to launch in start(). onClick runs start, logs
 * an ActivityNotFoundException instead of letting it escape, and always dismisses the dialog.
 * create returns an IntentRedirect built from the given intent, activity and request code.
 */
package app.auth.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.strings.StringDecoder;

public abstract class IntentClickListener implements DialogInterface.OnClickListener {

    public abstract void start();

    public static IntentClickListener create(Activity activity, Intent intent, int requestCode) {
        return new IntentRedirect(intent, activity, requestCode);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            start();
        } catch (ActivityNotFoundException e) {
            Log.e(StringDecoder.decode("ScKit-4948cb8bdc278d736a8df0da5d771a37", "ScKit-256e363a2799dfeb"), StringDecoder.decode("ScKit-4918207128f994bafc351369357512da2ae329e9b97ec422b78ecd70cd7dbd90d77fa534951fc83ccaf12ab2689a8c2d", "ScKit-256e363a2799dfeb"), e);
        } finally {
            // Because this is in finally, the dialog also closes when start throws some other
            // exception, which then still propagates.
            dialogInterface.dismiss();
        }
    }
}
