/*
 * Reads configuration for an analytics component from two sources: the app's manifest metadata
 * bundle, fetched through the package manager, and a per-app-id string reader held in decoder. The
 * typed getters parse the reader's string and pass it to a ConfigFlag's resolve. They fall back to
 * resolve(null) when the app id is null, the string is empty or parsing fails. Manifest feature
 * checks go through getMetadataBoolean, which returns null for a missing bundle or key, so each
 * caller picks its own default. Two fields are filled lazily and then reused, and size limits are
 * clamped into fixed ranges.
 */
package app.analytics.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import app.auth.common.Preconditions;
import app.device.checks.ProcessUtils;
import com.google.android.gms.common.wrappers.Wrappers;
import app.flags.MetadataCheckFlag;
import app.flags.SizeLimitFlag;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.strings.StringDecoder;

public final class MetadataConfig extends ComponentBase {
    /**
     * Null until isLazyEnabled first runs; after that it holds the manifest value, or FALSE when
     * the key is absent, so the manifest is not read again.
     */
    public Boolean cachedEnabled;
    /**
     * Source of per-app-id string values for the variant checks and every getDecoded and
     * getBoolean call; replacing it through setDecoder changes the results of all later reads.
     */
    public ConfigReader decoder = Decoders.DEFAULT;
    /**
     * Null until checkMainProcess fills it; once set it is never cleared.
     */
    public Boolean isMainProcess;

    public MetadataConfig(ComponentContext context) {
        super(context);
    }

    /**
     * Passes null to resolve, so no per-app string is read; the same holds for getDefaultDelay
     * below.
     */
    public static final long getDefaultSizeLimit() {
        return ConfigKeys.sizeLimit.resolve(null).longValue();
    }

    public static final long getDefaultDelay() {
        return ConfigKeys.delay.resolve(null).longValue();
    }

    /**
     * True only when the manifest key is present and set to true; a missing key or bundle gives
     * false.
     */
    public final boolean isFeatureEnabled() {
        this.manager.getFeatureFlags();
        Boolean value = getMetadataBoolean(StringDecoder.decode("ScKit-cb452b53924cb9dc9ffa66935ef44af4b95a2a3bcef67276af543a943f0983a8aebadf3b66d48fdb132aeacdbf752375", "ScKit-fa7e9d72bd9b1267"));
        return value != null && value.booleanValue();
    }

    /**
     * Opposite default to isFeatureEnabled: a missing key or bundle gives true, so only an
     * explicit false in the manifest turns this off.
     */
    public final boolean isFeatureNotDisabled() {
        Boolean value = getMetadataBoolean(StringDecoder.decode("ScKit-fa9f7d243dd66aee59ee22114291818d89022f1d5299400dfa7704f678c66728b3bf906e4acd08c65dd672786998dd1b", "ScKit-fa7e9d72bd9b1267"));
        return value == null || value.booleanValue();
    }

    /**
     * The manifest is read only when metadataCheckEnabled resolves true; with the check off, the
     * result is true without touching the bundle, and with it on, a missing key still gives true.
     */
    public final boolean isFeatureActive() {
        MetadataCheckFlag.isEnabled();
        if (getBoolean(null, ConfigKeys.metadataCheckEnabled)) {
            Boolean value = getMetadataBoolean(StringDecoder.decode("ScKit-fa9f7d243dd66aee59ee22114291818d9fc4eb8ae08cb6ab47cdbd2075dc86ddbbb4ce8bc4eb43a86919de43abdcc0d81c59d7b344bd07282912027d235ac132", "ScKit-fa7e9d72bd9b1267"));
            return value == null || value.booleanValue();
        }
        return true;
    }

    /**
     * Failures inside readReflectiveString yield an empty string rather than null.
     */
    public final String getSdkName() {
        return readReflectiveString(StringDecoder.decode("ScKit-dbed924ece23d1b4280abcb23d7512a757b1d3d2917b161ff46d20ca6d3f5c3c", "ScKit-fa7e9d72bd9b1267"), "");
    }

    public final String getSdkVersion() {
        return readReflectiveString(StringDecoder.decode("ScKit-b80d298ce6fb26ee7c5ed0a93e6bd5f7fa458fa6c385e11c773af4105b803fb0", "ScKit-fa7e9d72bd9b1267"), "");
    }

