/*
 * Validates, normalizes and packages analytics events, their parameters and user properties, and
 * adds helpers for callback replies, message digests, upload URLs and package checks. An event
 * enters through createEventRecord, which rejects a bad name via checkEventName and passes a copy
 * of the parameters to filterBundle. filterBundle runs each key through the name checks and
 * validateParamValue, which descends into nested bundles with validateNestedBundle; it removes
 * rejected keys and records the first failure as an error code in the bundle through
 * setFlagIfUnset and setErrorParams. sanitizeBundle can then coerce the remaining values through
 * coerceParam and convertValue into the types putValue stores. Instance state is a nonce seeded by
 * doInitializeNow and advanced by nextNonce, a lazily created SecureRandom and a cached APK
 * version; logging, feature flags and key redaction come from the inherited manager.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import app.auth.common.Preconditions;
import app.availability.BaseAvailability;
import app.config.BundleCallback;
import app.config.ConfigHelper;
import app.config.Diagnostics;
import com.google.android.gms.common.util.CollectionUtils;
import app.permissions.PackageHelperProvider;
import app.strings.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * tryInit always reports success and doInitializeNow seeds the nonce. getSecureRandom,
 * doInitializeNow, hasPermission and validateParamValue call checkInitialized first, so they
 * depend on the lifecycle state kept by StartableComponent.
 */
public final class HashUtils extends StartableComponent {
    /**
     * Stays null until the first getSecureRandom call creates it; after that the same instance is
     * returned.
     */
    public SecureRandom secureRandom;
    /**
     * Added to the random value each time nextNonce finds the nonce still zero, so two unseeded
     * calls differ even when their time seeds happen to match.
     */
    public int nonceCounter;

    /**
     * Cache for getApkVersion; null means the availability value has not been read yet.
     */
    public Integer apkVersion = null;
    /**
     * Zero means "not seeded": doInitializeNow stores a random long here and nextNonce hands out
     * sequential values from it once it is non-zero.
     */
    public final AtomicLong nonce = new AtomicLong(0);

    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int defaultCode;

    /**
     * isNameAllowed reads indexes 0 to 2 of this array unconditionally, so it must keep at least
     * three entries.
     */
    public static final String[] reservedPrefixes;

    /**
     * isNotExempt compares only the first element, so entries after index 0 have no effect there.
     */
    public static final String[] exemptNames;


    /**
     * Up to two attempts are made to obtain the digest for the algorithm name returned by
     * StringDecoder; a NoSuchAlgorithmException on the first try simply leads to the second.
     */
    public static MessageDigest getDigest() {
        for (int tries = 0; tries < 2; tries++) {
            try {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.StringDecryptor("ScKit-1faffaa0f50728dbe324406272e287ad", "ScKit-fd06bab1d7225ab1"));
                if (md != null) {
                    return md;
                }
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {

            }
        }

        // Reached only when both attempts threw, so callers must handle a null digest.
        return null;
    }


    /**
     * Example: {0x01, 0x02} gives 2 from index 1 (shift 0) plus 0x01 << 8 = 256 from index 0, so
     * 258; for a ten-byte input the first two bytes are never read.
     */
    public static long bytesToLong(byte[] data) {
        Preconditions.checkNotNull(data);
        // An empty array fails this state check, so a result of 0 always comes from at least one
        // byte.
        Preconditions.checkState(data.length > 0);
        long res = 0L;

        // Reads at most the last eight bytes, big-endian.
        int shift = 0;
        for (int i = data.length - 1; i >= 0 && i >= data.length - 8; i--) {
            // Masking with 0xff keeps a negative byte such as -1 contributing 255 instead of
            // sign-extending across the upper bits.
            long n = (data[i] & 0xffL) << shift;
            shift += 8;
            res += n;
        }
        return res;
    }


    public HashUtils(ComponentContext manager) {
        super(manager);
    }

    /**
     * Only keys that original lacks are copied, so values already in original always win. Each
     * copy goes through the helper's putValue, whose type rules decide what is stored. A null
     * toAdd is a no-op; a null original would fail at containsKey.
     */
    public final void putAllIfAbsent(Bundle original, Bundle toAdd) {
        if (toAdd == null) {
            return;
        }

        for (String key : toAdd.keySet()) {
            if (!original.containsKey(key)) {
                manager.getHelper().putValue(original, key, toAdd.get(key));
            }
        }
    }


    /**
     * A missing key reads as 0, so the code is written only when no non-zero code is present yet.
     * Example: on an empty bundle setFlagIfUnset(b, 13) stores 13 and returns true; a later
     * setFlagIfUnset(b, 3) returns false and 13 stays. Writing 0 leaves the slot still counted as
     * unset.
     */
    public static final boolean setFlagIfUnset(Bundle val, int errorValue) {
        String errorCodeKey = StringDecoder.StringDecryptor("ScKit-78b15bbeb6994e032d6fe767ee0aa805", "ScKit-de38ecd1f4b28cd6");
        long existing = val.getLong(errorCodeKey);

        if (existing == 0L) {
            val.putLong(errorCodeKey, errorValue);
            return true;
        }

        return false;
    }

    /**
     * String.matches requires the whole value to match the pattern from StringDecoder, not just a
     * prefix; a null value fails the precondition first.
     */
    public static final boolean isValidName(String value) {
        Preconditions.checkNotNull(value);
        return value.matches(StringDecoder.StringDecryptor("ScKit-9d4423b4027a6093e18e47ebe33934041c545ac764f4434c7507295023e3ab878c6ec381ba21d0c3f7d957ca1b5a0bd7", "ScKit-de38ecd1f4b28cd6"));
    }

