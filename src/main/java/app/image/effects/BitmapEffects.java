/*
 * Bitmap and drawable helpers. blurBitmap shrinks a bitmap to a quarter of its size and blurs it
 * with RenderScript. tintDrawable copies a drawable resource and tints it, either from a color
 * state list resource or from a single color that also gets a half-transparent disabled state. The
 * foreground and white variants only choose which single color to use.
 */
package app.image.effects;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import app.client.support.TagLogger;

import static app.strings.StringDecoder.SD;

public final class BitmapEffects {

    public static final TagLogger logger = new TagLogger(SD("ScKit-5469bd1cb80fed01bf525373985456df","ScKit-b271bf777bb53c7c"));

    @TargetApi(17)
    public static Bitmap blurBitmap(Context context, Bitmap bmp, float blurPercent, float blurRadius) {
        logger.debug(SD("ScKit-c76d6e4e4bd26dc04266f7514f097186edc946876c0f38de51ff6fa959d308eb052a2da1324d5de81a9d29bb4bc4bb0607bfeca7ab8bb15a7c23747cd798efbf278b97096bcccd8a7432a7738d71a893","ScKit-08904a700b3de6ad"),
                bmp, bmp.getWidth(), bmp.getHeight());

        // Scales both sides by 0.25 and rounds, so 1000x600 becomes 250x150. The returned bitmap
        // keeps this reduced size.
        int width = Math.round(bmp.getWidth() * 0.25F);
        int height = Math.round(bmp.getHeight() * 0.25F);

        // Passing false skips filtering, so the downscale samples pixels without smoothing.
        Bitmap inputBmp = Bitmap.createScaledBitmap(bmp, width, height, false);
        Bitmap outputBmp = Bitmap.createBitmap(width, height, inputBmp.getConfig());

        RenderScript rs = RenderScript.create(context);
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBmp);
        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());

        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, tmpIn.getElement());
        theIntrinsic.setInput(tmpIn);
        // Because the radius applies to the reduced image, the visible blur on the original scale
        // is about four times wider.
        theIntrinsic.setRadius(7.5F);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBmp);

        // Releases the RenderScript context once the blurred pixels are copied into outputBmp.
        rs.destroy();

        logger.debug(SD("ScKit-bb890c082cf6cadf50aa2c35dd3e56276e07ebaaaa5b2448f2e8983cd79f265f239d507936702d18c01e9426a4779d1531fff80aae4a1d32eae361e71d622f16fa55eb7540fff84b68cd91327b391bee","ScKit-08904a700b3de6ad"),
                inputBmp, width, height);

        return outputBmp;
    }

    public static Drawable tintDrawableForeground(Context context, int colorStateList, int drawableResId) {
        return tintDrawable(context, colorStateList, drawableResId, android.R.attr.colorForeground, 0);
    }

    public static Drawable tintDrawable(Context context, int colorStateList, int drawableResId,
                                         int tintColorAttr, int defaultTintColor) {
        // Compat version.
        Drawable updatedDrawable = context.getResources().getDrawable(drawableResId).mutate();
        updatedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(updatedDrawable);

        androidx.core.graphics.drawable.DrawableCompat.setTintMode(updatedDrawable, android.graphics.PorterDuff.Mode.SRC_IN);

        ColorStateList newIconTintList;
        // A non-zero color state list resource takes priority, and the attribute and default color
        // are then ignored.
        if (colorStateList != 0) {
            newIconTintList = androidx.core.content.ContextCompat.getColorStateList(context, colorStateList);
        } else {
            int iconTintColor;
            // The attribute is resolved against the context theme; if the theme lacks it, getColor
            // falls back to 0.
            if (tintColorAttr != 0) {
                TypedArray a =
                        context.obtainStyledAttributes(new int[]{
                                tintColorAttr
                        });
                iconTintColor = a.getColor(0, 0);
                a.recycle();
            } else {
                iconTintColor = androidx.core.content.ContextCompat.getColor(context, defaultTintColor);
            }
            // Enabled states use the full color; disabled states use the same color with alpha
            // 128, about half opacity. The entries pair by index with stateSpecs.
            int[] colorStates =
                    new int[]{
                            iconTintColor,
                            androidx.core.graphics.ColorUtils.setAlphaComponent(iconTintColor, 128)
                    };
            int[][] stateSpecs =
                    new int[][]{
                            new int[]{
                                    android.R.attr.state_enabled
                            },
                            new int[]{
                                    -android.R.attr.state_enabled
                            }
                    };
            newIconTintList = new ColorStateList(stateSpecs, colorStates);
        }
        androidx.core.graphics.drawable.DrawableCompat.setTintList(updatedDrawable, newIconTintList);
        return updatedDrawable;
    }

    /**
     * Attribute 0 sends tintDrawable to the defaultTintColor branch, so without a color state list
     * the tint is white.
     */
    public static Drawable tintDrawableWhite(Context context, int colorStateList, int drawableResId) {
        return tintDrawable(context, colorStateList, drawableResId, 0, android.R.color.white);
    }
}
