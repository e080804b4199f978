/*
 * Gives the player and launcher code typed read and write access to several Android
 * SharedPreferences files: the app's default preferences plus private named files whose names,
 * like most keys, are produced at runtime by StringDecoder.decrypt. The constructor opens every
 * file and creates one long-lived Editor each for the decoder, state and session files. Setters
 * put a value through that shared Editor and call apply(), while clearSession wipes the session
 * file with commit(). Getters fall back to a fixed value or a static UpdateConfig field when a key
 * is absent. The constructor must run before any accessor, since every method reads the public
 * fields it fills.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.rvsmarters.com.R;

import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;

/**
 * The fields are public and non-final, so a caller that reassigns one changes which file later
 * calls use; each Editor stays bound to the prefs object it was created from.
 */
public class PlayerPreferences {

    public Context context;
    public SharedPreferences defaultPrefs;
    public SharedPreferences userPrefs;
    public SharedPreferences hostPrefs;
    public SharedPreferences decoderPrefs;
    public SharedPreferences.Editor decoderEditor;
    public SharedPreferences statePrefs;
    public SharedPreferences.Editor stateEditor;
    public SharedPreferences sessionPrefs;
    public SharedPreferences.Editor sessionEditor;
    public SharedPreferences cachePrefs;
    public SharedPreferences playerPrefs;
    public SharedPreferences mediaPrefs;

    // ---------------------------------------------------------------------------
    // Constructor: initializes all SharedPreferences & Editor instances
    // ---------------------------------------------------------------------------
    public PlayerPreferences(Context ctx) {
        // Keeping the application context means holding this object does not keep the caller's
        // Activity or Service alive.
        context = ctx.getApplicationContext();

        // Holds the settings whose keys are Android string resources, read by the renderer, codec
        // and guide getters below.
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        userPrefs     = context.getSharedPreferences(StringDecoder.decrypt("ScKit-4fa7845038eeb3e51a02aab598d0c93834532158432fa84b437ca5429baeb8ba", "ScKit-686c8317c45c3c4c"), Context.MODE_PRIVATE);
        hostPrefs     = context.getSharedPreferences(StringDecoder.decrypt("ScKit-3ff7f85ae79325a3f4765579492e5db268a8fcd4e0500df8b06684e79738b9dc", "ScKit-686c8317c45c3c4c"), Context.MODE_PRIVATE);
        decoderPrefs  = context.getSharedPreferences(StringDecoder.decrypt("ScKit-6be505dd1c10b4b4d7b9a3dfa286a3d19deac723e60b3402ef7de7ff25def331", "ScKit-686c8317c45c3c4c"), Context.MODE_PRIVATE);
        // One Editor per writable file is created here and reused by every setter; pending puts
        // stay in it until the next apply() or commit().
        decoderEditor = decoderPrefs.edit();
        String stateName = StringDecoder.decrypt("ScKit-e0cbd50c905753db0abda39b5d94e604", "ScKit-686c8317c45c3c4c");
        statePrefs    = context.getSharedPreferences(stateName, Context.MODE_PRIVATE);
        stateEditor   = statePrefs.edit();
        sessionPrefs  = context.getSharedPreferences(StringDecoder.decrypt("ScKit-11fd2350c3ca32cd82e0050442e8d195", "ScKit-686c8317c45c3c4c"), Context.MODE_PRIVATE);
        sessionEditor = sessionPrefs.edit();

        // Opened but not kept
        context.getSharedPreferences(StringDecoder.decrypt("ScKit-ef0c75d80152b98f4045b2d663ee9e9aa853a2d1f9dba84fc882a20565b0b054", "ScKit-52ac04125cd2accf"), Context.MODE_PRIVATE);
        context.getSharedPreferences(StringDecoder.decrypt("ScKit-906dc55305e8c92e4e575c7c1f2016c949ce952f51101a3d19ae421244b8a5ff", "ScKit-52ac04125cd2accf"), Context.MODE_PRIVATE);
        // Asking again for the same name returns the same file, so stateEditor still writes to
        // what statePrefs reads.
        statePrefs  = context.getSharedPreferences(stateName, Context.MODE_PRIVATE);
        cachePrefs  = context.getSharedPreferences(StringDecoder.decrypt("ScKit-ef69adeefb3274a15414fa2abed7704edf0f8a68528f314055765d4d57600c80", "ScKit-52ac04125cd2accf"), Context.MODE_PRIVATE);
        playerPrefs = context.getSharedPreferences(StringDecoder.decrypt("ScKit-48e712db5f1735c125be8fa5993ebb67", "ScKit-52ac04125cd2accf"), Context.MODE_PRIVATE);
        mediaPrefs  = context.getSharedPreferences(StringDecoder.decrypt("ScKit-7aa32e0e7cdee92f6a7c8c248f88d81f", "ScKit-52ac04125cd2accf"), Context.MODE_PRIVATE);
    }