    /**
     * Calls equals on the fixed string, so a null from the reader gives false instead of throwing.
     */
    public final boolean isFirstVariantMatch(String appId) {
        return StringDecoder.decode("ScKit-2c1aa8f4b1bae95b1502ec6d987cb31e", "ScKit-fa7e9d72bd9b1267").equals(this.decoder.getString(appId, StringDecoder.decode("ScKit-664a42c906a0eb74a64fe138ea60d38218e53968e0e3aea3f74fd7dfb2b61df2", "ScKit-fa7e9d72bd9b1267")));
    }

    /**
     * Same comparison as isFirstVariantMatch, against a different reader key.
     */
    public final boolean isSecondVariantMatch(String appId) {
        return StringDecoder.decode("ScKit-2c1aa8f4b1bae95b1502ec6d987cb31e", "ScKit-fa7e9d72bd9b1267").equals(this.decoder.getString(appId, StringDecoder.decode("ScKit-1455091b9d1a8e92d8c913891f445c17eef136a56eee1b38dfaae76912668ce6598a48fa89558d47e92f3493cb8e5df9", "ScKit-fa7e9d72bd9b1267")));
    }

    /**
     * Example: if the key is absent, FALSE is cached, and the method still returns true whenever
     * the manager reports the service as not enabled.
     */
    public final boolean isLazyEnabled() {
        if (this.cachedEnabled == null) {
            Boolean value = getMetadataBoolean(StringDecoder.decode("ScKit-f5bbb5cabb1edc8a936160a22afa020ec66f2a5448790afbaca65a8c97274099", "ScKit-fa7e9d72bd9b1267"));
            this.cachedEnabled = value != null ? value : Boolean.FALSE;
        }
        return this.cachedEnabled.booleanValue() || !this.manager.isServiceEnabled();
    }

