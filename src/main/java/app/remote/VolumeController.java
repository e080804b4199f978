/*
 * Holds one process-wide controller that connects to a remote service and exposes its handles; it
 * is created on the main thread from a provider class named in the app's manifest meta-data. The
 * constructor builds a key-to-binder map from the session helper and the supplied modules and
 * passes it to ConnectionManager. It then wraps the returned result and service handles, leaving
 * either one null when its remote call fails. A summary request is sent during construction, while
 * onBundleReceived later fills prefs and sessionInfo, which dispatchBundle reads. onKeyEvent turns
 * volume key presses into volume steps on the connected media session through adjustVolume.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import app.auth.common.Preconditions;
import app.client.support.RemoteClient;
import app.client.support.TagLogger;
import app.device.checks.PlatformCheck;
import app.media.session.store.CastStrings;
import app.media.session.store.CastUtils;
import app.media.session.store.ConnectionManager;
import app.media.session.store.ConsentSettings;
import app.media.session.store.LogEvent;
import app.media.session.store.SerializableMessage;
import app.media.session.store.SessionCallbackBridge;
import app.media.session.store.SessionInfo;
import app.media.session.store.SessionTracker;
import app.permissions.PackageHelperProvider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.strings.StringDecoder;

public class VolumeController {
    public static final TagLogger log = new TagLogger(StringDecoder.StringDecryptor("ScKit-94152229445805d255ecbfd5d4441b52", "ScKit-21888bcd3e0e936e"));
    /**
     * Monitor for the second check in getOrCreateInstance, so that two callers cannot both
     * construct a controller.
     */
    public static final Object lock = new Object();
    /**
     * Stays null until getOrCreateInstance succeeds; getInstance returns it as is.
     */
    public static VolumeController instance = null;
    public final Context appContext;
    public final List<BinderProvider> modules;
    public final ServiceQueryApi remoteService;
    /**
     * Null when the service gave no service handle, so every user of this field must handle null.
     */
    public final ServiceBridge volumeManager;
    public final MediaRouteOptions config;
    /**
     * Null when fetching the result handle threw RemoteException.
     */
    public final RemoteProxy remoteProxy;
    public SessionCallbackBridge options;
    public ConsentSettings sessionHelper;
    /**
     * Assigned only in onBundleReceived when one of its flags is set; until then it is null, and
     * so is sessionInfo.
     */
    public SharedPreferences prefs;
    public SessionInfo sessionInfo;

    /**
     * The order matters: the session helper must exist before buildBinderMap runs, and the service
     * must exist before either handle can be queried from it.
     */
    public VolumeController(Context context, MediaRouteOptions mediaRouteOptions, List<BinderProvider> list, SessionCallbackBridge sessionOptions) throws InitializationException {
        String TAG = StringDecoder.StringDecryptor("ScKit-ab47c195ffc2c17a8d30fa38f057ee827d5c90497a3d8d601feb5e4106f95bfc", "ScKit-21888bcd3e0e936e");
        this.appContext = context.getApplicationContext();
        this.config = mediaRouteOptions;
        this.options = sessionOptions;
        this.modules = list;
        // Sets sessionHelper, which buildBinderMap reads on the next line, so moving this call
        // below it would drop the helper's binder from the map.
        this.initSessionHelper();
        this.remoteService = ConnectionManager.createService(this.appContext, mediaRouteOptions, this.options, this.buildBinderMap());
        ResultHandle start;
        try {
            // A RemoteException here is logged and turned into a null handle, so construction
            // continues without a proxy.
            start = this.remoteService.getResultHandle();
        } catch (RemoteException remoteException) {
            log.debugWithThrowable(remoteException, TAG, StringDecoder.StringDecryptor("ScKit-bb6fcd4c20f22bedac1460f36b11c455f846ae7c19e99a4e5c282d6c0ce3d50c", "ScKit-21888bcd3e0e936e"), ServiceQueryApi.class.getSimpleName());
            start = null;
        }
        this.remoteProxy = start == null ? null : new RemoteProxy(start);
        ServiceEndpoint remoteControl;
        try {
            remoteControl = this.remoteService.getServiceHandle();
        } catch (RemoteException remoteException) {
            log.debugWithThrowable(remoteException, TAG, StringDecoder.StringDecryptor("ScKit-1db59d5028ea269b713d9bcc8cc004500315dbeddcc8e737a0ddd673b6592ee0", "ScKit-21888bcd3e0e936e"), ServiceQueryApi.class.getSimpleName());
            remoteControl = null;
        }
        // The bridge gets the application context so that it does not hold on to the caller's
        // context.
        this.volumeManager = remoteControl != null ? new ServiceBridge(remoteControl, this.appContext) : null;
        if (this.volumeManager != null) {
            // Created only when a bridge exists and not stored. This is
            // app.remote.ConsentSettings, a different type from the imported one held in
            // sessionHelper.
            new app.remote.ConsentSettings(this.config, this.volumeManager, getPreferenceStore(this.appContext));
        }
        // Asks a new RemoteClient for three values and registers a success listener bound to this
        // controller, so the result arrives asynchronously after construction.
        getPreferenceStore(this.appContext).requestSummary(new String[]{StringDecoder.StringDecryptor("ScKit-f1d66ffd3fa90824dc85c04ac5dfda9c6d0078615dd520822f267410cfc42fa3393744e130963a7e585f8342cd1412150e361c6e88e1d74cf7395df6cf0220fa67a2eb4d0937c37bb034179b11dbef5a", "ScKit-21888bcd3e0e936e"), StringDecoder.StringDecryptor("ScKit-f1d66ffd3fa90824dc85c04ac5dfda9c6d0078615dd520822f267410cfc42fa3b24c7fa7025b0b4af953cb05a1b4f604fe6ec1b37575257616e75576e763f950", "ScKit-21888bcd3e0e936e"), StringDecoder.StringDecryptor("ScKit-f1d66ffd3fa90824dc85c04ac5dfda9c6d0078615dd520822f267410cfc42fa34d659f86e888916b0ab5bd26843bbd549c13af104b0540a5c19c832ebc9c1041008669e71d778fb55c8459768a792f27", "ScKit-21888bcd3e0e936e")}).addOnSuccessListener(new BundleCallback(this));
    }

    /**
     * Acts only when isUp is true, which onKeyEvent passes as "key is pressed down", so key-up
     * events change nothing. The amount may be negative to lower the volume, and I/O or state
     * errors are logged rather than thrown.
     */
    public static boolean adjustVolume(CastMediaSession decoders, double amount, boolean isUp) {
        if (isUp) {
            try {
                double currentVolume = decoders.getVolume() + amount;
                // Only the upper bound is enforced. For example, 0.9 + 0.2 = 1.1 is sent as 1.0,
                // while 0.1 - 0.2 is sent unchanged as -0.1.
                if (currentVolume > 1.0d) {
                    currentVolume = 1.0d;
                }
                decoders.setVolume(currentVolume);
            } catch (IOException | IllegalStateException error) {
                log.error(StringDecoder.StringDecryptor("ScKit-2706e2ce2577bd9dc4891ff73c09239ee880f399ca9e90707d6ee2b3a9be28fcfb87caa03017bb19d9a57284e3f1ac62", "ScKit-133ee075f6ef2a1c"), error);
            }
        }
        // Returns true in every case, including when nothing was changed or the set call failed.
        return true;
    }

    /**
     * Does not create anything, so it returns null if getOrCreateInstance has not yet succeeded.
     */
    public static VolumeController getInstance() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-002741a94233de6cf072020367b2ef34fb6f5eccfa2ea51a1c6833fda99da29d587b4e51f85d457f38cc343600188cb2", "ScKit-21888bcd3e0e936e"));
        return instance;
    }

    public static VolumeController getOrCreateInstance(Context context) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-002741a94233de6cf072020367b2ef34fb6f5eccfa2ea51a1c6833fda99da29d587b4e51f85d457f38cc343600188cb2", "ScKit-21888bcd3e0e936e"));
        // The first check skips the lock once an instance exists, and the second check inside the
        // lock stops a caller that waited from building a second controller.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Options and providers both come from the same manifest-named provider
                    // object, each given the application context.
                    TimeUtil loadConfigFromManifest = loadConfigFromManifest(context.getApplicationContext());
                    try {
                        instance = new VolumeController(context, loadConfigFromManifest.getOptions(context.getApplicationContext()), loadConfigFromManifest.getProviders(context.getApplicationContext()), new SessionCallbackBridge(MediaRouter.getInstance(context)));
                    } catch (InitializationException exception) {
                        // The checked failure is rethrown unchecked, and getInstanceSafely relies
                        // on catching it.
                        throw new RuntimeException(exception);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Turns any RuntimeException during creation, including manifest lookup errors, into a logged
     * error and a null return.
     */
    public static VolumeController getInstanceSafely(Context context) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-c1824289ff3463102b427d90169bd13770bf286b16f42f5a090ab3d0cf665640267b7ffa65bd9e7d4e6d3dfcb31c2342", "ScKit-133ee075f6ef2a1c"));
        try {
            return getOrCreateInstance(context);
        } catch (RuntimeException error) {
            log.error(StringDecoder.StringDecryptor("ScKit-139d531e42873b7a9d2a6aaf859bcb3b36302cc663ffe2b46ee9dd2cd2207ebb64f830cb8ec7e2d25ad090e18ae6a55f20169c06d623083792c13fe6977d64aaba07c36827e5e5c33c0b01fcde5a6a8b387e270d961e1f3e983f639e627a44f80de188c4919f58a64c52c47d2bf6f4208e3e0c82a323406a7746c9e485e50248fedda7fc3812c65cf172bbb879eaa35acbb03b0a6a6347eba9017abe4debfad9", "ScKit-133ee075f6ef2a1c"), error);
            return null;
        }
    }

    // Instantiates the provider class named in the app's manifest meta-data.
    public static TimeUtil loadConfigFromManifest(Context context) {
        try {
            Bundle bundle = PackageHelperProvider.getHelper(context).getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A null bundle is only logged here; the next line then throws NullPointerException,
            // which the catch below turns into IllegalStateException.
            if (bundle == null) {
                log.error(StringDecoder.StringDecryptor("ScKit-e73bdd964cab84efc1d08cf217327698", "ScKit-133ee075f6ef2a1c"));
            }
            String string = bundle.getString(StringDecoder.StringDecryptor("ScKit-943050037d800d7f206857c0b7aa7370a09dadf393630984355742163db781659a75b55841874cbf19ef97ae6e3db52b075545464872f91192def5a0c602a296bb8db98ed010cf8c65b9adce32d8be08", "ScKit-133ee075f6ef2a1c"));
            // A missing meta-data entry throws IllegalStateException directly, because that type
            // is not among the caught exceptions.
            if (string == null) {
                throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-14d9721442298bf4301975e3fe61f9b1cef15f76efb26f7fc05f723ca13af3480284bb26514845468c09b4fc6eca2977205503c760f2657eb89506bd356ecf586838dcd10ead58030e78c05df0736c64565bc0c2ec76807be34273716b57ec02f6c0eff6a13a94e40b6b62d1d825e60a971da572c9f54dd0e30df60d582afeb01d36c80e9e90bfd82b8a20bdbb77f99b30a91755e5489455335a6f318a392aab8b692830b64700a2edeeccd1e19b6b54ef5e922cf2004e2cbea362d63177bc3ce612e0b2c651fb924e1118fca0221c7a", "ScKit-133ee075f6ef2a1c"));
            }
            // The class needs a no-argument constructor and must extend TimeUtil. If it does not
            // extend TimeUtil, asSubclass throws ClassCastException, which is not caught here.
            return (TimeUtil) Class.forName(string).asSubclass(TimeUtil.class).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException | NullPointerException | InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException exception) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-db80fd643ba56713226574ba9e0df5da4723f27a247ae9853c3d24894b8eebac835d2bd3360378111353713ae2d9b83d", "ScKit-133ee075f6ef2a1c"), exception);
        }
    }

    /**
     * Returns a new client on every call, so callers share no state through it.
     */
    public static RemoteClient getPreferenceStore(Context context) {
        return new RemoteClient(context);
    }

    public final void onBundleReceived(Bundle receivedBundle) {
        // Nothing happens unless the static SessionInfo.enabled flag is set, whatever the bundle
        // holds.
        if (SessionInfo.enabled) {
            // The change path also needs a service bridge, because dispatchBundle later attaches a
            // tracker to volumeManager.
            boolean changeInfoFlag = receivedBundle.getBoolean(StringDecoder.StringDecryptor("ScKit-8a2f03f5fe543aee7d5fa0dfd48bbdc74631d1c280d82f3a524dfcfd5d02c5d219e45ab3393f9c69588b4ee3a3240db92c7700403e4d1618c9ddbad8c17bed92310b5dbe7acfa5fe15135bebacf6c6ce", "ScKit-f98480d96902025a")) && this.volumeManager != null;
            boolean clearInfoFlag = receivedBundle.getBoolean(StringDecoder.StringDecryptor("ScKit-8a2f03f5fe543aee7d5fa0dfd48bbdc74631d1c280d82f3a524dfcfd5d02c5d20c4aa374909fc40f46ece117a001a05d059d2e6e725697c2423505b469ebbed1e1f56eb7c7e6249797090ba5e272575c", "ScKit-f98480d96902025a"));
            if (changeInfoFlag || clearInfoFlag) {
                String appId = this.appContext.getPackageName();
                // The preferences file name is formatted with Locale.ROOT from the package name
                // and a second fixed string, so the name does not change with the device locale.
                this.prefs = this.appContext.getApplicationContext().getSharedPreferences(String.format(Locale.ROOT, StringDecoder.StringDecryptor("ScKit-ce055672598464984a15a7086bdddf07", "ScKit-f98480d96902025a"), new Object[]{this.appContext.getPackageName(), StringDecoder.StringDecryptor("ScKit-e8c29bffb6ff63914ea716c7ec9833927089a64fbe8f30a4faccf51bfb69d78d", "ScKit-f98480d96902025a")}), 0);
                // The transport runtime must be initialized before getInstance is called on the
                // next line.
                TransportRuntime.initialize(this.appContext);
                // Rebuilds sessionInfo from the preferences, a transport that serializes LogEvent
                // to bytes, and a long read from the same bundle.
                this.sessionInfo = SessionInfo.create(this.prefs, TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE).getTransport(StringDecoder.StringDecryptor("ScKit-2f4debe4e960c043c7773455e665bda8", "ScKit-f98480d96902025a"), LogEvent.class, SerializableMessage::toByteArray), receivedBundle.getLong(StringDecoder.StringDecryptor("ScKit-8a2f03f5fe543aee7d5fa0dfd48bbdc74631d1c280d82f3a524dfcfd5d02c5d26d26f5e72fe9999af0f1f962160ffb35e4ef8c9678bfb6e486e0e24ed4288a77", "ScKit-f98480d96902025a")));
                if (changeInfoFlag) {
                    // The detail request's listener is bound to this controller; prefs and
                    // sessionInfo are already set at this point for any code it reaches.
                    getPreferenceStore(this.appContext).requestDetail(new String[]{StringDecoder.StringDecryptor("ScKit-8a2f03f5fe543aee7d5fa0dfd48bbdc7e526110da06438063895ccf38aefca96613c584e061e2b9fd4da4ffeef26f69bbc182a660689573e468a452a30cf4c102b9789129eef4194733dd30f85aabdeb", "ScKit-f98480d96902025a"), StringDecoder.StringDecryptor("ScKit-8a2f03f5fe543aee7d5fa0dfd48bbdc7e526110da06438063895ccf38aefca96613c584e061e2b9fd4da4ffeef26f69bbc182a660689573e468a452a30cf4c102baf942a875a043625697fe3b400d026326453b3952be7545e6a72eaf9f616e7", "ScKit-f98480d96902025a")}).addOnSuccessListener(new BundleCallbackAdapter(this));
                }
                if (clearInfoFlag) {
                    // Set up with the same prefs and sessionInfo just created, then records the
                    // init event.
                    CastUtils.initialize(this.prefs, this.sessionInfo, appId);
                    CastUtils.logEvent(CastStrings.INIT_EVENT);
                }
            }
        }
    }

    /**
     * Reads prefs and sessionInfo as onBundleReceived left them, which is null if neither flag was
     * ever set.
     */
    public final void dispatchBundle(Bundle bundle) {
        String appId = this.appContext.getPackageName();
        new SessionTracker(this.prefs, this.sessionInfo, bundle, appId).attach(this.volumeManager);
    }

    /**
     * Callbacks are registered on the service bridge, which is built in the constructor only when
     * a service handle was returned.
     */
    public void addCallback(BitmapCallback bitmapCallback) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-c1824289ff3463102b427d90169bd13770bf286b16f42f5a090ab3d0cf665640267b7ffa65bd9e7d4e6d3dfcb31c2342", "ScKit-133ee075f6ef2a1c"));
        Preconditions.checkNotNull(bitmapCallback);
        this.volumeManager.addCallback(bitmapCallback);
    }

    /**
     * Builds the key-to-binder map passed to ConnectionManager. The session helper's entry goes in
     * first, so a module using the same key also fails the uniqueness check.
     */
    public final Map<String, IBinder> buildBinderMap() {
        HashMap<String, IBinder> hashMap = new HashMap<>();
        if (this.sessionHelper != null) {
            hashMap.put(this.sessionHelper.getKey(), this.sessionHelper.getBinder());
        }
        // A null module list adds nothing, while a null module or an empty key fails its
        // precondition.
        if (this.modules != null) {
            for (BinderProvider module : this.modules) {
                Preconditions.checkNotNullWithMessage(module, StringDecoder.StringDecryptor("ScKit-11ec1868dd43e0c9135b00fa645c227b957e737b50f1a5786f804fca67a5c3cc293aabf970df5d1aad68edb638dc9808", "ScKit-92344315992e2b73"));
                String key = module.getKey();
                Preconditions.checkNotEmptyWithMessage(key, StringDecoder.StringDecryptor("ScKit-90e31d3abea397287e0dc908b685d72ea8e42976c80808ad5d84b3c7d09f7e631a8ec0b1133acb05a51d730ab35305687e0a55420918b2933cfada491e33dcdd", "ScKit-92344315992e2b73"));
                boolean isUnique;
                Object[] formatArgs;
                // For example, with modules keyed "a" and "a", the first is stored and the second
                // finds "a" present, so isUnique is false and the check fails with the formatted
                // key.
                if (!hashMap.containsKey(key)) {
                    isUnique = true;
                } else {
                    isUnique = false;
                }
                formatArgs = new Object[1];
                formatArgs[0] = key;
                Preconditions.checkArgumentWithMessage(isUnique, String.format(StringDecoder.StringDecryptor("ScKit-201fcc9e65881bf95fe20e57d8bd43e74f46115acb3fad1a9a2535f36b78a1bcedaeebc1878fe5061c7402a43d084986", "ScKit-92344315992e2b73"), formatArgs));
                hashMap.put(key, module.getBinder());
            }
        }
        return hashMap;
    }

    /**
     * The helper exists only when the options carry a non-empty application id; otherwise no
     * helper binder enters the map.
     */
    public final void initSessionHelper() {
        this.sessionHelper = !TextUtils.isEmpty(this.config.getApplicationId()) ? new ConsentSettings(this.appContext, this.config, this.options) : null;
    }

    public MediaRouteOptions getConfig() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-c1824289ff3463102b427d90169bd13770bf286b16f42f5a090ab3d0cf665640267b7ffa65bd9e7d4e6d3dfcb31c2342", "ScKit-133ee075f6ef2a1c"));
        return this.config;
    }

    /**
     * A RemoteException is logged and reported as false, so callers cannot tell a failed call from
     * a disabled service.
     */
    public final boolean isServiceAvailable() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-c80a5c976dab6b254d63fd527332a05a299e83d0a13c52cedcb70352793c39f0e08ab33328b3d2ca25fe556e8f88b5fe", "ScKit-92344315992e2b73"));
        try {
            return this.remoteService.isEnabled();
        } catch (RemoteException remoteException) {
            log.debugWithThrowable(remoteException, StringDecoder.StringDecryptor("ScKit-2d6e7db9c34f58ed449d64694a0a7f4917b0e8795a954767ff91d2127ad5a499", "ScKit-92344315992e2b73"), StringDecoder.StringDecryptor("ScKit-63432a6b9e2c67dce20f2bdffd00d6b38b34f1f3e417bf533bff17f77c0e2a27", "ScKit-92344315992e2b73"), ServiceQueryApi.class.getSimpleName());
            return false;
        }
    }

    /**
     * Converts the service's bundle into a selector, and returns null when the remote call throws.
     */
    public MediaRouteSelector getSessionToken() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-c1824289ff3463102b427d90169bd13770bf286b16f42f5a090ab3d0cf665640267b7ffa65bd9e7d4e6d3dfcb31c2342", "ScKit-133ee075f6ef2a1c"));
        try {
            return MediaRouteSelector.fromBundle(this.remoteService.getBundleResult());
        } catch (RemoteException remoteException) {
            TagLogger tagLogger = log;
            String STRING_KEY = StringDecoder.StringDecryptor("ScKit-ff14ce8cad804bfeab905099ba558ca568a232ddc0108254e46555ef0cb8be4a", "ScKit-133ee075f6ef2a1c");
            Object[] formatArgs = new Object[2];
            formatArgs[0] = STRING_KEY;
            formatArgs[1] = ServiceQueryApi.class.getSimpleName();
            tagLogger.debugWithThrowable(remoteException, StringDecoder.StringDecryptor("ScKit-8198d132887cf6d9615c1b7eca3cfd9b440038c5c367a5661ca0096c2c5e185f", "ScKit-133ee075f6ef2a1c"), formatArgs);
            return null;
        }
    }

    public ServiceBridge getVolumeManager() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-c1824289ff3463102b427d90169bd13770bf286b16f42f5a090ab3d0cf665640267b7ffa65bd9e7d4e6d3dfcb31c2342", "ScKit-133ee075f6ef2a1c"));
        return this.volumeManager;
    }

    public final RemoteProxy getRemoteProxy() {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-c80a5c976dab6b254d63fd527332a05a299e83d0a13c52cedcb70352793c39f0e08ab33328b3d2ca25fe556e8f88b5fe", "ScKit-92344315992e2b73"));
        return this.remoteProxy;
    }

    public boolean onKeyEvent(KeyEvent keyEvent) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-6c012c380ac5851678d4f8dd3d24cf0deeb02c5b6da7ac3441f07a65d09fd82afe4f247738ff5a32be80ffa0ba12a542", "ScKit-f98480d96902025a"));
        // When the platform check reports that the system handles volume, the event is left alone
        // and false is returned.
        if (!PlatformCheck.isSystemVolumeHandled() && this.volumeManager != null) {
            // volumeManager is null when the service returned no remote control; the event is
            // then not consumed.
            CastMediaSession remoteMediaClient = this.volumeManager.getTypedService();
            // An existing but disconnected session also leads to false, so the key falls through
            // to default handling.
            if (remoteMediaClient != null && remoteMediaClient.isConnected()) {
                // The configured threshold is the step size for a single key press.
                double deviceVolume = getConfig().getThreshold();
                // In KeyEvent, action 0 is ACTION_DOWN, so only presses change the volume.
                boolean isActionDown = keyEvent.getAction() == 0;
                switch (keyEvent.getKeyCode()) {
                    // 24 is KEYCODE_VOLUME_UP. Both presses and releases are consumed, but only
                    // presses change the volume.
                    case 24:
                        adjustVolume(remoteMediaClient, deviceVolume, isActionDown);
                        return true;
                    // 25 is KEYCODE_VOLUME_DOWN; the step is negated so that adjustVolume lowers
                    // the volume.
                    case 25:
                        adjustVolume(remoteMediaClient, -deviceVolume, isActionDown);
                        return true;
                }
            }
        }
        return false;
    }
}
