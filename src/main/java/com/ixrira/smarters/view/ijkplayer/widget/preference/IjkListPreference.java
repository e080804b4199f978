/*
 * Extends the AndroidX list preference so that, on construction, it reads one text array from its
 * XML attributes into a public field of its own; three static helpers each return a string from
 * StringDecoder.
 */
package com.ixrira.smarters.view.ijkplayer.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import media.player.res.Styleable;
import app.strings.StringDecoder;

public class IjkListPreference extends ListPreference {
    /**
     * Set by readAttributes and null when the attribute is absent; it is never passed to
     * setEntries, so the base ListPreference does not see it.
     */
    public CharSequence[] entries;

    public IjkListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    // Reads the first text array attribute of the IjkListPreference styleable.
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.IjkListPreference, 0, 0);
        if (array == null) {
            return;
        }

        // Index 0 is the first attribute of the styleable; getTextArray gives null when it is not
        // set.
        entries = array.getTextArray(0);
        // Recycling returns the TypedArray for reuse, so it must come after the read and the array
        // must not be used again.
        array.recycle();
    }
    /**
     * This and the two helpers below pass a fixed string and the same second argument to
     * StringDecoder.decode and return its result unchanged.
     */
    public static String getFirstDecoded() {
        return StringDecoder.decode("ScKit-c257426b4b01d4e7788909b6d960ab6db7ef0b605de603746df97954e52648a5" +
                "3305b87e47bd6d0349fa9f8868da5af4d5ce7b3b579e665aeb92eca5378f76ad331dba3403d7f8152814" +
                "8beb1db43a806294a9867dff883e90e89ce587d06e02", "ScKit-c0b934ae1ee3d447");
    }

    public static String getSecondDecoded() {
        return StringDecoder.decode("ScKit-c135fec55c4b1e9d791bf64090488f31806da712e5e1f7c847498129938e51a03e" +
                "e3e539264856a93bdc15a3d0a54adfe977466577987620c4fc6aef5a5fbd88a9060d6beb9823da1134be1" +
                "1af5515f3", "ScKit-c0b934ae1ee3d447");
    }

    public static String getThirdDecoded() {
        return StringDecoder.decode("ScKit-10094b42ffaf6c24bdbc29c9a79dbe77", "ScKit-c0b934ae1ee3d447");
    }

}