    /**
     * Returns true only when the package manager exists, the component resolves and its
     * ServiceInfo is enabled; a missing component ends in the caught NameNotFoundException and
     * yields false.
     */
    public static boolean isServiceEnabled(Context context, String clazz) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return false;
            }

            ComponentName componentName = new ComponentName(context, clazz);
            ServiceInfo serviceInfo = pm.getServiceInfo(componentName, 0);
            if (serviceInfo != null && serviceInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Nothing to do.
        }
        return false;
    }

    /**
     * Null-safe equality: two nulls are equal, one null against a non-null is not, otherwise
     * String.equals decides.
     */
    public static boolean stringsEqual(String a, String arg1) {
        if (a == null && arg1 == null) {
            return true;
        }
        if (a == null) {
            return false;
        }
        else{

            return a.equals(arg1);
        }
    }


    /**
     * Null or empty strings are never prefixed. The result picks the longer 256 limit in
     * coerceParam and validateParamValue.
     */
    public static boolean startsWithPrefix(String string){
        return !TextUtils.isEmpty(string) && string.startsWith(
                StringDecoder.StringDecryptor("ScKit-c857768ddae5937c1679620ea08bbc7d", "ScKit-fd06bab1d7225ab1")
        );
    }

    /**
     * Returns null for a null input. The parcel is recycled in the finally block, so it is
     * returned to the pool even when writeToParcel throws.
     */
    public final byte[] marshall(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            byte[] temp = parcel.marshall();
            return temp;
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Names not starting with an underscore count as ordinary parameters; of underscore names only
     * the single one from StringDecoder does. filterBundle, limitParamCount and
     * validateNestedBundle use this to keep underscore names out of their counts. An empty name
     * fails the precondition before charAt(0) is reached.
     */
    public static boolean isNotReservedParam(String paramName) {
        Preconditions.checkNotEmpty(paramName);
        return paramName.charAt(0) != '_' || paramName.equals(StringDecoder.StringDecryptor("ScKit-8afe5b036c9fa650dc508781e4c06bad", "ScKit-de38ecd1f4b28cd6"));
    }

    /**
     * Linear scan using stringsEqual, so a null value matches a null element; the array itself
     * must be non-null.
     */
    public static boolean matchesAny(String exemptions, String[] origin) {
        Preconditions.checkNotNull(origin);

        for (String s : origin) {
            if (HashUtils.stringsEqual(exemptions, s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Integer division by 1000 drops the last three digits of the availability value, e.g.
     * 201012345 becomes 201012; validateParamValue compares this against 200900. The value is read
     * once and then served from apkVersion.
     */
    @EnsuresNonNull("this.apkVersion")
    public final int getApkVersion() {
        if (this.apkVersion == null) {
            apkVersion = BaseAvailability.getInstance().getAvailability(
                    manager.getContext()) / 1000;
        }
        return apkVersion;
    }

    /**
     * Any value other than the first exempt name, including null, yields true, because equals on a
     * non-null element returns false for null.
     */
    public static boolean isNotExempt(String appUid) {
        return !exemptNames[0].equals(appUid);
    }

    /**
     * The result is the availability check for the manager's context against the fixed threshold
     * 12451000.
     */
    public final int getClientVersion(int testVersion) {
        return BaseAvailability.getInstance()
                .checkAvailability(manager.getContext(), 12451000);
    }

    /**
     * The offset is given in minutes and converted to milliseconds before integer division by the
     * milliseconds in a day. Example: timestamp 86,399,999 with an offset of 1 gives 86,459,999 /
     * 86,400,000 = day 1, while an offset of 0 gives day 0.
     */
    public final long minutesToDays(long timestamp,long aLong){
        return (timestamp + (aLong * 60000L)) / 86400000L;
    }


    /**
     * Adds aLong to whatever count the bundle holds under the key from StringDecoder. A non-zero
     * existing count is logged at error level but still added to, e.g. 3 plus 2 stores 5.
     */
    public final void incrementCount(Bundle bundle, long aLong){
        String countKey = StringDecoder.StringDecryptor("ScKit-a289552a4858e758d4fa535c976adb39", "ScKit-42d0614c62f4a2bb");
        long count = bundle.getLong(countKey);
        if(count!=0L){
            LevelLogger logger = manager.getLogger().getErrorLogger();
            logger.log(StringDecoder.StringDecryptor("ScKit-35766cf29d717e537a0a6561916b9b04bc30569d917f7e6ac604c2235c6f080a3dd5b3c3b120a3d785f117bbe3fd6260", "ScKit-42d0614c62f4a2bb"),count);
        }

        bundle.putLong(countKey, aLong+count);
    }

    /**
     * Only Long, String, Double and Bundle[] values are stored; anything else, including null,
     * Integer or Boolean, is dropped and logged with a redacted key and the value's simple class
     * name. Values should pass through convertValue first, which turns integral types and Boolean
     * into Long and Float into Double so they land in these branches. A null bundle is ignored.
     */
    public final void putValue(Bundle bundle, String key, Object value){
        if(bundle==null){
            return;
        }

        if(value instanceof Long){
            bundle.putLong(key, (Long) value);
        }
        else if(value instanceof String){
            bundle.putString(key,String.valueOf(value));
        }
        else if(value instanceof Double){
            bundle.putDouble(key, (Double) value);
        }
        else if(value instanceof Bundle[]){
            Bundle[] array = (Bundle[]) value;
            bundle.putParcelableArray(key, array);
        }
        else if(key!=null){
            String valueName = null;
            if(value!=null){
                valueName = value.getClass().getSimpleName();
            }

            // A null key skips this log, so an unsupported value under a null key is dropped
            // silently.
            LevelLogger logger = manager.getLogger().getDebugLogger();
            String formattedKey = manager.getDatabase().redactValue(key);
            logger.log(StringDecoder.StringDecryptor("ScKit-74173cc312fd6f02aeaabb63cea43c85eb2bbf0651a82ece8e2e4866a8ca4afbde34e09092a83af2a19d330c29fa2a7e6c54806ca75932fd16bc94ae25d8c47c", "ScKit-da920f47f72942b0"), formattedKey, valueName);
        }
    }

    /**
     * Wraps the string in a new single-entry bundle and delivers it to the callback. A
     * RemoteException is logged and swallowed, so the caller cannot tell whether delivery worked;
     * the other send methods below follow the same pattern for their value types.
     */
    public final void sendString(BundleCallback callback, String aString){
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.StringDecryptor("ScKit-6fa91a716cb635a35b839fe0759b9fc6", "ScKit-42d0614c62f4a2bb"), aString);

        try{
            callback.onBundle(bundle);
        }
        catch (RemoteException remoteException){
            LevelLogger logger = manager.getLogger().getErrorLogger();
            logger.log(StringDecoder.StringDecryptor("ScKit-96088463390453e8ef2da0a445ea65e2d174d8597dfd3b482345f3ed8acfa1acbc5fc3800c8e92d2d47583e51f064f79", "ScKit-6768d17057c92950"),remoteException);
        }
    }

    public final void sendLong(BundleCallback callback, long aLong){
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.StringDecryptor("ScKit-34b347919c087bd2922d0dbbcea785c4", "ScKit-6768d17057c92950"), aLong);

        try{
            callback.onBundle(bundle);
        }
        catch (RemoteException remoteException){
            LevelLogger logger = manager.getLogger().getErrorLogger();
            logger.log(StringDecoder.StringDecryptor("ScKit-96088463390453e8ef2da0a445ea65e2b4a950710a8354a01a5a9a4634ab04452a1ea2cb5880312d4b5e305e9da45f70", "ScKit-6768d17057c92950"),remoteException);
        }
    }

    public final void sendInt(BundleCallback callback, int aInt){
        Bundle bundle = new Bundle();
        String name = StringDecoder.StringDecryptor("ScKit-34b347919c087bd2922d0dbbcea785c4", "ScKit-6768d17057c92950");
        bundle.putInt(name, aInt);

        try{
            callback.onBundle(bundle);
        }
        catch (RemoteException remoteException){
            LevelLogger logger = manager.getLogger().getErrorLogger();
            logger.log(StringDecoder.StringDecryptor("ScKit-96088463390453e8ef2da0a445ea65e249702c836c9500f64809eca639a5644c0b66e8effe8f3010a329ff5cd1c7bf14", "ScKit-6768d17057c92950"),remoteException);
        }
    }

    public final void sendByteArray(BundleCallback callback, byte[] bytes){
        Bundle bundle = new Bundle();
        String name = StringDecoder.StringDecryptor("ScKit-34b347919c087bd2922d0dbbcea785c4", "ScKit-6768d17057c92950");
        bundle.putByteArray(name, bytes);

        try{
            callback.onBundle(bundle);
        }
        catch (RemoteException remoteException){
            LevelLogger logger = manager.getLogger().getErrorLogger();
            logger.log(StringDecoder.StringDecryptor("ScKit-96088463390453e8ef2da0a445ea65e2daf40a9eb7f8cee7f1716671ab71793f2a1ea2cb5880312d4b5e305e9da45f70", "ScKit-6768d17057c92950"),remoteException);
        }
    }

    public final void sendBoolean(BundleCallback callback, boolean aBoolean){
        Bundle bundle = new Bundle();
        String name = StringDecoder.StringDecryptor("ScKit-34b347919c087bd2922d0dbbcea785c4", "ScKit-6768d17057c92950");
        bundle.putBoolean(name, aBoolean);

        try{
            callback.onBundle(bundle);
        }
        catch (RemoteException remoteException){
            LevelLogger logger = manager.getLogger().getErrorLogger();
            logger.log(StringDecoder.StringDecryptor("ScKit-96088463390453e8ef2da0a445ea65e2268419dd6eb8037979380b981460c91e494cbca99b340b6851626e45af276129", "ScKit-6768d17057c92950"),remoteException);
        }
    }

    /**
     * The caller's bundle is delivered as given, without wrapping it under a result key.
     */
    public final void sendBundle(BundleCallback callback, Bundle bundle){
        try{
            callback.onBundle(bundle);
        }
        catch (RemoteException remoteException){
            LevelLogger logger = manager.getLogger().getErrorLogger();
            logger.log(StringDecoder.StringDecryptor("ScKit-96088463390453e8ef2da0a445ea65e2d976055bc20a30277be148a01b11a0d1bc5fc3800c8e92d2d47583e51f064f79", "ScKit-6768d17057c92950"),remoteException);
        }
    }

    public final void sendBundleList(BundleCallback callback, ArrayList<Bundle> bundleArrayList){
        Bundle bundle = new Bundle();
        String name = StringDecoder.StringDecryptor("ScKit-34b347919c087bd2922d0dbbcea785c4", "ScKit-6768d17057c92950");
        bundle.putParcelableArrayList(name, bundleArrayList);

        try{
            callback.onBundle(bundle);
        }
        catch (RemoteException remoteException){
            LevelLogger logger = manager.getLogger().getErrorLogger();
            logger.log(StringDecoder.StringDecryptor("ScKit-96088463390453e8ef2da0a445ea65e2291de67049f8314306d563e1485bf55b0f8e3e632bafc931d7252a9cae04240b", "ScKit-6768d17057c92950"),remoteException);
        }
    }

    /**
     * The URL is built by formatting a pattern from StringDecoder with four values: a version
     * string made from 37000 and getApkVersion, then url, appId and aLong. The first call also
     * fills the apkVersion cache. A URL that cannot be formed, or a failing precondition or format
     * call, is logged as a warning and yields null.
     */
    public final URL buildUploadUrl(long l,String appId,String url,long aLong){
        try{
            Preconditions.checkNotEmpty(url);
            Preconditions.checkNotEmpty(appId);
            Object[] arr = new Object[4];
            // The second value reaches the format call as an Integer via autoboxing.
            Object[] arr2 = new Object[]{37000L, getApkVersion()};
            arr[0] = String.format(StringDecoder.StringDecryptor("ScKit-2ab9a4b75df99c5e5725e5ccde834ce0", "ScKit-6768d17057c92950"), arr2);

            arr[1] = url;
            arr[2] = appId;
            arr[3] = aLong;

            String format = String.format(StringDecoder.StringDecryptor("ScKit-aa344ae21fe430f1f63d8030de35cfb2bd5ffc2a8340f3921634573a7a6b0287091ea40f731e0681dd590467f97a4946de2e4748ba200b8327e89e35b10713a71b5363d08518dda509cc57c62497e4a2bef0f6824bcacd64866bf0830090440aea1d797a1c4cda0979021ded1354f2c2d9985282fc414e8bb41f2dbd919777dc", "ScKit-53c53aeab7c937ed"), arr);
            // When appId equals the SDK version from the feature flags, an extra suffix from
            // StringDecoder is appended before the URL is parsed.
            if(appId.equals(manager.getFeatureFlags().getSdkVersion())){
                format = format.concat(StringDecoder.StringDecryptor("ScKit-335afb35da3ac96ddb9db686f416498f", "ScKit-53c53aeab7c937ed"));
            }
            return new URL(format);

        }
        catch (MalformedURLException | IllegalArgumentException e){
            manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-b50e8a0fd8cd7dff56848e2c42c42ec509ac274323d8de4103131b98dacbd797826a1db6e0eb92b4980b2d25ca2423ff183c8c62fdbefcedc9f8073b6476d640", "ScKit-53c53aeab7c937ed"), e.getMessage());
            return null;
        }
    }

    /**
     * Normalizes a value to one of the types putValue stores. Integer, Byte, Short and Boolean
     * become Long (true is 1, false is 0), Float becomes Double, and text is passed to truncate.
     * Example: Float 1.5f returns Double 1.5; a 300-code-point string with maxLength 256 returns
     * null when truncate is false, or the first 256 code points plus the suffix when it is true.
     */
    public final Object convertValue(int maxLength,Object value, boolean truncate, boolean allowBundles){
        if (value == null){
            return null;
        }
        else if(value instanceof Long || value instanceof Double){
            return value;
        }
        else if(value instanceof Integer){
            return Long.valueOf(((Integer)value).longValue());
        }
        else if(value instanceof Byte){
            return Long.valueOf(((Byte)value).longValue());
        }
        else if(value instanceof Short){
            return Long.valueOf(((Short)value).longValue());
        }
        else if(value instanceof Boolean){
            Boolean boolValue = (Boolean)value;
            long longValue = boolValue.booleanValue() ? 1 : 0;
            return Long.valueOf(longValue);
        }
        else if(value instanceof Float){
            return Double.valueOf(((Float)value).doubleValue());
        }
        else if(value instanceof String || value instanceof Character || value instanceof CharSequence){
            return truncate(String.valueOf(value),maxLength,truncate);
        }
        else if(!allowBundles || !(value instanceof Bundle[] || value instanceof Parcelable[])){
            return null;
        }

        List<Bundle> arrayList = new ArrayList<>();
        // Bundle[] is itself a Parcelable[], so this cast covers both accepted array kinds.
        // Elements that are not bundles are skipped, and bundles that come back empty from
        // sanitizeBundle are left out, so the result can be shorter than the input.
        for(Parcelable parcelable:(Parcelable[]) value){
            if (parcelable instanceof Bundle){
                Bundle bundle = sanitizeBundle((Bundle) parcelable);
                if(!bundle.isEmpty()){
                    arrayList.add(bundle);
                }
            }
        }

        return arrayList.toArray(new Bundle[arrayList.size()]);
    }


    /**
     * Three names from StringDecoder get limits of 2048, 256 and 100; the 100 case applies only
     * while CUSTOM_PARAM_LIMIT_FLAG is on. Every other name, or the third name with the flag off,
     * gets 36. The getFeatureFlags calls whose results are discarded do not change these numbers.
     */
    public final int getMaxLength(String paramName){
        if(StringDecoder.StringDecryptor("ScKit-8121a7fccc2b353bbfea3c3e96d0cd41", "ScKit-53c53aeab7c937ed").equals(paramName)){
            manager.getFeatureFlags();
            return 2048;
        }else if(StringDecoder.StringDecryptor("ScKit-90e58ccb6457284fc6af41f7598cffea", "ScKit-53c53aeab7c937ed").equals(paramName)){
            manager.getFeatureFlags();
            return 256;
        }else if(manager.getFeatureFlags().getBoolean(null, ConfigKeys.CUSTOM_PARAM_LIMIT_FLAG) && StringDecoder.StringDecryptor("ScKit-c724a149862811f60d1ed483df138ba0", "ScKit-53c53aeab7c937ed").equals(paramName)){
            manager.getFeatureFlags();
            return 100;
        }else{
            manager.getFeatureFlags();
            return 36;
        }
    }

    @EnsuresNonNull("this.secureRandom")
    public final SecureRandom getSecureRandom() {
        // Throws or fails per checkInitialized before any instance is created.
        this.checkInitialized();
        if (this.secureRandom == null) {
            this.secureRandom = new SecureRandom();
        }

        return this.secureRandom;
    }

    // Seeds a random value on first use; later calls hand out sequential values.
    public final long nextNonce(){
        // The value is read before the lock is taken.
        long nonce = this.nonce.get();
        synchronized(this.nonce) {
            // While the stored nonce is still zero, each call returns a new random value from a
            // time seed plus the incremented nonceCounter, and nothing is written back. The nonce
            // therefore stays zero and every later call takes this branch too.
            if (nonce == 0L) {
                long timeSeed = manager.getClock().nanoTime();
                timeSeed ^= System.nanoTime();
                Random random = new Random(timeSeed);
                nonce = random.nextLong() + ++this.nonceCounter;
            }else {
                // Skipping -1 keeps the counter from passing through zero. Example: from -2,
                // getAndIncrement returns -2 and leaves -1; the next call swaps -1 for 1 and
                // returns 1, so neither -1 nor 0 is handed out on this path.
                this.nonce.compareAndSet(-1L, 1L);
                nonce = this.nonce.getAndIncrement();
            }

            return nonce;
        }
    }

    @Override
    public final boolean tryInit() {
        return true;
    }

    @Override
    public final void doInitializeNow(){
        // A second draw is made when the first random long is zero, because zero would leave
        // nextNonce on its unseeded path. If that draw is zero too, the error is logged and zero
        // is stored anyway.
        this.checkInitialized();
        SecureRandom random = new SecureRandom();
        long code = random.nextLong();
        if(code==0L){
            code = random.nextLong();
            if(code==0L){
                    manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-f08ad78d7d7e2f1dc38c98f63268fa465da5a2c8a3fe7ac60c8f403ccd4d06bfc83680edaa6fb94c63009d93dda3857a", "ScKit-d75c2959812593d6"));
            }
        }

        this.nonce.set(code);
    }

    /**
     * Accepts a name whose first code point is a letter or underscore and whose remaining code
     * points are letters, digits or underscores. Example: "_abc1" passes, "1abc" fails on the
     * first code point and "ab-c" fails at the hyphen. Null and empty values fail with their own
     * log messages, each including the label in name.
     */
    public final boolean isValidNameWithUnderscore(String name, String value){
        if(value == null){
            manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-af48bbc64af60887b13e6dac264ed0ba53d611c65c98c864c38c2dd9b178c79ded2df9715ab3502859d9cb7494932e04", "ScKit-c4d926b8edf7e1f3"),name);
            return false;
        }else if(value.length() == 0){
            manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-af48bbc64af60887b13e6dac264ed0bad795d679c69e0cb63a08a6600b85dfda69fab658b6f7727b8030a68221fa37cb", "ScKit-c4d926b8edf7e1f3"),name);
            return false;
        }

        // Reading code points rather than chars makes a supplementary letter count as one
        // character and keeps surrogate pairs together.
        int firstCodePoint = value.codePointAt(0);
        int codePoint;
        if(!Character.isLetter(firstCodePoint)){
            if (firstCodePoint != '_'){
                manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-238af70a6e361cb16f84519fa083f240950df228551c561dda6ad6071f4a3aa7afe8155f4ef08809c10b91b6970f76764552cc179dc09fbecdcc6d2c9749c585", "ScKit-5360b1581633498a"),name,value);
                return false;
            }

            // The underscore needs one char, so resetting the variable makes the loop below start
            // at offset 1.
            firstCodePoint = '_';
        }

        int count = value.length();
        for(int begin = Character.charCount(firstCodePoint); begin < count; begin += Character.charCount(codePoint)){
            codePoint = value.codePointAt(begin);
            if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)){
                manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-09648eefd6f85c4db5a03ad8df495624ac6eef731697279bb898a4805aa5e334f910f503b6dbe15d5c1f1b50874b3246a85f5efd3def687c9cc1d0f3e076545360778c78c70e751ffe575344632fc271", "ScKit-5360b1581633498a"),name,value);
                return false;
            }
        }

        return true;
    }

    /**
     * Rejects a value that starts with any of the three reserved prefixes, or that appears in
     * startList without also appearing in endList. endList thus works as an exception list:
     * checkEventName passes spareKeys there when canPrependGa is set, so a name in both lists is
     * allowed. A null value is logged and rejected.
     */
    public final boolean isNameAllowed(String name,String[] startList, String[] endList, String value){
        if(value == null){
            manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-ce9a360c70f581ae1caf9dce0a9b5e8a406049a3fd472920f02245bdafddbb73bb05ddffb31654e085bda56ffeee56fc", "ScKit-5360b1581633498a"),name);
            return false;
        }else{
            Preconditions.checkNotNull(value);
            String[] prefixes = reservedPrefixes;

            for(int index = 0; index < 3; ++index) {
                if (value.startsWith(prefixes[index])) {
                    manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-6c1cb84e68349e511457f0714dfaca657c7fac4ad627a12a91e031aee12fd61394026fea021bdee5fc0ad8b0a6e3d7be", "ScKit-5360b1581633498a"),name,value);
                    return false;
                }
            }

            if (startList != null && matchesAny(value, startList) && (endList == null || !matchesAny(value, endList))) {
                manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-5d4b0fcac76f36534dd58fff15d71fe694026fea021bdee5fc0ad8b0a6e3d7be", "ScKit-5360b1581633498a"),name, value);
                return false;
            }
            else{
                return true;
            }
        }
    }

    /**
     * Length is counted in code points, so a character outside the basic plane counts once.
     * Example: with a limit of 40, a 41-code-point name is rejected and logged with the limit and
     * the value.
     */
    public final boolean isWithinLength(String maxLenName, int maxLength, String firstValue){
        if(firstValue == null){
            manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-ce9a360c70f581ae1caf9dce0a9b5e8a406049a3fd472920f02245bdafddbb73bb05ddffb31654e085bda56ffeee56fc", "ScKit-5360b1581633498a"), maxLenName);
            return false;
        }else if(firstValue.codePointCount(0,firstValue.length())>maxLength){
            LevelLogger logger = manager.getLogger().getInfoLogger();
            Integer boxedMaxLength = maxLength;
            String message = StringDecoder.StringDecryptor("ScKit-6458e763a0b432a6d74bd559a945b313816aeb9bcfe51115367bc79ca2320681a5cbb96b6ef6ab4b4993802a845ba4243c6c897f8665ad45cf6dd79a28762255", "ScKit-5360b1581633498a");
            logger.log(message,maxLenName,boxedMaxLength,firstValue);
            return false;
        }else{
            return true;
        }
    }

    /**
     * With an empty origin, the SKIP_EMPTY_ID_VALIDATION flag plus a non-empty appIdSuffix accepts
     * at once; otherwise appId must be non-empty and match isValidName. A non-empty origin must
     * match isValidName itself, and appId is not examined. The log for an empty appId and for a
     * bad origin is written only when the manager is debuggable.
     */
    public final boolean validateOrigin(String origin,String appId,String appIdSuffix){
        if(TextUtils.isEmpty(origin)){
            Diagnostics.load();
            if(manager.getFeatureFlags().getBoolean(null, ConfigKeys.SKIP_EMPTY_ID_VALIDATION) && !TextUtils.isEmpty(appIdSuffix)){
                return true;
            }else{
                if (TextUtils.isEmpty(appId)) {
                    if(manager.isDebuggable()){
                        manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-a026e6fa6fca2c889da1f97f8f13cdd06b62dcb8f79bb97f2c5cd32e120c8b3c2b999bcdd28ff17c4570ee0be4d013bd0c9f1f8b3eaad0b75dbd58668df09720b75efdfb295bced9bd07959719857409", "ScKit-5360b1581633498a"));
                    }
                    return false;
                }else if(!isValidName(appId)){
                    LevelLogger logger = manager.getLogger().getInfoLogger();
                    Object wrappedAppId = Digest.wrap(appId);
                    String message = StringDecoder.StringDecryptor("ScKit-47764eb9b203e8fae2c69d7c299dd080a44a55e2cb9d3dd1bc08afbcc00ccff3947859317e8f20a6340063fbf9bb3be1", "ScKit-5360b1581633498a");
                    logger.log(message, wrappedAppId);
                    return false;
                }else {
                    return true;
                }
            }
        }else if(!isValidName(origin)){
            if(manager.isDebuggable()){
                LevelLogger logger = manager.getLogger().getInfoLogger();
                Object wrappedOrigin = Digest.wrap(origin);
                String message = StringDecoder.StringDecryptor("ScKit-7918fa5167888c13d5338a85432763d66b62dcb8f79bb97f2c5cd32e120c8b3c2b999bcdd28ff17c4570ee0be4d013bd0c9f1f8b3eaad0b75dbd58668df0972081f76c4332009ccb0a4663645dd9a7d265a52a68aa8cc654b46fa6cb036b5c86", "ScKit-5360b1581633498a");
                logger.log(message, wrappedOrigin);
            }
            return false;
        }else{
            return true;
        }
    }

    /**
     * Returns 0 when the event name is usable, 2 when its characters are invalid or it exceeds 40
     * code points, and 13 when isNameAllowed rejects it. canPrependGa decides whether spareKeys
     * may exempt names that appear in forwardKeys.
     */
    public final int checkEventName(String paramName, boolean canPrependGa){
        String keyName = StringDecoder.StringDecryptor("ScKit-9841ac8a61f85838a29eb223ef39ad92", "ScKit-539520f8c1319210");
        if(!isValidNameWithUnderscore(keyName, paramName)){
            return 2;
        }else if(canPrependGa){
            if(!isNameAllowed(keyName, KeyTable.forwardKeys, KeyTable.spareKeys, paramName)){
                return 13;
            }
        }else if(!isNameAllowed(keyName, KeyTable.forwardKeys, (String[])null, paramName)){
            return 13;
        }

        manager.getFeatureFlags();
        return !isWithinLength(keyName, 40, paramName) ? 2 : 0;
    }

    /**
     * Compares the first pair when both are present and otherwise falls back to the second pair.
     * Example: ("a", "a", x, y) gives false whatever x and y are; ("", "", "p", "q") gives true;
     * ("", "", "p", "") gives false because the fourth value is empty.
     */
    public final boolean checkEventNameUnused(String firstValue,String secondValue,String thirdValue,String fourthValue){
        boolean firstEmpty = TextUtils.isEmpty(firstValue);
        boolean secondEmpty = TextUtils.isEmpty(secondValue);
        if(!firstEmpty && !secondEmpty){
            Preconditions.checkNotNull(firstValue);
            return !firstValue.equals(secondValue);
        }else if(firstEmpty && secondEmpty){
            if(!TextUtils.isEmpty(thirdValue) && !TextUtils.isEmpty(fourthValue)){
                return !thirdValue.equals(fourthValue);
            }else{
                return !TextUtils.isEmpty(fourthValue);
            }
        }else if(!firstEmpty){
            // Only the first value is present here, so the result needs a non-empty fourth value
            // that differs from a non-empty third.
            return !TextUtils.isEmpty(fourthValue) && (TextUtils.isEmpty(thirdValue) || !thirdValue.equals(fourthValue));
        }else{
            // Only the second value is present here; an empty third value, or one different from
            // the fourth, gives true.
            return TextUtils.isEmpty(thirdValue) || !thirdValue.equals(fourthValue);
        }
    }

    /**
     * Returns 0 when the property name is usable, 6 for invalid characters or more than 24 code
     * points, and 15 for a reserved or listed name. primaryTokens is the only block list and there
     * is no exception list.
     */
    public final int checkUserPropertyName(String userPropertyName){
        String keyName = StringDecoder.StringDecryptor("ScKit-29dffcb52dcf055c170385b5698abd9b", "ScKit-539520f8c1319210");
        if(!isValidNameWithUnderscore(keyName, userPropertyName)){
            return 6;
        }else if(!isNameAllowed(keyName, KeyTable3.primaryTokens, (String[])null,userPropertyName)){
            return 15;
        }else{
            manager.getFeatureFlags();
            return !isWithinLength(keyName, 24, userPropertyName) ? 6 : 0;
        }
    }

    /**
     * When the value has more than maxLength code points, removeMinus decides between returning
     * null and cutting to maxLength code points plus a suffix from StringDecoder, so a truncated
     * result is longer than maxLength by that suffix. Example: "abcdef" with limit 4 gives "abcd"
     * plus the suffix, or null. Values within the limit, and null, come back unchanged.
     */
    public final String truncate(String value, int maxLength, boolean removeMinus){
        if (value == null){
            return null;
        }

        if(value.codePointCount(0,value.length())>maxLength){
            if (!removeMinus){
                return null;
            }
            else{
                // offsetByCodePoints converts the code-point limit into a char index, so the cut
                // never splits a surrogate pair.
                String subst = value.substring(0,value.offsetByCodePoints(0,maxLength));
                return String.valueOf(subst).concat(StringDecoder.StringDecryptor("ScKit-1774cde46e5bf3bbff6f1f4ba0a53221", "ScKit-539520f8c1319210"));
            }
        }
        else{
            return value;
        }
    }

    /**
     * Stricter than checkParamName because the first code point must be a letter. Returns 3 for
     * bad characters or more than 40 code points, 14 for reserved prefixes and 0 otherwise.
     */
    public final int checkEventParamName(String paramName){
        String keyName = StringDecoder.StringDecryptor("ScKit-4bd5bbaa34487dd2bbc10a7a58b406bb", "ScKit-539520f8c1319210");
        if(!isValidLetterName(keyName,paramName)){
            return 3;
        } else if (!isNameAllowed(keyName,null,null,paramName)){
            return 14;
        } else {
            manager.getFeatureFlags();
            if(!isWithinLength(keyName, 40, paramName)){
                return 3;
            } else {
                return 0;
            }
        }
    }

    /**
     * Chooses between two service class names from StringDecoder by platform level, 24 and above
     * using the first, and reports whether that service is enabled in the given context.
     */
    public static boolean isServiceEnabledFor(Context context, boolean isBackgroundService) {
        Preconditions.checkNotNull(context);

        return Build.VERSION.SDK_INT >= 24 ? isServiceEnabled(context, StringDecoder.StringDecryptor("ScKit-312a7171a16e56cae2f5c4c0ad397c45895f3b9567af5c574659a708dd2df64c3d0abdd2239a008750001fba9728cdfac99b90e409d685bdf6af6975a3054412", "ScKit-fd06bab1d7225ab1")):
        (isServiceEnabled(context, StringDecoder.StringDecryptor("ScKit-312a7171a16e56cae2f5c4c0ad397c45895f3b9567af5c574659a708dd2df64c3d0abdd2239a008750001fba9728cdfab7a43629422a24d84e396d3ea4925573", "ScKit-fd06bab1d7225ab1")));

    }

    /**
     * Same checks as isValidNameWithUnderscore except that a leading underscore is rejected. 95 is
     * the code point of '_', which is still allowed after the first position. Example: "x_1"
     * passes, "_x" fails.
     */
    public final boolean isValidLetterName(String name, String value) {
        if(value == null) {
            manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-af48bbc64af60887b13e6dac264ed0ba53d611c65c98c864c38c2dd9b178c79ded2df9715ab3502859d9cb7494932e04", "ScKit-c4d926b8edf7e1f3"), name);
            return false;
        } else if(value.length() == 0) {
            manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-af48bbc64af60887b13e6dac264ed0bad795d679c69e0cb63a08a6600b85dfda69fab658b6f7727b8030a68221fa37cb", "ScKit-c4d926b8edf7e1f3"), name);
            return false;
        } else {
            int firstCodePoint = value.codePointAt(0);
            if(!Character.isLetter(firstCodePoint)) {
                manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-8b71ef7343ff407fa2cfc4ec84b0235b7070391c50687351b52a833b117067786c9deaf7c7802cb8890e231a3a7c5b20", "ScKit-c4d926b8edf7e1f3"), name, value);
                return false;
            } else {
                int length = value.length();
                int offset = Character.charCount(firstCodePoint);

                while(offset < length) {
                    int codePoint = value.codePointAt(offset);
                    if(codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                        manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-ef4d5604e311bdbfe444685037e0c896d4b8daca9879afcc268141296ac8c7254ed2c30be06a05c2aa20006743822eca7576ba08016a56ef0864a14280ccec54fd2a4e51823d558ede5037aa8769f6a1", "ScKit-c4d926b8edf7e1f3"), name, value);
                        return false;
                    }

                    offset += Character.charCount(codePoint);
                }

                return true;
            }
        }
    }


    /**
     * Builds an error bundle whose code slot is always filled, since the bundle starts empty; a
     * zero code is the exception. key and value are added only when both are non-empty. For codes
     * 2, 6 and 7, the length-related results of the name and user-property checks, count is added
     * as well. With LISTENER_DIRECT_DELIVERY on, the bundle goes straight to the listener under
     * params; otherwise it is logged through the event dispatcher after ensureReady.
     */
    public final void sendErrorEvent(AnalyticsEventListener eventListener, String params, int errorCode, String key, String value, int count) {
        Bundle bundle = new Bundle();
        HashUtils.setFlagIfUnset(bundle, errorCode);

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        }

        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-94470189409168a616760deec3274cfe", "ScKit-de38ecd1f4b28cd6"), (long) count);
        }

        ConfigHelper.ensureLoaded();
        if (manager.getFeatureFlags().getBoolean(null, ConfigKeys.LISTENER_DIRECT_DELIVERY)) {
            eventListener.onAnalyticsEvent(params, bundle);
            return;
        } else {

            manager.ensureReady();
            manager.getEventDispatcher().logEventDefault(StringDecoder.StringDecryptor("ScKit-e1599e3e00bc9a517714464459b65d9c", "ScKit-de38ecd1f4b28cd6"),
                    StringDecoder.StringDecryptor("ScKit-78b15bbeb6994e032d6fe767ee0aa805", "ScKit-de38ecd1f4b28cd6"), bundle);
        }
    }

    /**
     * Asks the package helper for the permission and logs a refusal at verbose level; any result
     * other than PERMISSION_GRANTED counts as refused.
     */
    public final boolean hasPermission(String permission) {
        checkInitialized();
        int ret = PackageHelperProvider.getHelper(manager.getContext()).checkPermission(permission);
        if(ret==PackageManager.PERMISSION_GRANTED){
            return true;
        }
        else {
            manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-b5b1e41805f551ec68f47a5c617611ba565735e7129b7e109ef9834b02668f3f", "ScKit-de38ecd1f4b28cd6"), permission);
            return false;
        }
    }

    /**
     * Empty or null ids never match. Otherwise the id must equal the SDK name from the feature
     * flags exactly.
     */
    public final boolean isCurrentAppId(String appId) {
        if (TextUtils.isEmpty(appId))
            return false;

        String storedAppId  = manager.getFeatureFlags().getSdkName();
        manager.ensureReady();
        return storedAppId.equals(appId);
    }

    /**
     * Returns a new bundle and leaves the input unchanged; a null input gives an empty bundle.
     * Each value goes through coerceParam, values that come back null are dropped with a debug log
     * of the redacted key, and the rest go through putValue. Bundle arrays are coerced by
     * convertValue, which calls back into this method for each element, so nested bundles are
     * sanitized too.
     */
    public final Bundle sanitizeBundle(Bundle bundle) {
        Bundle clone = new Bundle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = coerceParam(key, bundle.get(key));
                if (value == null) {
                    LevelLogger logger = manager.getLogger().getDebugLogger();
                    String formattedKey = manager.getDatabase().redactValue(key);
                    logger.log(StringDecoder.StringDecryptor("ScKit-8da34c565d99272c290e84671f7e0411181ddfef465203a3b99c098160460717", "ScKit-de38ecd1f4b28cd6"), formattedKey);
                } else {
                    putValue(clone, key, value);
                }
            }
        }
        return clone;
    }

    /**
     * An empty event name yields null, while an invalid one is logged and raises
     * IllegalArgumentException, so callers must handle both outcomes. The parameters are copied
     * before the origin is added, which keeps the caller's bundle unmodified at the top level.
     */
    public final RuleEntry createEventRecord(String appId, String eventName, Bundle bundle, String origin, long l, boolean sanitize, boolean b1, boolean checkName) {
        if (TextUtils.isEmpty(eventName)) {
            return null;
        }
        int errCode = checkEventName(eventName, checkName);
        if (errCode != 0) {
            LevelLogger logger = manager.getLogger().warn();
            String formattedName = manager.getDatabase().redactKey(eventName);
            logger.log(StringDecoder.StringDecryptor("ScKit-9f091ef01f8d5daef3d502017d9f82b882de09d69f69053e48f018d4eb29cce3ec9b9e68ba15f007c53b3c6074515ba0", "ScKit-42d0614c62f4a2bb"), formattedName);
            throw new IllegalArgumentException();
        }

        Bundle bundle1 = bundle!= null ? new Bundle(bundle) : new Bundle();
        String param_key = StringDecoder.StringDecryptor("ScKit-d82045d09b4fd8e3f5014a39723d6f02", "ScKit-42d0614c62f4a2bb");
        bundle1.putString(param_key, origin);
        // Listing the origin key as an exemption lets it skip the name checks in filterBundle; its
        // value still goes through validateParamValue.
        Bundle bundle2 = filterBundle(appId, eventName, bundle1, CollectionUtils.listOf(param_key), false);
        // Sanitizing after filtering means coercion and the length limits of coerceParam apply
        // only to keys that survived validation.
        if(sanitize){
            bundle2 = sanitizeBundle(bundle2);
        }

        Preconditions.checkNotNull(bundle2);
        return new RuleEntry(eventName, new ParcelableBundle(bundle2), origin, l);
    }

    /**
     * Reads the package's signatures (flag 64 is PackageManager.GET_SIGNATURES), parses only the
     * first one as a certificate and compares its subject with the expected principal. false is
     * returned only when a parsed subject differs. A missing package info or empty signature list,
     * a certificate parse failure and an unknown package all yield true, the last two after a
     * warning log.
     */
    public final boolean isSignedBy(Context context, String uid) {

        X500Principal expected = new X500Principal(StringDecoder.StringDecryptor("ScKit-099c5c9022593f6e761edf8d030c061a2cbf25d868a8ede4958d3228fb941b03", "ScKit-42d0614c62f4a2bb"));

        try {
            PackageInfo certInfo = PackageHelperProvider.getHelper(context).getPackageInfo(uid, 64);

            if(certInfo==null || certInfo.signatures==null || certInfo.signatures.length<=0){
                return true;
            }
            Signature signature = certInfo.signatures[0];

            CertificateFactory certFactory =
                    CertificateFactory.getInstance(StringDecoder.StringDecryptor("ScKit-2755de893fb03cb7d27a512d6e252d36", "ScKit-42d0614c62f4a2bb"));
            InputStream is = new ByteArrayInputStream(signature.toByteArray());
            X509Certificate x509Cert = (X509Certificate) certFactory.generateCertificate(is);
            X500Principal actual = x509Cert.getSubjectX500Principal();
            return actual.equals(expected);
        } catch (CertificateException e) {
            manager.getLogger().warn().log(
                    StringDecoder.StringDecryptor("ScKit-6f681c32b24b2260d3b4e7da779e6d36db390e68f32513bae831f84229132544", "ScKit-42d0614c62f4a2bb"),e);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            manager.getLogger().warn().log(
                    StringDecoder.StringDecryptor("ScKit-7b469b986a2223242eb6a46b22e141ca9f339116c4f0783168f09cad2c082034", "ScKit-42d0614c62f4a2bb"),e);
            return true;
        }
    }


    /**
     * The name from StringDecoder gets 256 code points with truncation. Other prefixed names get
     * 256 without truncation, and all remaining names get 100 without truncation. Example: a
     * 150-code-point string under an unprefixed name exceeds 100, convertValue returns null and
     * sanitizeBundle drops the key.
     */
    public final Object coerceParam(String param, Object origValue) {
        if(StringDecoder.StringDecryptor("ScKit-925c6b5062f642905392da7b3a5aedef", "ScKit-8276e13a7b12201d").equals(param)){
            manager.getFeatureFlags();
            return convertValue(256,origValue,true,true);
        }else{
            int maxLength = 256;
            if(startsWithPrefix(param)){
                manager.getFeatureFlags();
            }
            else{
                manager.getFeatureFlags();
                maxLength = 100;
            }
            return convertValue(maxLength,origValue,false,true);
        }
    }

    /**
     * ArrayList and a single Bundle count alongside Parcelable arrays, matching the container
     * kinds validateParamValue can descend into.
     */
    public final boolean isArrayOrBundle(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /**
     * Returns 0 when the value passes, 17 when an oversized array was cut to 200 entries and kept,
     * 20 when the parameter may not hold arrays, 21 when the event may not, 25 when the service
     * path is too old, and 4 for other invalid values. The bundle argument is where a shortened
     * array is written back, under paramName.
     */
    public final int validateParamValue(String appId, String eventName, String paramName, Object value, Bundle bundle, List<String> exemptions, boolean checkName, boolean allowArrays) {
        checkInitialized();
        boolean arrayOrBundle = isArrayOrBundle(value);
        String keyName = StringDecoder.StringDecryptor("ScKit-27e57d6274ec5da736b0900db137f8c7", "ScKit-539520f8c1319210");
        int result = 0;
        if (arrayOrBundle) {
            if (!allowArrays) {
                return 21;
            }
            if (!matchesAny(paramName, ParamKeyTable.arrayParams)) {
                return 20;
            }
            AppService client = manager.getUploadManager();
            client.checkThread();
            client.checkStarted();
            // Containers are refused when the upload manager uses the service and the helper's APK
            // version, as reduced by getApkVersion, is below 200900.
            if (client.shouldUseService() && client.manager.getHelper().getApkVersion() < 200900) {
                return 25;
            }
            manager.getFeatureFlags();
            boolean isParcelableArray = value instanceof Parcelable[];
            if (isParcelableArray || value instanceof ArrayList) {
                int length = isParcelableArray ? ((Parcelable[]) value).length : ((ArrayList<?>) value).size();
                // Exceeding 200 entries does not end validation. The shortened copy replaces the
                // value in the target bundle, 17 is kept as the provisional result and the nested
                // checks below still run.
                if (length > 200) {
                    LevelLogger logger = manager.getLogger().getDebugLogger();
                    Integer boxedLength = length;
                    logger.log(StringDecoder.StringDecryptor("ScKit-3eb8e3a8fe745f57ec4dc373470df63ba2956d3f48c174e9c7f224aae388e776e23fa13b5b900bf023989d4b8584cb0248f31a8fabe3391075a63874f76646c4fd7e5ea04a65448c026b628dad65ca7b", "ScKit-aca5bb10a1566fea"), keyName, paramName, boxedLength);
                    manager.getFeatureFlags();
                    // Keeps only the first 200 entries.
                    if (isParcelableArray) {
                        Parcelable[] parcelables = (Parcelable[]) value;
                        if (parcelables.length > 200) {
                            bundle.putParcelableArray(paramName, Arrays.copyOf(parcelables, 200));
                        }
                    } else {
                        ArrayList list = (ArrayList) value;
                        if (list.size() > 200) {
                            bundle.putParcelableArrayList(paramName, new ArrayList<>(list.subList(0, 200)));
                        }
                    }
                    result = 17;
                }
            }
        }

        int maxLength;
        // Operator precedence groups this as (flag and prefixed event) or prefixed parameter, so a
        // prefixed parameter name alone is enough for the 256 limit.
        if (manager.getFeatureFlags().getBoolean(appId, ConfigKeys.LONG_PREFIXED_PARAM_VALUES) && startsWithPrefix(eventName) || startsWithPrefix(paramName)) {
            manager.getFeatureFlags();
            maxLength = 256;
        } else {
            manager.getFeatureFlags();
            maxLength = 100;
        }
        // Scalars and text within the limit succeed here. Containers and over-long text fail and
        // fall through to the checks below, which return 4 for text and descend into containers.
        if (isValueLengthOk(keyName, paramName, maxLength, value)) {
            return result;
        }
        if (!allowArrays) {
            return 4;
        }
        if (value instanceof Bundle) {
            // Nested bundles are validated in place, so rejected inner keys are removed from the
            // caller's objects, not from copies.
            validateNestedBundle(appId, eventName, paramName, (Bundle) value, exemptions, checkName);
            return result;
        }
        if (value instanceof Parcelable[]) {
            for (Parcelable parcelable : (Parcelable[]) value) {
                // One non-bundle element makes the whole array invalid, even if earlier elements
                // have already been validated.
                if (!(parcelable instanceof Bundle)) {
                    manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-36b59faf13ae2497d3bd96de400d5adca465f6a351af581d5d33b443cae71d23ee5f09c7211ba23d5eb02b4bf672fe219ddfc362e43b7967c2b7e02dbdb6369d36463c2197b0bfd861637409084aba46", "ScKit-aca5bb10a1566fea"), parcelable.getClass(), paramName);
                    return 4;
                }
                validateNestedBundle(appId, eventName, paramName, (Bundle) parcelable, exemptions, checkName);
            }
            return result;
        }
        if (value instanceof ArrayList) {
            List<?> list = (ArrayList<?>) value;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object item = list.get(index);
                if (!(item instanceof Bundle)) {
                    Object itemType = item != null ? item.getClass()
                            : StringDecoder.StringDecryptor("ScKit-e062c8ae907ddc24be0a0d4d06277fc2", "ScKit-aca5bb10a1566fea");
                    manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-f73f15f2bc4c1f5346f475811f1de4955c5a63ab090bd9b31e7deb22569dd71aad02f2829cfdab5230d2af2d288a516c616ca59bd41f81fc0b517a8248a1bdd5", "ScKit-aca5bb10a1566fea"), itemType, paramName);
                    return 4;
                }
                validateNestedBundle(appId, eventName, paramName, (Bundle) item, exemptions, checkName);
            }
            return result;
        }
        return 4;
    }

    /**
     * Returns 3 for invalid characters or more than 40 code points, 14 for reserved prefixes and 0
     * otherwise; unlike checkEventParamName, a leading underscore is accepted.
     */
    public final int checkParamName(String paramName) {
        String keyName = StringDecoder.StringDecryptor("ScKit-20d13ea4cd1691ec45f2b08344bb2393", "ScKit-8276e13a7b12201d");
        if (!isValidNameWithUnderscore(keyName, paramName)) {
            return 3;
        } else if (!isNameAllowed(keyName, null, null, paramName)) {
            return 14;
        } else {
            manager.getFeatureFlags();
            if (!isWithinLength(keyName, 40, paramName)) {
                return 3;
            } else {
                return 0;
            }
        }
    }

    /**
     * Returns a filtered copy; the loop iterates over the original's keys while removing from the
     * copy, so removals do not disturb iteration. Exempt keys skip the name checks, and checkName
     * adds the letter-first rule before the underscore rule. Failures record an error via
     * setErrorParams, of which only the first code is kept, and remove the key. Past maxParams
     * counted keys, each further one is removed with code 5.
     */
    public final Bundle filterBundle(String appId, String eventName, Bundle bundle, List<String> exemptions, boolean checkName) {
        boolean allowArrays = matchesAny(eventName, KeyTable.arrayEvents);
        Bundle filtered = new Bundle(bundle);
        int maxParams = manager.getFeatureFlags().getMaxBatchSize();
        int count = 0;
        // With SORTED_PARAM_KEYS on, keys are visited in sorted order, so the same keys are
        // dropped at the limit each time.
        for (String key : (manager.getFeatureFlags().getBoolean(appId, ConfigKeys.SORTED_PARAM_KEYS) ? new TreeSet<>(bundle.keySet()) : bundle.keySet())) {
            int error;
            if (exemptions != null && exemptions.contains(key)) {
                error = 0;
            } else {
                if (checkName) {
                    error = checkEventParamName(key);
                } else {
                    error = 0;
                }
                if (error == 0) {
                    error = checkParamName(key);
                }
            }
            if (error != 0) {
                // For code 3 the key itself is passed as the value, so setErrorParams records the
                // key's length.
                setErrorParams(filtered, error, key, key, error == 3 ? key : null);
                filtered.remove(key);
                continue;
            }
            int valueError = validateParamValue(appId, eventName, key, bundle.get(key), filtered, exemptions, checkName, allowArrays);
            // Code 17 means the array was shortened, not rejected, so the key stays and only the
            // error is recorded.
            if (valueError == 17) {
                setErrorParams(filtered, 17, key, key, Boolean.FALSE);
            } else if (valueError != 0
                    && !StringDecoder.StringDecryptor("ScKit-925c6b5062f642905392da7b3a5aedef", "ScKit-8276e13a7b12201d").equals(key)) {
                // For code 21 the event name is reported as the failing item, because arrays are
                // refused for the event rather than for this parameter. The key from StringDecoder
                // is never removed for a value error.
                setErrorParams(filtered, valueError, valueError == 21 ? eventName : key, key, bundle.get(key));
                filtered.remove(key);
                continue;
            }
            // Example: with maxParams 25 and 27 parameters not starting with an underscore, the
            // last two visited are removed and code 5 is set unless an earlier error already
            // filled the slot. Underscore-prefixed keys do not count.
            if (isNotReservedParam(key)) {
                count++;
                if (count > maxParams) {
                    String message = new StringBuilder(48)
                            .append(StringDecoder.StringDecryptor("ScKit-4604a394c7723ea9e6c6947b68492096d5b544f48c858c4a7a21c6034a57d62c", "ScKit-8276e13a7b12201d")).append(maxParams)
                            .append(StringDecoder.StringDecryptor("ScKit-7ef1756e985bb8dba26c503038008865", "ScKit-a0eb482818e563e6")).toString();
                    manager.getLogger().getInfoLogger().log(message, manager.getDatabase().redactKey(eventName), manager.getDatabase().bundleToString(bundle));
                    setFlagIfUnset(filtered, 5);
                    filtered.remove(key);
                }
            }
        }
        return filtered;
    }

    /**
     * null and the numeric and Boolean wrappers always pass. Text fails when it has more than
     * maxLength code points, and any other type fails, which is how containers reach the container
     * checks in validateParamValue. The log reports the char length, which can exceed the
     * code-point count for supplementary characters.
     */
    public final boolean isValueLengthOk(String keyName, String paramName, int maxLength, Object value) {
        if (value == null) {
            return true;
        }
        if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte)
                && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
            if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                return false;
            }
            String text = String.valueOf(value);
            if (text.codePointCount(0, text.length()) > maxLength) {
                LevelLogger logger = manager.getLogger().getDebugLogger();
                Integer textLength = text.length();
                logger.log(StringDecoder.StringDecryptor("ScKit-91bcf01cfb1faa156793a81d8fcf7ab438565f7f92ab2e2ad45be7841b1e93c1c874623313fc16f5a0e828ce45aa9128dc7d7786365e6f2021d0e84df3edd86f", "ScKit-a0eb482818e563e6"), keyName, paramName, textLength);
                return false;
            }
        }
        return true;
    }

    /**
     * Keys are visited in sorted order, and ++count runs only for names that are not
     * underscore-prefixed. Example: with maxParams 2 and keys a, b, c and _x, the order is _x, a,
     * b, c because '_' sorts before lowercase letters; _x is skipped, a and b count as 1 and 2,
     * and c becomes 3, so it is removed and code 5 is set if no code was set before.
     */
    public final void limitParamCount(EventRecord3 event, int maxParams) {
        int count = 0;
        for (String key : new TreeSet<>(event.params.keySet())) {
            if (isNotReservedParam(key) && ++count > maxParams) {
                String message = new StringBuilder(48)
                        .append(StringDecoder.StringDecryptor("ScKit-105770498b7f674bc6552aaf651eb97e337ce0d3bafd799d4b4db1293ec55778", "ScKit-a0eb482818e563e6")).append(maxParams)
                        .append(StringDecoder.StringDecryptor("ScKit-7ef1756e985bb8dba26c503038008865", "ScKit-a0eb482818e563e6")).toString();
                manager.getLogger().getInfoLogger().log(message, manager.getDatabase().redactKey(event.name), manager.getDatabase().bundleToString(event.params));
                setFlagIfUnset(event.params, 5);
                event.params.remove(key);
            }
        }
    }

    /**
     * Edits the nested bundle in place, using the same name checks as filterBundle. Values that
     * are themselves containers get code 22, because nesting stops at one level. Other values are
     * checked with arrays disallowed. Failing keys record an error and are removed. Of the passing
     * keys, only underscore-prefixed ones and those in nestedExemptParams are kept; any other
     * passing key reaches the logging branch, which sets code 23 and removes it.
     */
    public final void validateNestedBundle(String appId, String eventName, String paramName, Bundle bundle, List<String> exemptions, boolean checkName) {
        if (bundle == null) {
            return;
        }
        manager.getFeatureFlags();
        int count = 0;
        for (String key : new TreeSet<>(bundle.keySet())) {
            int error;
            if (exemptions != null && exemptions.contains(key)) {
                error = 0;
            } else {
                if (checkName) {
                    error = checkEventParamName(key);
                } else {
                    error = 0;
                }
                if (error == 0) {
                    error = checkParamName(key);
                }
            }
            if (error != 0) {
                setErrorParams(bundle, error, key, key, error == 3 ? key : null);
                bundle.remove(key);
                continue;
            }
            int valueError;
            // Nested values may not themselves hold arrays or bundles.
            if (isArrayOrBundle(bundle.get(key))) {
                manager.getLogger().getDebugLogger()
                        .log(StringDecoder.StringDecryptor("ScKit-7c85fa26c1fd98ea317610a4a1cdaaa93eef39abe49e81f540d096c99af0206e57d527c73ac3d429fff6557388c5dd59582eeed56d667545007256a576391cbb172d550da551dfc898efe4b28bd645fde1bad68099e273a69fc79a59610d0746", "ScKit-b39f96fd5b9f2766"), eventName, paramName, key);
                valueError = 22;
            } else {
                valueError = validateParamValue(appId, eventName, key, bundle.get(key), bundle, exemptions, checkName, false);
            }
            // The key from StringDecoder is sent to the keep-or-count branch below even when its
            // value failed.
            if (valueError != 0
                    && !StringDecoder.StringDecryptor("ScKit-b3369ed7f1ea4753521216d94e5cee47", "ScKit-b39f96fd5b9f2766").equals(key)) {
                setErrorParams(bundle, valueError, key, key, bundle.get(key));
            } else {
                if (!isNotReservedParam(key) || matchesAny(key, ParamKeyTable.nestedExemptParams) || ++count <= 0) {
                    continue;
                }
                LevelLogger logger = manager.getLogger().getInfoLogger();
                String formattedEvent = manager.getDatabase().redactKey(eventName);
                String formattedBundle = manager.getDatabase().bundleToString(bundle);
                logger.log(StringDecoder.StringDecryptor("ScKit-21ae5da3473d6b37673a63077c2c23f25d39fa662820136b7264db2bb057b97e5d25234dc82f61df6f61dd7be7a7343b", "ScKit-b39f96fd5b9f2766"), formattedEvent, formattedBundle);
                setFlagIfUnset(bundle, 23);
            }
            bundle.remove(key);
        }
    }

    /**
     * Writes detail only when this call sets the first error code, so the stored name and length
     * always describe the same failure as the code. The name is cut to 40 code points plus the
     * truncation suffix. The length is recorded only for String or CharSequence values and is
     * measured in chars. Example: a 50-char key with code 3 stores its first 40 code points plus
     * the suffix, and 50.
     */
    public final void setErrorParams(Bundle bundle, int errorCode, String errorParam, String paramName, Object value) {
        if (setFlagIfUnset(bundle, errorCode)) {
            manager.getFeatureFlags();
            String truncated = truncate(errorParam, 40, true);
            bundle.putString(StringDecoder.StringDecryptor("ScKit-b3369ed7f1ea4753521216d94e5cee47", "ScKit-b39f96fd5b9f2766"), truncated);
            if (value != null) {
                Preconditions.checkNotNull(bundle);
                if (value instanceof String || value instanceof CharSequence) {
                    long length = String.valueOf(value).length();
                    bundle.putLong(StringDecoder.StringDecryptor("ScKit-2adae71660b3f23e31212136119f1955", "ScKit-b39f96fd5b9f2766"), length);
                }
            }
        }
    }

    /**
     * Returns 7 when the value exceeds getMaxLength for the name or is not a supported scalar or
     * text type, otherwise 0. Both branches use the same limit; only the log label differs.
     */
    public final int checkUserPropertyName(String name, Object value) {
        int lengthVal;
        String message;
        if(StringDecoder.StringDecryptor("ScKit-c9591e7bda05b2ff03b7a82d7a50808b", "ScKit-b39f96fd5b9f2766").equals(name)) {
            lengthVal = getMaxLength(name);
            message = StringDecoder.StringDecryptor("ScKit-e28227e685535eff02f3768f8fed5c02e24957ce7593453a28bb0f53b2b2d75d", "ScKit-b39f96fd5b9f2766");
        } else {
            lengthVal = getMaxLength(name);
            message = StringDecoder.StringDecryptor("ScKit-e05592687930d02028dd8589a57e36b2", "ScKit-b39f96fd5b9f2766");
        }

        int ret = isValueLengthOk(message, name, lengthVal, value) ? 0 : 7;
        return ret;
    }

    /**
     * A null list gives an empty list. Each record becomes one bundle under fixed keys from
     * StringDecoder; correlationId, trigger, rule and alert, together with their nested bundles,
     * are added only when present, and the nested values are copied with copyBundle.
     */
    public static ArrayList<Bundle> toBundleList(List<EventRecord> list){
        if(list == null){
            return new ArrayList<Bundle>(0);
        }

        ArrayList<Bundle> arrayList = new ArrayList<>(list.size());
        for (EventRecord eventRecord: list){
            Bundle bundle = new Bundle();
            String eventName = eventRecord.name;
            bundle.putString(StringDecoder.StringDecryptor("ScKit-9270a2ff78f38cafdfb1922eed15a525", "ScKit-fd06bab1d7225ab1"), eventName);

            String eventOrigin = eventRecord.origin;
            bundle.putString(StringDecoder.StringDecryptor("ScKit-61165cb0ca7ea5fc4ae284d11b9f2cbc", "ScKit-fd06bab1d7225ab1"), eventOrigin);

            long timeStamp = eventRecord.timestamp;
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-87d9d661091f4368ab140be449564ace2aa892e9fcf17c9e9617f31f2a9f466a", "ScKit-423e0bcb6ea34615"), timeStamp);

            String paramName = eventRecord.params.name;
            bundle.putString(StringDecoder.StringDecryptor("ScKit-32a5c1415526b508cfe73ee80e166660", "ScKit-423e0bcb6ea34615"), paramName);
            BundleValues.putValue(bundle, eventRecord.params.getValue());

            boolean flag = eventRecord.flagged;
            bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-d84487b2503a730b45ba39c802af6f9f", "ScKit-423e0bcb6ea34615"),flag);

            if(eventRecord.correlationId!=null){
                String cId = eventRecord.correlationId;
                bundle.putString(StringDecoder.StringDecryptor("ScKit-f99f6cff576ee5fd11c3700281afadc732c1f6709a6e804c70fe42472cbb1742", "ScKit-423e0bcb6ea34615"), cId);
            }

            if(eventRecord.trigger!=null){
                String triggerKey = eventRecord.trigger.key;
                bundle.putString(StringDecoder.StringDecryptor("ScKit-014a331304493347c055088d73844b6132a5c1415526b508cfe73ee80e166660", "ScKit-423e0bcb6ea34615"), triggerKey);
                if(eventRecord.trigger.value!=null){
                    Bundle paramBundle = eventRecord.trigger.value.copyBundle();
                    bundle.putBundle(StringDecoder.StringDecryptor("ScKit-014a331304493347c055088d73844b617e7b88ad5a5171fac837773b6dfe3e5d", "ScKit-423e0bcb6ea34615"),paramBundle);
                }
            }
            long sequence = eventRecord.sequence;
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-3ec5a0dcbd307b583516b4d7d19f7d2d", "ScKit-423e0bcb6ea34615"), sequence);

            if(eventRecord.rule!=null){
                String ruleKey = eventRecord.rule.key;
                bundle.putString(StringDecoder.StringDecryptor("ScKit-556c3341593ad538a5842d17737c193a32a5c1415526b508cfe73ee80e166660", "ScKit-423e0bcb6ea34615"), ruleKey);
                if(eventRecord.rule.value!=null){
                    Bundle paramBundle = eventRecord.rule.value.copyBundle();
                    bundle.putBundle(StringDecoder.StringDecryptor("ScKit-556c3341593ad538a5842d17737c193a7e7b88ad5a5171fac837773b6dfe3e5d", "ScKit-423e0bcb6ea34615"),paramBundle);
                }
            }
            long paramTimeStamp = eventRecord.params.timestamp;
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-d7d8cbf5083ef1412f3adfaa6910dbfceaa9a4fe4fa8f00c443a909ddf4da7c9", "ScKit-423e0bcb6ea34615"), paramTimeStamp);

            long sessionId = eventRecord.sessionNumber;
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-c04362b57fb0dab20984400dab134273", "ScKit-423e0bcb6ea34615"), sessionId);

            if(eventRecord.alert!=null){
                String mAlert = eventRecord.alert.key;
                bundle.putString(StringDecoder.StringDecryptor("ScKit-17d9bc5fb121a595d744927ded3ad76432c1f6709a6e804c70fe42472cbb1742", "ScKit-423e0bcb6ea34615"), mAlert);

                if(eventRecord.alert.value!=null){
                    Bundle paramBundle = eventRecord.alert.value.copyBundle();
                    bundle.putBundle(StringDecoder.StringDecryptor("ScKit-ea5ec6de4d6f649ef72cbc2ed7d90b141a327ed24031985d8c54bdf464b7f6ef", "ScKit-423e0bcb6ea34615"),paramBundle);
                }
            }
            arrayList.add(bundle);
        }
        return arrayList;
    }

    /**
     * Only the name from StringDecoder has over-long text truncated; for any other name such text
     * becomes null. Arrays are refused in both cases because allowBundles is false.
     */
    public final Object coerceUserPropertyValue(String name, Object value) {
        return StringDecoder.StringDecryptor("ScKit-f6abde19d9e911d08d8ab59361859ccc", "ScKit-da920f47f72942b0").equals(name)
                ? convertValue(getMaxLength(name), value, true, false)
                : convertValue(getMaxLength(name), value, false, false);
    }

    /**
     * Reads a fixed set of query parameters into a new bundle. A null URI, a non-hierarchical URI,
     * or a URI without any of the first four parameters yields null, even when later parameters
     * are present. Empty values are never copied. getQueryParameter throws
     * UnsupportedOperationException for opaque URIs; the isHierarchical check avoids that path and
     * the catch logs it if it still happens.
     */
    public final Bundle extractUriParams(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            if (uri.isHierarchical()) {
                String string =
                        uri.getQueryParameter(
                                StringDecoder.StringDecryptor(
                                        "ScKit-d32be34c8c17936339e3ce084b000681", "ScKit-d75c2959812593d6"));
                String string2 =
                        uri.getQueryParameter(
                                StringDecoder.StringDecryptor(
                                        "ScKit-e980c68a0fb6a143e5fa67949af82068", "ScKit-d75c2959812593d6"));
                String string3 =
                        uri.getQueryParameter(
                                StringDecoder.StringDecryptor(
                                        "ScKit-1d7be9971a014aeff1004f43abee585e", "ScKit-d75c2959812593d6"));
                String string4 =
                        uri.getQueryParameter(
                                StringDecoder.StringDecryptor(
                                        "ScKit-f1122f3f239a23f48e557f257ebea2a4", "ScKit-d75c2959812593d6"));
                if (TextUtils.isEmpty(string)
                        && TextUtils.isEmpty(string2)
                        && TextUtils.isEmpty(string3)
                        && TextUtils.isEmpty(string4)) {
                    return null;
                }
                Bundle bundle1 = new Bundle();
                // Some parameters are stored under a key other than the query name they were read
                // from, so bundle keys do not always match the URI.
                if (!TextUtils.isEmpty(string)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-fd16272ac0093455b81690d26219a6d1", "ScKit-d75c2959812593d6"),
                            string);
                }
                if (!TextUtils.isEmpty(string2)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-62a2a456098b39d994f6c836f423cc05", "ScKit-d75c2959812593d6"),
                            string2);
                }
                if (!TextUtils.isEmpty(string3)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-cb29002d77c099b214c7091334334f7b", "ScKit-d75c2959812593d6"),
                            string3);
                }
                if (!TextUtils.isEmpty(string4)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-f1122f3f239a23f48e557f257ebea2a4", "ScKit-d75c2959812593d6"),
                            string4);
                }
                // The earlier local variables are reused for the optional parameters, each read
                // only after the four main ones have been handled.
                string2 =
                        uri.getQueryParameter(
                                StringDecoder.StringDecryptor(
                                        "ScKit-0dae7c3b9f59fba38d6282a8f17cd806", "ScKit-d75c2959812593d6"));
                if (!TextUtils.isEmpty(string2)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-c3da80751c0dbc906476f2f42ab3454e", "ScKit-d75c2959812593d6"),
                            string2);
                }
                string = uri.getQueryParameter(
                        StringDecoder.StringDecryptor(
                                "ScKit-0fe3001089b3ed2f6e4a7dc597564a70", "ScKit-d75c2959812593d6"));
                if (!TextUtils.isEmpty(string)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-62d4ce83990a028bd7e8015819cf0bc9", "ScKit-d75c2959812593d6"),
                            string);
                }
                string = uri.getQueryParameter(
                        StringDecoder.StringDecryptor(
                                "ScKit-b6e019370d7e544e9e178dcc8781d99d", "ScKit-d75c2959812593d6"));
                if (!TextUtils.isEmpty(string)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-b6e019370d7e544e9e178dcc8781d99d", "ScKit-d75c2959812593d6"),
                            string);
                }
                string = uri.getQueryParameter(
                        StringDecoder.StringDecryptor(
                                "ScKit-e40a108506a58debbe232f9fc0d04906", "ScKit-c4d926b8edf7e1f3"));
                if (!TextUtils.isEmpty(string)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-e40a108506a58debbe232f9fc0d04906", "ScKit-c4d926b8edf7e1f3"),
                            string);
                }
                string = uri.getQueryParameter(
                        StringDecoder.StringDecryptor(
                                "ScKit-5e4bc9eaaaa055d6fbca59852888a2a7", "ScKit-c4d926b8edf7e1f3"));
                if (!TextUtils.isEmpty(string)) {
                    bundle1.putString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-5e4bc9eaaaa055d6fbca59852888a2a7", "ScKit-c4d926b8edf7e1f3"),
                            string);
                }
                return bundle1;
            }
            return null;
        } catch (UnsupportedOperationException e) {
            manager.getLogger()
                    .getErrorLogger()
                    .log(StringDecoder.StringDecryptor("ScKit-16faffb9ea49090872b0864e743f08fcf08a483bc34aff33f2398320913ff1b00365253339e6a2fa51376c59597aaf7b", "ScKit-c4d926b8edf7e1f3"), e);
            return null;
        }
    }

    static {
        // Exactly three prefixes are set here, matching the fixed loop bound in isNameAllowed.
        reservedPrefixes = new String[]{
                StringDecoder.StringDecryptor("ScKit-daec286375fbeebee59700acb0210b88", "ScKit-fd06bab1d7225ab1"),
                StringDecoder.StringDecryptor("ScKit-4849d92c3c8285eb42168e5dfc9c5291", "ScKit-fd06bab1d7225ab1"),
                StringDecoder.StringDecryptor("ScKit-f2bb5650e8e1864643da77becff09385", "ScKit-fd06bab1d7225ab1")};
        defaultCode = 0;
        exemptNames = new String[]{StringDecoder.StringDecryptor("ScKit-e3ad2ccc2315cedf0f6142b0fc07beaf", "ScKit-fd06bab1d7225ab1")};
    }
}