    public boolean usesMediaCodecAutoRotate() {
        // Like the other defaultPrefs boolean getters, an unset key yields false; a value stored
        // under this key with another type makes getBoolean throw ClassCastException, which
        // nothing here catches.
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_using_media_codec_auto_rotate), false);
    }

    public boolean usesMediaDataSource() {
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_using_mediadatasource), false);
    }

    public boolean hasUserValue() {
        // An absent key reads as "", and the result is true only on an exact, case-sensitive match
        // with the decoded constant.
        return userPrefs.getString(StringDecoder.decrypt("ScKit-45dddea0b1d3428ae9783cb86ba78a2d8cd91c317a8a055b2b3791c7ffe35d34", "ScKit-52ac04125cd2accf"), "")
                .equals(StringDecoder.decrypt("ScKit-e601c969e5c3a7b36ba03969696a1fce", "ScKit-52ac04125cd2accf"));
    }

    /**
     * The three puts land together in one apply(), which writes to disk asynchronously; any
     * exception thrown inside the block is swallowed and the call returns as if it had succeeded.
     */
    public void saveSession(String token, String name, int count) {
        try {
            sessionEditor.putString(StringDecoder.decrypt("ScKit-8d82724ed646187f6f26c80310f48269a99f14dc45dacf7822c276ae0d070f7b", "ScKit-52ac04125cd2accf"), token);
            sessionEditor.putString(StringDecoder.decrypt("ScKit-93a5b46a52f560f553742c95067dbd532afcee6eb04187c005dc0d5ee01b3aa8", "ScKit-52ac04125cd2accf"), name);
            sessionEditor.putInt(StringDecoder.decrypt("ScKit-9bdbec847083435ec416fbccf19bb155dc2063df4de9611b3581897ee4676f92", "ScKit-52ac04125cd2accf"), count);
            sessionEditor.apply();
        } catch (Exception ignored) {}
    }

    public void saveTimestamp() {
        try {
            // The time is stored as a decimal string of epoch milliseconds, not as a long, so a
            // reader must parse it; for example 1234L is saved as "1234".
            sessionEditor.putString(StringDecoder.decrypt("ScKit-9616d310903f671a98b2b49f98d39e609de589ce7d4c49339ea74c3f977bd75b", "ScKit-52ac04125cd2accf"),
                    String.valueOf(System.currentTimeMillis()));
            sessionEditor.apply();
        } catch (Exception ignored) {}
    }

    public void saveFlag(Boolean flag) {
        try {
            // The Boolean parameter is auto-unboxed here, so passing null throws
            // NullPointerException before anything is put; the catch swallows it and nothing is
            // written.
            sessionEditor.putBoolean(StringDecoder.decrypt("ScKit-9bdbec847083435ec416fbccf19bb155ed22e8523ad973ce4cb90ac5128fb37f", "ScKit-52ac04125cd2accf"), flag);
            sessionEditor.apply();
        } catch (Exception ignored) {}
    }

    public void setBrightness(int index) {
        try {
            // Goes to the state file, not the session file, so clearSession leaves this value in
            // place.
            stateEditor.putInt(StringDecoder.decrypt("ScKit-a314d1ac0ba8a3518b5fadda2e14eab9", "ScKit-52ac04125cd2accf"), index);
            stateEditor.apply();
        } catch (Exception ignored) {}
    }

    public void saveExtraFlag(Boolean flag) {
        try {
            // Same null rule as saveFlag: a null flag fails on unboxing and is silently dropped.
            sessionEditor.putBoolean(StringDecoder.decrypt("ScKit-ba785889c7dd4bca56ba939d568e0432b941129602c682d0db97ab944cdf72ae", "ScKit-fe7926fb36b2beba"), flag);
            sessionEditor.apply();
        } catch (Exception ignored) {}
    }

    /**
     * Unlike the other setters there is no try/catch, so any exception reaches the caller. The key
     * literal is the one getDecoderType and usesMediaCodec read, so the string saved here decides
     * both of their results.
     */
    public void saveDecoderKey(String key) {
        decoderEditor.putString(StringDecoder.decrypt("ScKit-93e0537e98e72f79c0c1748efb358c27b75f549b56146eea7d629e605006d25b", "ScKit-733cc10c0ccb9a0b"), key);
        decoderEditor.apply();
    }

    /** The screen type that getCachedValue reads: UpdateConfig.infoSelector for the TV layout. */
    public void saveIndexKey(String key) {
        // Uses the same key literal as getCachedValue and writes to the state file, so
        // clearSession does not remove it.
        try {
            stateEditor.putString(StringDecoder.decrypt("ScKit-63d6cb8559246a11f827bebb0c9b3f780b38ad2dd3170cad5efd91472b81ce9a", "ScKit-733cc10c0ccb9a0b"), key);
            stateEditor.apply();
        } catch (Exception ignored) {}
    }

    public void clearSession() {
        try {
            // clear() followed by commit() removes every entry in the session file synchronously,
            // including values from saveSession, saveTimestamp, saveFlag and saveExtraFlag; the
            // boolean that commit() returns is ignored.
            sessionEditor.clear().commit();
        } catch (Exception ignored) {}
    }

    public boolean isNotifyEnabled() {
        // When the key is unset, the current value of the static UpdateConfig.notifyEnabled is
        // returned, so changing that field changes the answer for users who never stored a value.
        return statePrefs.getBoolean(StringDecoder.decrypt("ScKit-687e54c6e6d96ef01321efe63e5590bd65203884c6b8f67d4b2536a63df4a8ae", "ScKit-fe7926fb36b2beba"),
                UpdateConfig.notifyEnabled);
    }

    public int getColumnCount() {
        // The only reader of the cache file; an unset key falls back to UpdateConfig.columnCount.
        return cachePrefs.getInt(StringDecoder.decrypt("ScKit-374a0946f64e6200cc15c00379e2b126fb8e082b08a5ebd83595c082d8595c89", "ScKit-fe7926fb36b2beba"),
                UpdateConfig.columnCount);
    }

    public int getFirstPage() {
        // The only reader of the player file; an unset key falls back to UpdateConfig.firstPage.
        return playerPrefs.getInt(StringDecoder.decrypt("ScKit-7c2326b1516a95e4716bd9569ef516e94eacb2d8916f94e4e3d0983885b9a900", "ScKit-fe7926fb36b2beba"),
                UpdateConfig.firstPage);
    }

    public boolean isAutoStart() {
        return statePrefs.getBoolean(StringDecoder.decrypt("ScKit-5b82b347968c9789ee1b05f07f4dac31e4327aacd0857232558a7bca05984d8c", "ScKit-fe7926fb36b2beba"),
                UpdateConfig.autoStart);
    }

    /** The general settings' start-with-the-device choice that isAutoStart reads. */
    public void setAutoStart(boolean autoStart) {
        try {
            // Same key literal as isAutoStart, so that getter returns this value next; apply()
            // updates the in-memory copy at once, before the disk write finishes.
            stateEditor.putBoolean(StringDecoder.decrypt("ScKit-5b82b347968c9789ee1b05f07f4dac31e4327aacd0857232558a7bca05984d8c", "ScKit-fe7926fb36b2beba"), autoStart);
            stateEditor.apply();
        } catch (Exception ignored) {}
    }

    public String getSessionToken() {
        // Starting at "" means a missing key and a thrown exception both give an empty string.
        String token = "";
        try {
            token = sessionPrefs.getString(StringDecoder.decrypt("ScKit-7a51a74106fc29da712c2619d445750b2226152db961a1bb0f254d8670b7ddb1", "ScKit-fe7926fb36b2beba"), "");
        } catch (Exception ignored) {}
        return token;
    }

    public String getSessionName() {
        String name = "";
        try {
            name = sessionPrefs.getString(StringDecoder.decrypt("ScKit-4dffa600a6d3f508cccd2958cc30eab0c33d1d317717af82cec1eb2cce1ad8c5", "ScKit-fe7926fb36b2beba"), "");
        } catch (Exception ignored) {}
        return name;
    }

    public int getSessionCount() {
        // A missing key and a thrown exception both give 0.
        int count = 0;
        try {
            count = sessionPrefs.getInt(StringDecoder.decrypt("ScKit-cba3ac826263e10347201a2425167a397f1e65d95784bf71531f2783e797e019", "ScKit-fe7926fb36b2beba"), 0);
        } catch (Exception ignored) {}
        return count;
    }

    public Boolean getSessionFlag() {
        try {
            // Returns a boxed Boolean that is false on a missing key or an exception, so callers
            // can unbox it directly.
            return sessionPrefs.getBoolean(StringDecoder.decrypt("ScKit-cba3ac826263e10347201a2425167a39e46eed0d47f748faf95adf52ed52f3b6", "ScKit-fe7926fb36b2beba"), false);
        } catch (Exception ignored) {
            return Boolean.FALSE;
        }
    }

    public String getSessionKey() {
        String key = "";
        try {
            // Read from the session file, so after clearSession this returns "".
            key = sessionPrefs.getString(StringDecoder.decrypt("ScKit-8365fa60f308dd94f9e65c6219a56303b3feff1014bbc976225386855edd230c", "ScKit-fe7926fb36b2beba"), "");
        } catch (Exception ignored) {}
        return key;
    }

    public int getBrightness() {
        try {
            // UpdateConfig.heightLimit serves as the default both for an unset key and when the
            // read throws.
            return statePrefs.getInt(StringDecoder.decrypt("ScKit-9b86b9940f73b4d4c1142d53508f5658", "ScKit-fe7926fb36b2beba"), UpdateConfig.heightLimit);
        } catch (Exception ignored) {
            return UpdateConfig.heightLimit;
        }
    }

    public boolean isBackgroundPlayEnabled() {
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_enable_background_play), false);
    }

    public boolean usesDetachedSurfaceTexture() {
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_enable_detached_surface_texture), false);
    }

    /**
     * The no-view, surface-view and texture-view switches are separate booleans, each false by
     * default; nothing here keeps them mutually exclusive, so callers decide which wins when more
     * than one is true.
     */
    public boolean isNoRenderEnabled() {
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_enable_no_view), false);
    }

    public boolean isSurfaceRenderEnabled() {
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_enable_surface_view), false);
    }

    public boolean isTextureRenderEnabled() {
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_enable_texture_view), false);
    }

    public Boolean getExtraFlag() {
        try {
            // Same fallback as getSessionFlag: false on a missing key or an exception.
            return sessionPrefs.getBoolean(StringDecoder.decrypt("ScKit-2f2dc198533f576644455af55fdb63c35ad15be48aa12307f1c6ae6d5b38d085", "ScKit-733cc10c0ccb9a0b"), false);
        } catch (Exception ignored) {
            return Boolean.FALSE;
        }
    }

    public boolean usesMediaCodecResolutionChange() {
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_media_codec_handle_resolution_change), false);
    }

    public String getHostValue() {
        // Not guarded by try/catch; an unset key gives "".
        return hostPrefs.getString(StringDecoder.decrypt("ScKit-e763f9e1024d10409e454dbabf933aa8a343063be50b6f6caa63d0f16a7b1771", "ScKit-733cc10c0ccb9a0b"), "");
    }

    public int getDecoderType() {
        String type = decoderPrefs.getString(StringDecoder.decrypt("ScKit-93e0537e98e72f79c0c1748efb358c27b75f549b56146eea7d629e605006d25b", "ScKit-733cc10c0ccb9a0b"),
                UpdateConfig.userAgent);
        // Maps the saved decoder name to a number: only the native_decoder resource string gives
        // 3, and every other value gives 2, including hardware_decoder, unknown text and the
        // UpdateConfig.userAgent default used when nothing was saved. For example, saving the
        // native_decoder text through saveDecoderKey makes this return 3.
        if (type.equals(context.getResources().getString(R.string.native_decoder))) return 3;
        if (type.equals(context.getResources().getString(R.string.hardware_decoder))) return 2;
        type.equals(context.getResources().getString(R.string.software_decoder));
        return 2;
    }

    public int getTimeoutSeconds() {
        // Reads the state file; an unset key falls back to UpdateConfig.timeoutSeconds.
        return statePrefs.getInt(StringDecoder.decrypt("ScKit-92aca2220971b47787c4d2e031f0dcbf872ce7490515469b0fcf7a52ae2cc323", "ScKit-733cc10c0ccb9a0b"),
                UpdateConfig.timeoutSeconds);
    }

    /**
     * Reads the state file; an unset key falls back to UpdateConfig.stateIntDefault.
     */
    public int getStateInt() {
        return statePrefs.getInt(StringDecoder.decrypt("ScKit-35b77d2d812f26259dc674aa5b9711d85cb15dac05222827939463e6ec468ce9", "ScKit-733cc10c0ccb9a0b"),
                UpdateConfig.stateIntDefault);
    }

    public String getCachedValue() {
        try {
            // Returns "" when the key is unset but null when the read throws, so callers must
            // handle both.
            return statePrefs.getString(StringDecoder.decrypt("ScKit-63d6cb8559246a11f827bebb0c9b3f780b38ad2dd3170cad5efd91472b81ce9a", "ScKit-733cc10c0ccb9a0b"), "");
        } catch (Exception ignored) {
            return null;
        }
    }

    public boolean isSyncEnabled() {
        // An unset key falls back to UpdateConfig.syncEnabled.
        return statePrefs.getBoolean(StringDecoder.decrypt("ScKit-f454e91c958958e0e561866dbda03b19c5e631f86a81951270ec0be72f6f5430", "ScKit-733cc10c0ccb9a0b"),
                UpdateConfig.syncEnabled);
    }

    public String getMediaValue() {
        // The only reader of the media file in this class; an unset key falls back to
        // UpdateConfig.xPath.
        return mediaPrefs.getString(StringDecoder.decrypt("ScKit-ad28c30d7ade6d5e4dbd4047c7d29485", "ScKit-733cc10c0ccb9a0b"),
                UpdateConfig.xPath);
    }

    public boolean usesMediaCodec() {
        // True only when the saved decoder name equals the hardware_decoder resource string
        // exactly. When nothing was saved, UpdateConfig.userAgent is compared instead. A
        // getDecoderType result of 2 therefore does not imply this is true.
        return decoderPrefs.getString(StringDecoder.decrypt("ScKit-93e0537e98e72f79c0c1748efb358c27b75f549b56146eea7d629e605006d25b", "ScKit-733cc10c0ccb9a0b"),
                UpdateConfig.userAgent)
                .equals(context.getResources().getString(R.string.hardware_decoder));
    }

    public boolean usesOpenSLES() {
        return defaultPrefs.getBoolean(context.getString(R.string.pref_key_using_opensl_es), false);
    }

    public String getPixelFormat() {
        // An unset key gives ""; this method does not check the value against any list of formats.
        return defaultPrefs.getString(context.getString(R.string.pref_key_pixel_format), "");
    }

    public String getPlayerType() {
        // An unset key gives "", so callers must treat the empty string as no choice made.
        return defaultPrefs.getString(context.getString(R.string.pref_key_player_type), "");
    }

    /**
     * The time zone id chosen for the guide; "" gives GMT in TimeZone.getTimeZone.
     */
    public String getStringX() {
        return defaultPrefs.getString(context.getString(R.string.pref_key_time_zone), "");
    }

    /**
     * Days after which a playlist user is sent to the import screen again on log-in.
     */
    public int readIntC() {
        // An unset key gives 0.
        return defaultPrefs.getInt(context.getString(R.string.pref_key_auto_update_days), 0);
    }
}
