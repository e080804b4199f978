/*
 * Gathers the app's identity once in onStart and later combines it with runtime settings into an
 * EventRequest through buildMetadata. onStart reads the installer, version name and version code
 * from the PackageManager, resolves up to three ids from string resources depending on feature
 * flags, checks the blocked-event list from metadata, and sets the instant-app flag. buildMetadata
 * reads those fields through checkStarted-guarded getters, computes the signature hash on demand
 * and caches it in signatureHash, may fetch one value by reflection, and adds preference and flag
 * values. The fields are written by onStart and read later, so onStart must run before
 * buildMetadata or any getter except getBlockedEvents.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import app.auth.common.Preconditions;
import app.auth.common.ResourceStringLookup;
import app.config.Diagnostics;
import app.config.ReflectionLookupFlag;
import app.config.ResourceLookupFlag;
import app.config.StoredStateFlag;
import app.permissions.InstantAppDetector;
import app.permissions.PackageHelperProvider;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.strings.StringDecoder;

/**
 * Collects the app's identity once in onStart (package, installer, version, resource ids, blocked
 * events, instant-app flag) and later packs it into EventRequest. Getters call checkStarted, so
 * they are only valid after onStart has run.
 */
public final class AppMetadata2 extends LifecycleComponent {

    /**
     * Set once from the constructor and passed through to EventRequest unchanged.
     */
    public final long installTimeMs;

    /**
     * Package name of the context, assigned unconditionally in onStart.
     */
    public String appId;
    /**
     * Either a non-empty resource string or "", because onStart sets it to "" before the lookups
     * that may throw.
     */
    public String gmpAppId;
    /**
     * Stays "" unless the RESOURCE_APP_ID flag is on and the resource lookup returns a non-empty
     * string.
     */
    public String resourceAppId;
    /**
     * Holds whatever the last lookup in onStart produced, which may be the manager's app id or a
     * raw resource value, so unlike its neighbours its getter does not check it for null.
     */
    public String gaAppId;
    /**
     * Holds PackageInfo.versionName rather than a label, or the decoded default when no package
     * info is available; buildMetadata passes it as the third EventRequest argument.
     */
    public String appName;
    /**
     * Integer.MIN_VALUE marks that no PackageInfo could be read.
     */
    public int versionCode;
    /**
     * Zero means "not yet computed": onStart resets it, and buildMetadata computes and stores it
     * on its first call.
     */
    public long signatureHash;
    /**
     * Installer package name, the decoded default when the installer is null, or "" for one
     * decoded installer name.
     */
    public String appStore;

    /**
     * 1 when InstantAppDetector reports an instant app, otherwise 0, including when there is no
     * PackageManager.
     */
    public int instantAppFlag;

    /**
     * Null unless the metadata list is non-empty and every entry passes the name check.
     */
    public List<String> blockedEvents;

    /**
     * Only stores the manager and install time; nothing is read from the system until onStart.
     */
    public AppMetadata2(ComponentContext appMeasurementManager, long installTimeMs) {
        super(appMeasurementManager);
        this.installTimeMs = installTimeMs;
    }

    /**
     * Start never depends on any condition here.
     */
    @Override
    public final boolean canStart() {
        return true;
    }

