/*
 * Callable that opens a named SharedPreferences file on the Context it was built with; the file
 * name is decoded again on each call.
 */
package app.prefs;

import android.content.Context;

import java.util.concurrent.Callable;

import app.strings.StringDecoder;

public final class PrefsLoader implements Callable
{
    public final Context context;

    @Override
    public final Object call() {
        String name = "ScKit-69d3bb9e9f60e089603a85ee02d45aa79bb309f7aeb9effec54aa78fa4cff962";
        name = StringDecoder.StringDecryptor(name, "ScKit-bf1a067e87a26e12");
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences(name, 0);
    }

    public
    PrefsLoader(Context context) {
        this.context = context;
    }
}
