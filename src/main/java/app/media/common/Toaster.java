package app.media.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the media pickers' short messages through one Toast, so a new message replaces the one on
 * screen instead of queueing behind it.
 */
public class Toaster {
    public static Toaster instance;
    public final Context context;
    public Toast toast;

    public Toaster(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Toaster of(Context context) {
        if (instance == null) {
            instance = new Toaster(context);
        }
        return instance;
    }

    /** The shared instance, as of. */
    public static Toaster getInstance(Context context) {
        return of(context);
    }

    public void showText(String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showRes(int resId) {
        showText(context.getString(resId));
    }

    /** Shows the text, as showText. */
    public void show(String text) {
        showText(text);
    }
}