    /**
     * Loads a class by name and invokes its static two-String method with the given name and an
     * empty second argument. The invocation target is null because the method is static. Each
     * reflective failure is logged and mapped to an empty string, so callers never see these
     * exceptions.
     */
    public final String readReflectiveString(String packageName, String fallback) {
        try {
            Class clazz = Class.forName(StringDecoder.decode("ScKit-60eb5cf41d7ecd76fc7dc4020b6a330893f63def67d4121855df424ded303461", "ScKit-07330165fa2229cc"));
            Object[] args = {packageName, ""};
            String value = (String) clazz.getMethod(StringDecoder.decode("ScKit-1e917bdf117ab110022dbb948e81c5ab", "ScKit-07330165fa2229cc"), String.class, String.class).invoke(null, args);
            Preconditions.checkNotNull(value);
            return value;
        } catch (ClassNotFoundException cnfe) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-198bba324026d3782e1e39f1033e0aa8b6dac61132c07c9c0da5d98c28ed1eec22c8c049563a2864d563a8ef7ba1bb0f", "ScKit-07330165fa2229cc"), cnfe);
            return "";
        } catch (NoSuchMethodException nsme) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-198bba324026d3782e1e39f1033e0aa8bfbd88a084a8c2d841bc84ddf229f95722c593408ac4549e30260a20cbd0bc61", "ScKit-07330165fa2229cc"), nsme);
            return "";
        } catch (IllegalAccessException iae) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-a7292a42ac4b28c37606c3417968f9f77fd0b98d56b23e6f6fede335e30d07b94f21ac35a1a0f1bca08f8255091b07f0", "ScKit-07330165fa2229cc"), iae);
            return "";
        } catch (InvocationTargetException ite) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-d186a4c4af6c4b24b992d69620056a6a0a415914b9bf45de015845088143c1a6b9c37f7283b3de2d5d1734d491412601", "ScKit-07330165fa2229cc"), ite);
            return "";
        }
    }

    public final void setDecoder(ConfigReader decoder) {
        this.decoder = decoder;
    }

    public final String getLogTag() {
        this.manager.getFeatureFlags();
        return StringDecoder.decode("ScKit-3ffea234c5ca457a5489679dc825d145", "ScKit-07330165fa2229cc");
    }

    /**
     * The larger limit needs the batchSizeEnabled flag plus either an APK version of at least
     * 201500 or a stored upload flag that is explicitly false. Example: flag on, version 201400,
     * stored flag null gives 25; the same with version 201500 gives 100. With the flag off the
     * result is always 25.
     */
    public final int getMaxBatchSize() {
        SizeLimitFlag.isEnabled();
        if (this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.batchSizeEnabled)) {
            HashUtils eventUtils = this.manager.getHelper();
            Boolean storedFlag = this.manager.getUploadManager().getCachedEnabled();
            // A null stored flag counts as not false, so it alone never unlocks 100.
            if (eventUtils.getApkVersion() >= 201500 || (storedFlag != null && !storedFlag.booleanValue())) {
                return 100;
            }
            return 25;
        }
        return 25;
    }

    /**
     * Result stays within 25 to 100 whatever the reader holds.
     */
    public final int getBoundedBatchSize(String appId) {
        return getClampedInt(appId, ConfigKeys.batchSize, 25, 100);
    }

    /**
     * With the queue size flag off, 500 is returned and the reader is not consulted.
     */
    public final int getBoundedQueueSize(String appId) {
        SizeLimitFlag.isEnabled();
        if (getBoolean(null, ConfigKeys.queueSizeEnabled)) {
            return getClampedInt(appId, ConfigKeys.intKey34, 500, 2000);
        }
        return 500;
    }

    public final long getTimeoutMillis() {
        this.manager.getFeatureFlags();
        return 37000;
    }

    /**
     * Double-checked locking: the outer test skips the lock once the value is known, and the inner
     * test stops a second waiting thread from recomputing it. The process counts as main only when
     * the application's processName equals the current process name; a null processName gives
     * false.
     */
    @EnsuresNonNull("this.isMainProcess")
    public final boolean checkMainProcess() {
        if (this.isMainProcess == null) {
            synchronized (this) {
                if (this.isMainProcess == null) {
                    ApplicationInfo app = this.manager.getContext().getApplicationInfo();
                    String currentProcessName = ProcessUtils.getProcessName();
                    if (app != null) {
                        String processName = app.processName;
                        this.isMainProcess = Boolean.valueOf(processName != null && processName.equals(currentProcessName));
                    }
                    // Reached only when ApplicationInfo is null; the method then assumes the main
                    // process and logs it.
                    if (this.isMainProcess == null) {
                        this.isMainProcess = Boolean.TRUE;
                        this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-7dfdc01c43a19b2f9304eee7a99b1aa18c6864cb07dc53a23e1186d11ce80b9f47e837975f5e1e408081fbe8a760af7c", "ScKit-07330165fa2229cc"));
                    }
                }
            }
        }
        return this.isMainProcess.booleanValue();
    }

    /**
     * Unlike the numeric getters, an empty string from the reader is passed to resolve unchanged;
     * only a null app id sends null.
     */
    public final String getDecodedString(String appId, ConfigFlag<String> flag) {
        String str;
        if (appId == null) {
            str = null;
        } else {
            str = this.decoder.getString(appId, flag.getName());
        }
        return flag.resolve(str);
    }

    /**
     * A value such as "abc" throws NumberFormatException, which is swallowed so the flow reaches
     * resolve(null) below.
     */
    public final long getDecodedLong(String appId, ConfigFlag<Long> flag) {
        if (appId != null) {
            String decodedValue = this.decoder.getString(appId, flag.getName());
            if (!TextUtils.isEmpty(decodedValue)) {
                try {
                    return flag.resolve(Long.parseLong(decodedValue)).longValue();
                } catch (NumberFormatException e) {
                }
            }
        }
        return flag.resolve(null).longValue();
    }

    /**
     * Same fallback rules as getDecodedLong, parsing with Integer.parseInt.
     */
    public final int getDecodedInt(String appId, ConfigFlag<Integer> flag) {
        if (appId != null) {
            String decodedValue = this.decoder.getString(appId, flag.getName());
            if (!TextUtils.isEmpty(decodedValue)) {
                try {
                    return flag.resolve(Integer.parseInt(decodedValue)).intValue();
                } catch (NumberFormatException e) {
                }
            }
        }
        return flag.resolve(null).intValue();
    }

    /**
     * min then max keeps the value within defaultSize and maxSize when defaultSize is not above
     * maxSize. Example with 25 and 100: 30 stays 30, 5 becomes 25, 500 becomes 100.
     */
    public final int getClampedInt(String appId, ConfigFlag<Integer> flag, int defaultSize, int maxSize) {
        return Math.max(Math.min(getDecodedInt(appId, flag), maxSize), defaultSize);
    }

    /**
     * Same fallback rules as getDecodedLong, parsing with Double.parseDouble.
     */
    public final double getDecodedDouble(String appId, ConfigFlag<Double> flag) {
        if (appId != null) {
            String decodedValue = this.decoder.getString(appId, flag.getName());
            if (!TextUtils.isEmpty(decodedValue)) {
                try {
                    return flag.resolve(Double.parseDouble(decodedValue)).doubleValue();
                } catch (NumberFormatException e) {
                }
            }
        }
        return flag.resolve(null).doubleValue();
    }

    /**
     * Only a null app id or an empty string reaches the default; any other text, such as "yes",
     * parses to false rather than falling back.
     */
    public final boolean getBoolean(String appId, ConfigFlag<Boolean> flag) {
        String decodedValue;
        if (appId == null || TextUtils.isEmpty((decodedValue = this.decoder.getString(appId, flag.getName())))) {
            return flag.resolve(null).booleanValue();
        }
        return flag.resolve(Boolean.valueOf(Boolean.parseBoolean(decodedValue))).booleanValue();
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA, so the returned ApplicationInfo carries the
     * metadata bundle. A missing package manager, a null ApplicationInfo or an unknown package
     * name each log and return null.
     */
    public final Bundle getMetadataBundle() {
        try {
            if (this.manager.getContext().getPackageManager() == null) {
                this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-501cea6073d7dc017cd5ea5f1cb25a67d49dd01c24628de67c48d7a712863c5843844a75800d2a1268834ed65072e34f", "ScKit-4f8cc009ab0c438f"));
                return null;
            }
            ApplicationInfo applicationInfo = Wrappers.packageManager(this.manager.getContext()).getApplicationInfo(this.manager.getContext().getPackageName(), 128);
            if (applicationInfo != null) {
                // metaData can itself be null when the manifest declares no metadata; callers
                // treat that like a failed lookup.
                return applicationInfo.metaData;
            }
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-501cea6073d7dc017cd5ea5f1cb25a67800e8ec7c6a4484e534900f5880994f5afe7813cbcfeb95a4d7c3ee33c4be747467ad96f5d70f71426ee969ce1b01724", "ScKit-4f8cc009ab0c438f"));
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-501cea6073d7dc017cd5ea5f1cb25a67d49dd01c24628de67c48d7a712863c58e4a220d68ad7198c2f33db0d34990f70", "ScKit-4f8cc009ab0c438f"), e);
            return null;
        }
    }

    /**
     * Returns three states so callers choose the default: null for a missing bundle or key,
     * otherwise the stored boolean.
     */
    public final Boolean getMetadataBoolean(String key) {
        Preconditions.checkNotEmpty(key);
        Bundle md = getMetadataBundle();
        if (md == null) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-501cea6073d7dc017cd5ea5f1cb25a67e5d4e52eadf8b8906b0d549d161ab68d03cb03a909ea6825fb0c5f0c631a507b467ad96f5d70f71426ee969ce1b01724", "ScKit-4f8cc009ab0c438f"));
            return null;
        } else if (!md.containsKey(key)) {
            return null;
        } else {
            // Bundle.getBoolean gives false when the stored value is not a boolean.
            return Boolean.valueOf(md.getBoolean(key));
        }
    }

    /**
     * Reads a resource id from the manifest under a fixed key, then loads that string-array
     * resource. A missing bundle, a missing key or an unknown resource each give null.
     */
    public final List<String> getMetadataStringList(String str) {
        Integer id;
        String key = StringDecoder.decode("ScKit-f11addf0feb8deaec21af6770059a591fb1a00379d5fd465bd9b28716888bf3c", "ScKit-4f8cc009ab0c438f");
        Preconditions.checkNotEmpty(key);
        Bundle md = getMetadataBundle();
        if (md == null) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-501cea6073d7dc017cd5ea5f1cb25a67e5d4e52eadf8b8906b0d549d161ab68d03cb03a909ea6825fb0c5f0c631a507b467ad96f5d70f71426ee969ce1b01724", "ScKit-4f8cc009ab0c438f"));
            id = null;
        } else if (!md.containsKey(key)) {
            id = null;
        } else {
            // Bundle.getInt gives 0 when the stored value is not an int; a resource lookup with
            // that id is expected to throw NotFoundException, which the catch below maps to null.
            id = Integer.valueOf(md.getInt(key));
        }
        if (id != null) {
            try {
                String[] stringArray = this.manager.getContext().getResources().getStringArray(id.intValue());
                if (stringArray == null) {
                    return null;
                }
                // Arrays.asList returns a fixed-size list backed by the resource array, so callers
                // cannot add to it.
                return Arrays.asList(stringArray);
            } catch (Resources.NotFoundException e) {
                this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-baab6bfb3176879b45d4c785be068e6816a136e768dd891daa49236ba3dafd434b10ce4edc7e7ad146f22f919f483cbeb9f2c3ed2c930088ce7b2071073e20c2", "ScKit-4f8cc009ab0c438f"), e);
                return null;
            }
        } else {
            return null;
        }
    }
}