    /**
     * Each step in onStart writes to local defaults first and assigns the fields only afterwards,
     * so a missing PackageManager or a failed lookup leaves the defaults in place rather than
     * aborting the start.
     */
    @EnsuresNonNull({"appId", "appStore", "appName", "gmpAppId", "gaAppId"})
    @Override
    public final void onStart() {
        String packageName = this.manager.getContext().getPackageName();
        PackageManager packageManager = this.manager.getContext().getPackageManager();
        String installedVersionName = StringDecoder.StringDecryptor("ScKit-f85ca7357d1d09e3413b740daa75e962", "ScKit-a9f9476bd1e13782");
        // Sentinel kept when getPackageInfo is not reached or returns null.
        int installedVersionCode = Integer.MIN_VALUE;
        String installedInstallerPackageName = StringDecoder.StringDecryptor("ScKit-ee3e6aa75659428b408537ddc58033d8", "ScKit-a9f9476bd1e13782");
        // Without a PackageManager, the installer and version lookups are skipped, an error is
        // logged, and the instant-app check at the end is skipped too.
        if (packageManager == null) {
            LevelLogger levelSixDefault = this.manager.getLogger().getErrorLogger();
            Object wrap = Digest.wrap(packageName);
            String message = StringDecoder.StringDecryptor("ScKit-db2c45c74da7b8401bbbef2d03fd851da445222a925742d45fcb917cfa91f4d65c15ec97a50b57945ce16a877894f993fb9865d1c3f3649e5796c04f6ecf6d3c4b30fd802d3f84df0c0d172f0ffdf38d", "ScKit-a9f9476bd1e13782");
            levelSixDefault.log(message, wrap);
        } else {
            try {
                // Android throws IllegalArgumentException here when the package is not installed;
                // the error is logged and the decoded default is kept.
                installedInstallerPackageName = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException unused) {
                LevelLogger levelSixDefault2 = this.manager.getLogger().getErrorLogger();
                Object wrap2 = Digest.wrap(packageName);
                String message2 = StringDecoder.StringDecryptor("ScKit-c6646a8e5f4d2f1a612e203f6588fe1c1aa2598e391dae3b46ee5fb057287385bbeaca56c6ef98c0eabf7380a3e6ab2462bd1b4814099f23da7552d77db0b270", "ScKit-a9f9476bd1e13782");
                levelSixDefault2.log(message2, wrap2);
            }
            // A null installer becomes the decoded default, while one specific decoded installer
            // name is blanked to "", so appStore is never left null by this step.
            if (installedInstallerPackageName == null) {
                installedInstallerPackageName = StringDecoder.StringDecryptor("ScKit-fe1e0b630bbc4d11aab00cc59e60545b", "ScKit-a9f9476bd1e13782");
            } else if (StringDecoder.StringDecryptor("ScKit-200da0080e5ad09a5f9e434039cac7fa5189353161e1b10d0ba0db05852e2d3a", "ScKit-a9f9476bd1e13782").equals(installedInstallerPackageName)) {
                installedInstallerPackageName = "";
            }
            // The label is only reported when the package lookup fails
            String appLabel = installedVersionName;
            try {
                // Flags 0 request only the basic PackageInfo fields, which is enough for the
                // version name, version code and application info.
                PackageInfo packageInfo = packageManager.getPackageInfo(this.manager.getContext().getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    }
                    // Version fields are taken only when packageInfo is non-null; otherwise the
                    // defaults from above remain.
                    installedVersionName = packageInfo.versionName;
                    installedVersionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException unused3) {
                LevelLogger levelSixDefault3 = this.manager.getLogger().getErrorLogger();
                Object wrap3 = Digest.wrap(packageName);
                String message3 = StringDecoder.StringDecryptor("ScKit-c6646a8e5f4d2f1a612e203f6588fe1ce0c55e8cab134de0bb00a6d0977405850d40f4ade04cef7ab61423a295ee40ff", "ScKit-a9f9476bd1e13782");
                levelSixDefault3.log(message3, wrap3, appLabel);
            }
        }
        this.appId = packageName;
        this.appStore = installedInstallerPackageName;
        this.appName = installedVersionName;
        this.versionCode = installedVersionCode;
        // Resetting to 0 makes the next buildMetadata call recompute the hash.
        this.signatureHash = 0;
        // Using the manager's app id as the ga id requires both a non-empty app id and an instance
        // id equal to a decoded constant; the value is applied after the ids are reset below.
        boolean useAppIdAsGaAppId = !TextUtils.isEmpty(this.manager.getAppId()) && StringDecoder.StringDecryptor("ScKit-aa943579e6bf0c774016bd01e5d2925e", "ScKit-692bf3286f5014f1").equals(this.manager.getAppInstanceId());
        // enablementState only selects the log message and level here; it is read again further
        // down to decide whether to log the resolved ids.
        int enablementState = this.manager.getEnablementState();
        Digest logger = this.manager.getLogger();
        // States 0 through 7 each have their own message, and any other value falls to the default
        // message.
        switch (enablementState) {
            case 0:
                logger.verbose().log(
                        StringDecoder.StringDecryptor("ScKit-acd5f7965add8effb4bdcebd0e43d89da5a437361b8e17894297e0553a16765fada60f205f3c4eee92b291ab0a330418", "ScKit-baebbb0c1fbdf6f9"));
                break;
            case 1:
                logger.getInfoLogger().log(
                        StringDecoder.StringDecryptor("ScKit-acd5f7965add8effb4bdcebd0e43d89d90435a12d589cbc595bdffb468fa68ee1b577e8af6f5724c887ca44ff7a490e6", "ScKit-baebbb0c1fbdf6f9"));
                break;
            case 2:
                logger.verbose().log(
                        StringDecoder.StringDecryptor("ScKit-acd5f7965add8effb4bdcebd0e43d89d90435a12d589cbc595bdffb468fa68ee6140d15a464f9dd676ac85f9ed916e7da209c122ddb4c30bbecd7d8581b86f06", "ScKit-baebbb0c1fbdf6f9"));
                break;
            case 3:
                logger.getInfoLogger().log(
                        StringDecoder.StringDecryptor("ScKit-acd5f7965add8effb4bdcebd0e43d89ddd288157347c31382489d2b8a67559713358f82b5aff067ab6b02e3f3fbc1d970661b0dd1f6938070731715285de4325d881a1ae581e272a94064a36db12e255", "ScKit-baebbb0c1fbdf6f9"));
                break;
            case 4:
                logger.getInfoLogger().log(
                        StringDecoder.StringDecryptor("ScKit-8aa7cc2a615afcc9ad8c69a862b4ed8ae089c51a7f465518d21630a60257ddedddf42829f30a3de693ce60044c7c4ba1", "ScKit-692bf3286f5014f1"));
                break;
            case 5:
                logger.verbose().log(
                        StringDecoder.StringDecryptor("ScKit-8aa7cc2a615afcc9ad8c69a862b4ed8ae089c51a7f465518d21630a60257ddedb6772d7e4f1663c4c15b92f79ae51e213b6db94f3317bf311ad5894f2e50a58b", "ScKit-692bf3286f5014f1"));
                break;
            case 6:
                logger.getLocalWarningLogger().log(
                        StringDecoder.StringDecryptor("ScKit-8aa7cc2a615afcc9ad8c69a862b4ed8ad503f1881c684712751b6b14ed2852d4414a3fee014469182b972690f99733947ab53f4f397ad17feac37d62f227130d433b2577a2a2877018e3733cc028c02b290a781f23e1569b16b6ecf3cafd302515cf1391e55cae926e5ee25b02f3cf5d54b5bbab172db1f56e2be5cbfd1dc4cb3d20f49ca2a8e3120219a59e48dfd0ff8f19b70b0b08091a904df3c1b916be1b", "ScKit-692bf3286f5014f1"));
                break;
            case 7:
                logger.getInfoLogger().log(
                        StringDecoder.StringDecryptor("ScKit-8aa7cc2a615afcc9ad8c69a862b4ed8ae089c51a7f465518d21630a60257dded8dbf31ad865e633b105fa1b387525985947b0f664ab474cc94157bfd2c5e1642", "ScKit-692bf3286f5014f1"));
                break;
            default:
                logger.getInfoLogger().log(
                        StringDecoder.StringDecryptor("ScKit-8aa7cc2a615afcc9ad8c69a862b4ed8a630aa3bf9f70c65c3f87fc7ee79a1b400eec18666e6c4d9f3e075ac857de8c29af35d31be3ded7e0283707e1c732ffb2", "ScKit-692bf3286f5014f1"));
                break;
        }
        // All three ids start as "" so they stay non-null even when the resource lookups throw
        // partway through.
        this.gmpAppId = "";
        this.gaAppId = "";
        this.resourceAppId = "";
        this.manager.getAppServices();
        // This early value can be overwritten by the resource lookups below; it survives only when
        // those branches do not assign gaAppId.
        if (useAppIdAsGaAppId) {
            this.gaAppId = this.manager.getAppId();
        }
        // An IllegalStateException from any lookup is logged in the catch, and the ids keep
        // whatever values were assigned before the throw.
        try {
            ResourceLookupFlag.load();
            // RESOURCE_PACKAGE_LOOKUP chooses between a lookup scoped to the app store id and a
            // plain resource lookup in the app's own context.
            boolean useResourcePackage = this.manager.getFeatureFlags().getBoolean((String) null, ConfigKeys.RESOURCE_PACKAGE_LOOKUP);
            String gmpAppIdName = StringDecoder.StringDecryptor("ScKit-55de777bde945af2bea66294e6d3b0e0", "ScKit-baebbb0c1fbdf6f9");
            String gmpAppIdValue;
            if (useResourcePackage) {
                gmpAppIdValue = ResourceStrings.getLocalizedString(this.manager.getContext(), gmpAppIdName, this.manager.getAppStoreId());
            } else {
                gmpAppIdValue = ResourceStrings.loadStringResource(this.manager.getContext(), gmpAppIdName);
            }
            // `true != isEmpty` keeps a non-empty value and turns null or empty into "".
            this.gmpAppId = true != TextUtils.isEmpty(gmpAppIdValue) ? gmpAppIdValue : "";
            Diagnostics.load();
            boolean resourceAppIdEnabled = this.manager.getFeatureFlags().getBoolean((String) null, ConfigKeys.RESOURCE_APP_ID);
            String gaAppIdName = StringDecoder.StringDecryptor("ScKit-a4bcab7d9cd08a74021c534097c8ad76", "ScKit-c63ffa1e94b312fa");
            // With RESOURCE_APP_ID on, the resource app id is read first, and the ga id is then
            // read from resources in the same way the resource app id was read.
            if (resourceAppIdEnabled) {
                ResourceLookupFlag.load();
                if (this.manager.getFeatureFlags().getBoolean((String) null, ConfigKeys.RESOURCE_PACKAGE_LOOKUP)) {
                    String resourceAppIdName = StringDecoder.StringDecryptor("ScKit-986da7dcc3aae21d2cac22c12da5e056", "ScKit-c63ffa1e94b312fa");
                    Context context = this.manager.getContext();
                    String appStoreId = this.manager.getAppStoreId();
                    Preconditions.checkNotNull(context);
                    Resources resources = context.getResources();
                    // An empty app store id falls back to the package name that ResourceUtils
                    // reports for resources.
                    if (TextUtils.isEmpty(appStoreId)) {
                        appStoreId = ResourceUtils.getPackageNameForResources(context);
                    }
                    String stringResource = ResourceUtils.getStringResource(resourceAppIdName, resources, appStoreId);
                    this.resourceAppId = true != TextUtils.isEmpty(stringResource) ? stringResource : "";
                    // The ga id is read only when the gmp id or the resource id was found; for
                    // example, with both "" the ga id keeps the value from the earlier step, or
                    // "".
                    if (!TextUtils.isEmpty(gmpAppIdValue) || !TextUtils.isEmpty(stringResource)) {
                        this.gaAppId = ResourceUtils.getStringResource(gaAppIdName, resources, appStoreId);
                    }
                } else {
                    String resourceAppIdName = StringDecoder.StringDecryptor("ScKit-986da7dcc3aae21d2cac22c12da5e056", "ScKit-c63ffa1e94b312fa");
                    ResourceStringLookup resourceStringLookup = new ResourceStringLookup(this.manager.getContext());
                    String stringResource2 = resourceStringLookup.getStringResource(resourceAppIdName);
                    this.resourceAppId = true != TextUtils.isEmpty(stringResource2) ? stringResource2 : "";
                    if (!TextUtils.isEmpty(gmpAppIdValue) || !TextUtils.isEmpty(stringResource2)) {
                        this.gaAppId = resourceStringLookup.getStringResource(gaAppIdName);
                    }
                }
            } else if (!TextUtils.isEmpty(gmpAppIdValue)) {
                ResourceLookupFlag.load();
                if (this.manager.getFeatureFlags().getBoolean((String) null, ConfigKeys.RESOURCE_PACKAGE_LOOKUP)) {
                    Context context = this.manager.getContext();
                    String appStoreId = this.manager.getAppStoreId();
                    Preconditions.checkNotNull(context);
                    this.gaAppId = ResourceUtils.getStringResource(gaAppIdName, context.getResources(),
                            TextUtils.isEmpty(appStoreId) ? ResourceUtils.getPackageNameForResources(context) : appStoreId);
                } else {
                    this.gaAppId = new ResourceStringLookup(this.manager.getContext()).getStringResource(gaAppIdName);
                }
            }
            // State 0 also logs the package name with the gmp id, or with the ga id when the gmp
            // id is empty.
            if (enablementState == 0) {
                LevelLogger levelTwoDefault = this.manager.getLogger().verbose();
                String message7 = StringDecoder.StringDecryptor("ScKit-0a41f72dfb964b69f80e03e60a8f788fe084b29fa3b1e17cd9903714bd68b5d3a73b16df2ecb5da50b3f5a3720dc5eedb7d76750f76f460eb5932f167c6c08d8", "ScKit-3313770a81aeb17e");
                String currentAppId = this.appId;
                String maxClamp = TextUtils.isEmpty(this.gmpAppId) ? this.gaAppId : this.gmpAppId;
                levelTwoDefault.log(message7, currentAppId, maxClamp);
            }
        } catch (IllegalStateException e) {
            LevelLogger levelSixDefault4 = this.manager.getLogger().getErrorLogger();
            Object wrap4 = Digest.wrap(packageName);
            String message8 = StringDecoder.StringDecryptor("ScKit-c6c74692e288ea9bc8840ddb6f74d08e9d0d472eb765c2ce6391accc34cfec04101284782bcd06dd9f6214e13733c87ac20bcaac2d994311f1d745bc92fbee2c", "ScKit-3313770a81aeb17e");
            levelSixDefault4.log(message8, wrap4, e);
        }
        // Cleared before re-evaluation, so an empty or invalid list leaves no list from an earlier
        // run.
        this.blockedEvents = null;
        this.manager.getAppServices();
        List<String> blockedList = this.manager.getFeatureFlags().getMetadataStringList(StringDecoder.StringDecryptor("ScKit-31d330ce772a537dfd42cfdad53eb47b4203b1ee6761929b5b4f52955c834698", "ScKit-3313770a81aeb17e"));
        if (blockedList != null) {
            // An empty list only produces a warning; blockedEvents stays null.
            if (blockedList.size() == 0) {
                this.manager.getLogger().getLocalWarningLogger().log(
                        StringDecoder.StringDecryptor("ScKit-46153ad369deefd0d5cf1b97a0f4c94f9415dec1634d4fde723c712bea93f09b7910d2ed8c2e43518277ee765332d31b", "ScKit-3313770a81aeb17e"));
            } else {
                // The list is kept only when every entry is a valid name
                boolean allValid = true;
                Iterator<String> it = blockedList.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    // The first invalid entry ends the loop. For example, with three entries where
                    // the second fails, the third is never checked and blockedEvents stays null.
                    if (!this.manager.getHelper().isValidNameWithUnderscore(StringDecoder.StringDecryptor("ScKit-b1874e5b312b374131e91b7504ec69f11738843826064baddb1ec606b8b5a20c", "ScKit-7ad26628512a758a"), next)) {
                        allValid = false;
                        break;
                    }
                }
                if (allValid) {
                    this.blockedEvents = blockedList;
                }
            }
        }
        // The instant-app check needs the context's PackageManager, so it runs only when one was
        // available above.
        if (packageManager != null) {
            this.instantAppFlag = InstantAppDetector.isInstantApp2(this.manager.getContext()) ? 1 : 0;
            return;
        }
        this.instantAppFlag = 0;
    }

    /**
     * Builds one EventRequest from the started fields, the cached or newly computed signature
     * hash, enablement and first-run state, an optional reflected value, timestamps and flag-gated
     * extras; metadataArgument is passed through unchanged as the eighth argument.
     */
    public final EventRequest buildMetadata(String metadataArgument) {
        // checkThread runs before any field is read; the signature step below also runs
        // HashUtils.checkThread.
        checkThread();
        String appId2 = getAppId();
        String gmpAppId2 = getGmpAppId();
        checkStarted();
        String resourceAppId2 = this.appName;
        checkStarted();
        long versionCodeValue = (long) this.versionCode;
        checkStarted();
        // appStore is checked with Preconditions.checkNotNull before it is copied into the
        // request.
        Preconditions.checkNotNull(this.appStore);
        String resourceAppId3 = this.appStore;
        this.manager.getFeatureFlags();
        checkStarted();
        checkThread();
        long signature = this.signatureHash;
        boolean notFirstRun = false;
        // Zero means not yet computed, so this block runs on the first call after onStart and
        // again whenever the stored result is 0.
        if (signature == 0) {
            HashUtils helper = this.manager.getHelper();
            Context context = this.manager.getContext();
            String packageName = this.manager.getContext().getPackageName();
            helper.checkThread();
            Preconditions.checkNotNull(context);
            Preconditions.checkNotEmpty(packageName);
            PackageManager packageManager = context.getPackageManager();
            MessageDigest md5Digest = HashUtils.getDigest();
            // -1 is the result when no digest is available or the package has no signatures;
            // because it is non-zero, it is cached and not retried.
            signature = -1;
            if (md5Digest == null) {
                helper.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-95be09aa03e317e0ec9d83d026a272aaf799e299bfb4e3410490d4284e597171", "ScKit-1b8ec0c48eaa9faa"));
            } else if (packageManager != null) {
                try {
                    // When isSignedBy returns true the hash is 0, so it is recomputed on every
                    // later call, as are the name-not-found and no-PackageManager cases.
                    if (!helper.isSignedBy(context, packageName)) {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which fills
                        // packageInfo.signatures.
                        PackageInfo packageInfo = PackageHelperProvider.getHelper(context).getPackageInfo(helper.manager.getContext().getPackageName(), 64);
                        if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                            // Only the first signature is hashed; HashUtils.bytesToLong folds the
                            // digest bytes into the long that is stored.
                            signature = HashUtils.bytesToLong(md5Digest.digest(packageInfo.signatures[0].toByteArray()));
                        } else {
                            helper.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-ffed87eb13ca1b0b5cbdcaa25952b8622306f8e9fec72943764aa8e6b730be25", "ScKit-1b8ec0c48eaa9faa"));
                        }
                    } else {
                        signature = 0;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    helper.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-28d39e1671988c050f3fb3aadb71e154bb476672ccccd5af515550c4d33e1558", "ScKit-1b8ec0c48eaa9faa"), e);
                    signature = 0;
                }
            } else {
                signature = 0;
            }
            this.signatureHash = signature;
        }
        boolean isEnabled = this.manager.isEnabled();
        // notFirstRun is the inverse of the stored firstRun preference.
        if (!this.manager.getPreferences().firstRun) {
            notFirstRun = true;
        }
        String reflectedValue = null;
        checkThread();
        // The reflective lookup runs only when the manager is enabled and the
        // REFLECTION_LOOKUP_DISABLED flag is false; otherwise reflectedValue stays null.
        if (this.manager.isEnabled()) {
            ReflectionLookupFlag.load();
            if (!this.manager.getFeatureFlags().getBoolean((String) null, ConfigKeys.REFLECTION_LOOKUP_DISABLED)) {
                try {
                    Class<?> loadClass = this.manager.getContext().getClassLoader().loadClass(StringDecoder.StringDecryptor("ScKit-8de322e401a4e5e59c05a82f0eed296c4c0f6f8a323b88222ce604538393457e24d374884ac82c2e1422862e413b64c3", "ScKit-19bf7317fcb9ee51"));
                    if (loadClass != null) {
                        Object instance = null;
                        try {
                            // A static method taking a Context is invoked with a null receiver;
                            // any failure is logged, instance stays null, and the second call is
                            // skipped.
                            instance = loadClass.getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-e8d484f11b9ad03c99a9ff4830660857", "ScKit-19bf7317fcb9ee51"), new Class[]{Context.class}).invoke((Object) null, new Object[]{this.manager.getContext()});
                        } catch (Exception unused) {
                            LevelLogger levelFiveFlagged = this.manager.getLogger().getRemoteWarningLogger();
                            String message = StringDecoder.StringDecryptor("ScKit-1a84c0c478108ea2c507a167c63c37765dcc49cfd1b987e9f08f302969bf4dbacd1cb97bb9768f6da43f1290448a1f5f", "ScKit-19bf7317fcb9ee51");
                            levelFiveFlagged.log(message);
                        }
                        if (instance != null) {
                            try {
                                // A no-argument instance method is invoked on the object returned
                                // above, and its result is cast to String; any failure is logged
                                // and the value stays null.
                                reflectedValue = (String) loadClass.getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-9e924bf1b2245d6ad370e55b43a334824a92b82e61fa2da7f09109695f96e193", "ScKit-19bf7317fcb9ee51"), new Class[0]).invoke(instance, new Object[0]);
                            } catch (Exception unused3) {
                                LevelLogger levelFiveSecure = this.manager.getLogger().getLocalWarningLogger();
                                String message2 = StringDecoder.StringDecryptor("ScKit-720dfa6fe9de319aa4eb4b719f0b91b7e5e89a8e865fd11c9339f984c989de7a87a9eba49a00b44c5f72765e04e5a70f", "ScKit-19bf7317fcb9ee51");
                                levelFiveSecure.log(message2);
                            }
                        }
                    }
                } catch (ClassNotFoundException unused2) {
                    // The class is optional; without it the value stays null
                }
            } else {
                this.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-82c9c1af6b2e671dfeeafe9d1c02197283423f5d8d3717820f4b62945040777d", "ScKit-1b8ec0c48eaa9faa"));
            }
        }
        ComponentContext appMeasurementManager = (ComponentContext) this.manager;
        Long storedTime = appMeasurementManager.getPreferences().storedTimestamp.get();
        // A stored timestamp of 0 means none was saved, so the manager's start time is used;
        // otherwise the earlier of the two is used. For example, start 5000 with stored 3000 gives
        // 3000, and stored 0 gives 5000.
        long startTime = storedTime.longValue() == 0 ? appMeasurementManager.startTimestamp : Math.min(appMeasurementManager.startTimestamp, storedTime.longValue());
        checkStarted();
        int instantApp = this.instantAppFlag;
        boolean booleanSetting = this.manager.getFeatureFlags().isFeatureNotDisabled();
        ConfigStore preferences = this.manager.getPreferences();
        preferences.checkThread();
        // Defaults to false when the preference has never been written.
        boolean storedBoolean = preferences.getPrefs().getBoolean(StringDecoder.StringDecryptor("ScKit-6251319d5abec52cf5e3780e559a332eb9d27ca1a7b19c94777c7fe699e6ae17", "ScKit-19bf7317fcb9ee51"), false);
        checkStarted();
        String gaAppIdValue = this.gaAppId;
        Boolean flagValue = this.manager.getFeatureFlags().getMetadataBoolean(StringDecoder.StringDecryptor("ScKit-ccf0394124a28526b56abd226a45f73822bb9f266f956d3f348ba1d3b0c4728ae8afd11968b02b53f592c159ca3ecf750c146f7ad967d83141bd9412f4f572c5", "ScKit-bbe7de4411ce1799"));
        // Inverts the metadata boolean while keeping null: null gives null, true gives FALSE, and
        // false gives TRUE.
        Boolean invertedFlag = flagValue == null ? null : !flagValue.booleanValue() ? Boolean.TRUE : Boolean.FALSE;
        long installTime = this.installTimeMs;
        List<String> list = this.blockedEvents;
        String resourceAppIdValue = null;
        Diagnostics.load();
        // resourceAppIdValue is sent as null rather than "" when RESOURCE_APP_ID is off.
        if (this.manager.getFeatureFlags().getBoolean((String) null, ConfigKeys.RESOURCE_APP_ID)) {
            resourceAppIdValue = getResourceAppId();
        }
        String storedState = "";
        StoredStateFlag.load();
        // storedState stays "" unless STORED_STATE_PARAM is on, in which case it is the filter's
        // settings string.
        if (this.manager.getFeatureFlags().getBoolean((String) null, ConfigKeys.STORED_STATE_PARAM)) {
            storedState = this.manager.getPreferences().getFilter().toSettingsString();
        }
        // The argument order must match the EventRequest constructor. The 37000 and 0 values are
        // fixed constants passed through unchanged.
        return new EventRequest(appId2, gmpAppId2, resourceAppId2, versionCodeValue, resourceAppId3, 37000L, signature, metadataArgument, isEnabled, notFirstRun, reflectedValue, 0L, startTime, instantApp, booleanSetting, storedBoolean, gaAppIdValue, invertedFlag, installTime, list, resourceAppIdValue, storedState);
    }

    /**
     * Valid only after onStart; checkStarted guards the read, and Preconditions.checkNotNull
     * enforces the non-null result.
     */
    public final String getAppId() {
        checkStarted();
        Preconditions.checkNotNull(this.appId);
        return this.appId;
    }

    /**
     * Always "" or a resource value once onStart has run, because onStart resets this field before
     * its lookups.
     */
    public final String getGmpAppId() {
        checkStarted();
        Preconditions.checkNotNull(this.gmpAppId);
        return this.gmpAppId;
    }

    /**
     * The only id getter without a null check, matching the field, which may hold a raw lookup
     * result.
     */
    public final String getGaAppId() {
        checkStarted();
        return this.gaAppId;
    }

    /**
     * Returns "" unless the RESOURCE_APP_ID branch of onStart found a value.
     */
    public final String getResourceAppId() {
        checkStarted();
        Preconditions.checkNotNull(this.resourceAppId);
        return this.resourceAppId;
    }

    /**
     * Returns Integer.MIN_VALUE when onStart could not read PackageInfo.
     */
    public final int getVersionCode() {
        checkStarted();
        return this.versionCode;
    }

    /**
     * Returns 1 for an instant app, otherwise 0.
     */
    public final int getInstantAppFlag() {
        checkStarted();
        return this.instantAppFlag;
    }

    /**
     * No checkStarted here, so this can be called before onStart and then returns null, which is
     * the same value callers get when the list was empty or invalid.
     */
    public final List<String> getBlockedEvents() {
        return this.blockedEvents;
    }
}
