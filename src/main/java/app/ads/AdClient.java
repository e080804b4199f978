/*
 * Fetches an advertising identifier and a limit-tracking flag by binding to a remote service, then
 * may report a sampled summary of the attempt. getAdInfo drives the one-shot path: it reads
 * settings from PrefsCache, builds a client, then calls connect, fetchAdInfo, reportResult and
 * finally disconnect. connect binds through getConnection, waits for the binder in toService and
 * sets connected, while disconnect unbinds and clears that state. A Watchdog thread disconnects an
 * idle client once timeoutMs passes, and fetchAdInfo reconnects only after such an expiry.
 * Connect, fetch and disconnect must run off the main thread.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import app.availability.BaseAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.BlockingServiceConnection;
import app.cache.wake.ServiceBinder;
import app.auth.common.Preconditions;
import ipc.service.ServiceInterface;
import ipc.service.ServiceStub;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.strings.StringDecoder;

/**
 * Two monitors are used: the instance itself guards connection, service and connected, while lock
 * guards watchdog and its expired check; fetchAdInfo takes lock while already holding the instance
 * monitor.
 */
public class AdClient {

    /**
     * Held around every read or replacement of watchdog, separately from the instance monitor.
     */
    public final Object lock;
    /**
     * Watchdog period in milliseconds; zero or negative means restartWatchdog never starts one, as
     * with the -1 that getAdInfo passes.
     */
    public final long timeoutMs;
    /**
     * Chooses which of the two decoded bind actions getConnection puts in the intent.
     */
    public final boolean altAction;

    public final Context context;
    public AdClient.Watchdog watchdog;
    /**
     * connection, service and connected are set together by connect and cleared together by
     * disconnect; connected becomes true only after both the bind and the wait for the binder
     * succeeded.
     */
    public BlockingServiceConnection connection;
    public ServiceInterface service;
    public boolean connected;

    /**
     * Immutable result of one fetch: the identifier and the value returned by the service's
     * isLimitAdTrackingEnabled(true) call.
     */
    public static final class AdInfo {

        public final String adId;
        public final boolean limitTracking;

        /**
         * The second argument is stored as limitTracking unchanged, whatever its parameter is
         * called.
         */
        public AdInfo(String id, boolean trackingEnabled) {
            this.adId = id;
            this.limitTracking = trackingEnabled;
        }

        public final String getAdId() {
            return adId;
        }

        public final boolean getLimitTracking() {
            return limitTracking;
        }

        @Override
        public final String toString() {
            String id = adId;
            boolean isEnabled = limitTracking;
            // The capacity is only an initial hint; String.valueOf turns a null id into "null",
            // and the builder grows as the decoded labels are appended.
            StringBuilder sb = new StringBuilder(String.valueOf(id).length() + 7);
            sb.append(StringDecoder.StringDecryptor("ScKit-3bc582dcde2c105a5f5d92ad7c9587e8", "ScKit-5e22b8a6bc7af436"));
            sb.append(id);
            sb.append(StringDecoder.StringDecryptor("ScKit-59c55e654b0fce7d20f567887273f021", "ScKit-5e22b8a6bc7af436"));
            sb.append(isEnabled);
            return sb.toString();
        }
    }

    // Disconnects the owning client when the latch is not released within the timeout.
    public static final class Watchdog extends Thread {

        /**
         * Counted down once by restartWatchdog to end this thread without expiring the owner.
         */
        public CountDownLatch latch;
        /**
         * Set only after expire has disconnected an owner that is still reachable; fetchAdInfo
         * reads it under lock to decide whether a reconnect is allowed.
         */
        public boolean expired;
        public long timeoutMs;
        /**
         * Weak, so a running watchdog does not keep the client reachable; if the client has been
         * collected, expire does nothing.
         */
        public WeakReference<AdClient> owner;

        public Watchdog(AdClient client, long timeout) {
            this.owner = new WeakReference<AdClient>(client);
            this.timeoutMs = timeout;
            this.latch = new CountDownLatch(1);
            this.expired = false;
            // The thread starts in the constructor, so the timeout counts from creation.
            start();
        }

        @Override
        public final void run() {
            try {
                // await returns false only when timeoutMs passes before countDown; with timeoutMs
                // 30000 and no new fetch within 30 seconds, the owner is disconnected.
                if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                    expire();
                }
            } catch (InterruptedException e) {
                // An interrupt is handled like a timeout.
                expire();
            }
        }

        public final void expire() {
            AdClient player = owner.get();
            if (player != null) {
                player.disconnect();
                expired = true;
            }
        }
    }


    /**
     * Rejects a null context. When isLimitAdTrackingEnabled is true, the application context
     * replaces the given one if it is non-null; the instance starts disconnected.
     */
    public AdClient(Context mContext, long timeout, boolean isLimitAdTrackingEnabled, boolean useAlt) {
        this.lock = new Object();
        Preconditions.checkNotNull(mContext);
        if (isLimitAdTrackingEnabled) {
            Context context2 = mContext.getApplicationContext();
            if (context2 != null) {
                mContext = context2;
            }
        }
        this.context = mContext;
        this.connected = false;
        this.timeoutMs = timeout;
        this.altAction = useAlt;
    }

    /**
     * Runs the whole fetch on the calling thread with a fresh client and no watchdog. The
     * preference defaults are false, 0.0f, an empty string and false, so with nothing stored the
     * client keeps the given context, uses the second bind action and reportResult almost never
     * reports.
     */
    public static AdInfo getAdInfo(Context context) throws GooglePlayServicesNotAvailableException, IOException {
        boolean isLimitAdTrackingEnabled;
        boolean useRemote;
        float repeatability;
        String label;
        AdClient adClient;
        PrefsCache prefsCache = new PrefsCache(context);

        isLimitAdTrackingEnabled = prefsCache.getBoolean(StringDecoder.StringDecryptor("ScKit-6fe8b902fdd74da7f595d0190f4229d9e3649d152e3ace907058e3b685324ecd", "ScKit-bdd6b4602a6958b0"), false);
        repeatability = prefsCache.getFloat(StringDecoder.StringDecryptor("ScKit-6fe8b902fdd74da7f595d0190f4229d989cf029bbf4fb312aca7bc69b28306646a928bc45654e4213a81c1fe56b52046", "ScKit-bdd6b4602a6958b0"), 0.0f);
        label = prefsCache.getString(StringDecoder.StringDecryptor("ScKit-f615da3a8bc815d380eb53bb54a6121155a6db8d62df7c4df4ec2615a9a4a1e075794475a79e27dd520d07f887e8d503", "ScKit-bdd6b4602a6958b0"), "");
        useRemote = prefsCache.getBoolean(StringDecoder.StringDecryptor("ScKit-8882fd1f72a2675f828b940b369c850cae929e9812cf4681597864b3e792c0470375ad7200ad8c71f91e8b53bd38b6d9", "ScKit-bdd6b4602a6958b0"), false);
        adClient = new AdClient(context, -1, isLimitAdTrackingEnabled, useRemote);

        try {
            // elapsedRealtime is monotonic, so the measured time spans binding, waiting for the
            // binder and both remote calls, unaffected by wall-clock changes.
            long start = SystemClock.elapsedRealtime();
            // false starts no watchdog, and none could start anyway because the timeout is -1.
            adClient.connect(false);
            AdInfo adInfo = adClient.fetchAdInfo();
            long elapsedTime = SystemClock.elapsedRealtime() - start;
            adClient.reportResult(adInfo, isLimitAdTrackingEnabled, repeatability, elapsedTime, label, null);
            return adInfo;
        } catch (Throwable th) {
            // A failure is reported with no result and a time of -1, and the original throwable is
            // then rethrown.
            adClient.reportResult(null, isLimitAdTrackingEnabled, repeatability, -1, label, th);
            throw th;
        } finally {
            // Runs on success and failure alike, so the binding is released before getAdInfo
            // returns or throws.
            adClient.disconnect();
        }
    }


    public static void ignore(boolean b) {
    }

    /**
     * Returns a connection whose bind request was accepted; the binder itself may not have arrived
     * yet, and toService waits for it.
     */
    public static BlockingServiceConnection getConnection(Context context, boolean alternate)
            throws GooglePlayServicesNotAvailableException, IOException {
        try {
            // Only checks that the package is present; NameNotFoundException becomes
            // GooglePlayServicesNotAvailableException with code 9.
            context.getPackageManager().getPackageInfo(StringDecoder.StringDecryptor("ScKit-358930a642a95a9bc095053ff59e4ab5dcfb644f6b1b965c6371e176273a9415", "ScKit-bdd6b4602a6958b0"), 0);

            // Only availability results 0 and 2 allow binding.
            switch (BaseAvailability.getInstance().checkAvailability(context, 12451000)) {
                case 0:
                case 2:
                    StringBuilder action = new StringBuilder();
                    // alternate comes from altAction and picks one of two decoded action strings.
                    if (alternate) {
                        action.append(StringDecoder.StringDecryptor("ScKit-48e96f96d2828fc038af144f68c6a261b696fdb0dcf45715136522f014f328b914fce320fdc7944d2a75a69642e596501d8c2dabe56e23d14eb955e166212404", "ScKit-bdd6b4602a6958b0"));
                    } else {
                        action.append(StringDecoder.StringDecryptor("ScKit-48e96f96d2828fc038af144f68c6a261b696fdb0dcf45715136522f014f328b9efa955afe49f8507c848a89d0ba78135349c524cd717d337636ca4ec0ae3ff6b", "ScKit-bdd6b4602a6958b0"));
                    }
                    BlockingServiceConnection wait = new BlockingServiceConnection();
                    Intent intent = new Intent(action.toString());
                    // Setting a package limits intent resolution to that single package.
                    intent.setPackage(StringDecoder.StringDecryptor("ScKit-48e96f96d2828fc038af144f68c6a2616c4aec8cbf791337981c28927c732d56", "ScKit-bdd6b4602a6958b0"));

                    boolean bound;
                    try {
                        // Any throwable from the bind call is wrapped as IOException, so callers
                        // see only the declared exception types.
                        bound = ServiceBinder.getInstance().bindService(context, intent, wait, 1);
                    } catch (Throwable th) {
                        throw new IOException(th);
                    }
                    // A false result from the bind call also becomes an IOException.
                    if (bound) {
                        return wait;
                    } else {
                        throw new IOException(StringDecoder.StringDecryptor("ScKit-57f12ab06ffd848b090634fe49713399867e3773c37c9bcb0a65519dc7c893a2", "ScKit-bdd6b4602a6958b0"));
                    }
                // Any other availability result fails before a bind is attempted.
                default:
                    throw new IOException(StringDecoder.StringDecryptor("ScKit-a390f4101c353fec857e1ce638f69428f137d3d9b68534d23cc753166fa81342ccd16fc10a6bb711f5260a44a99d1e85", "ScKit-bdd6b4602a6958b0"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new GooglePlayServicesNotAvailableException(9);
        }
    }

    /**
     * Blocks up to 10000 ms for the bound binder and wraps it with ServiceStub.asInterface;
     * context is not used. Interruption becomes an IOException with its own message, and any other
     * failure, a timeout included, is wrapped as the cause.
     */
    public static ServiceInterface toService(Context context, BlockingServiceConnection connection) throws IOException {
        try {
            return ServiceStub.asInterface(connection.getServiceWithTimeout(10000, TimeUnit.MILLISECONDS));
        } catch (InterruptedException e) {
            throw new IOException(StringDecoder.StringDecryptor("ScKit-fd325ccdc42f087a8dae1974a6f4c6583f2e57a787d989eaf0179efbb150d4f9", "ScKit-bdd6b4602a6958b0"));
        } catch (Throwable th) {
            throw new IOException(th);
        }
    }

    /**
     * Does nothing unless a connection is held, so a second call, such as from expire, finalize or
     * getAdInfo's finally block, finds connection null and returns.
     */
    public final void disconnect() {
        Preconditions.checkNotMainThreadMessage(StringDecoder.StringDecryptor("ScKit-a2023ddd4811261e505c033f5106d3e15d5ffa2d81de8344c7851bf030353cc18d0d6fa253a465a5681f7edb0473877f90b2c956317f141b0a4d494c476372a7", "ScKit-0fe70879b90b76ba"));
        synchronized (AdClient.this) {
            if (context != null && connection != null) {
                try {
                    // Unbinding happens only while connected; a failed unbind is logged and the
                    // fields are still cleared.
                    if (connected) {
                        ServiceBinder.getInstance().unbindService(context, connection);
                    }
                } catch (Throwable th) {
                    Log.i(StringDecoder.StringDecryptor("ScKit-d7c1e9b515181c8c213cc95f12f0dc166cd68115bb1ab4f18c9e97840988860a", "ScKit-0fe70879b90b76ba"), StringDecoder.StringDecryptor("ScKit-d7c1e9b515181c8c213cc95f12f0dc1617a1e0ec69912b31fb81345e8028aa6f85f6ff892e11a8699fec5b3e8c28eda7", "ScKit-0fe70879b90b76ba"), th);
                }
                connected = false;
                service = null;
                connection = null;
            }
        }
    }

    /**
     * Reads the identifier and flag inside one locked section. A disconnected client reconnects
     * only if its watchdog has expired; a client that was never connected or was disconnected
     * directly throws IOException instead.
     */
    public AdInfo fetchAdInfo() throws IOException {
        boolean remote;
        AdInfo adInfoAdInfo;
        Preconditions.checkNotMainThreadMessage(StringDecoder.StringDecryptor("ScKit-a2023ddd4811261e505c033f5106d3e15d5ffa2d81de8344c7851bf030353cc18d0d6fa253a465a5681f7edb0473877f90b2c956317f141b0a4d494c476372a7", "ScKit-0fe70879b90b76ba"));
        synchronized (AdClient.this) {
            if (!connected) {
                // lock is held only for the expired check.
                synchronized (lock) {
                    if (watchdog == null || !watchdog.expired) {
                        throw new IOException(StringDecoder.StringDecryptor("ScKit-d7c1e9b515181c8c213cc95f12f0dc16378ae1fac106f528fec95de7f94eb01981f4409a62889eb9195cd0a8739c9992", "ScKit-0fe70879b90b76ba"));
                    }
                }
                try {
                    // connect(false) starts no watchdog here; the restartWatchdog call after the
                    // fetch does that.
                    connect(false);
                } catch (Exception e) {
                    throw new IOException(StringDecoder.StringDecryptor("ScKit-d7c1e9b515181c8c213cc95f12f0dc162e5286f3abb8266881d968ec5a6e9c3c47b3c7ece8dc3c45efb2517f7c8c5a47", "ScKit-0fe70879b90b76ba"), e);
                }
                if (!connected) {
                    throw new IOException(StringDecoder.StringDecryptor("ScKit-d7c1e9b515181c8c213cc95f12f0dc162e5286f3abb8266881d968ec5a6e9c3c47b3c7ece8dc3c45efb2517f7c8c5a47", "ScKit-0fe70879b90b76ba"));
                }
            }

            Preconditions.checkNotNull(connection);
            Preconditions.checkNotNull(service);
            try {
                String id = service.getId();
                // Both remote calls run under the instance monitor, so a concurrent disconnect
                // cannot clear service between them.
                remote = service.isLimitAdTrackingEnabled(true);
                adInfoAdInfo = new AdInfo(id, remote);
            } catch (RemoteException e) {
                Log.i(StringDecoder.StringDecryptor("ScKit-d7c1e9b515181c8c213cc95f12f0dc166cd68115bb1ab4f18c9e97840988860a", "ScKit-0fe70879b90b76ba"), StringDecoder.StringDecryptor("ScKit-5a874e6afa5dadc7d33f4ba356021f0eee3aaa68db97c4c7603cf57b23750c95", "ScKit-0fe70879b90b76ba"), e);
                throw new IOException(StringDecoder.StringDecryptor("ScKit-d1aeeec3cdc98e41442b603625f4c74b16567ba86d9bcd85aabd53990e0996e4", "ScKit-0fe70879b90b76ba"));
            }
        }
        // Runs after the instance monitor is released; each successful fetch pushes the automatic
        // disconnect back by timeoutMs.
        restartWatchdog();
        return adInfoAdInfo;
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the binding if the client is collected while still connected.
        disconnect();
        super.finalize();
    }

    /**
     * countDown makes the old watchdog's await return true so it ends without expiring; join waits
     * for it to finish, and an interrupt there is ignored. A fresh watchdog follows only when
     * timeoutMs is positive. If the old one already expired, countDown has no effect and join
     * returns once its thread has ended.
     */
    public final void restartWatchdog() {
        synchronized (lock) {
            if (watchdog != null) {
                watchdog.latch.countDown();

                try {
                    watchdog.join();
                } catch (InterruptedException ignore) {
                }
            }

            if (timeoutMs > 0) {
                watchdog = new Watchdog(AdClient.this, timeoutMs);
            }
        }
    }

    /**
     * An existing binding is dropped first, so two calls leave one binding. If getConnection or
     * toService throws, connected stays false.
     */
    public final void connect(boolean restartWatchdog)
            throws GooglePlayServicesNotAvailableException, IOException {
        Preconditions.checkNotMainThreadMessage(StringDecoder.StringDecryptor("ScKit-a2023ddd4811261e505c033f5106d3e15d5ffa2d81de8344c7851bf030353cc18d0d6fa253a465a5681f7edb0473877f90b2c956317f141b0a4d494c476372a7", "ScKit-0fe70879b90b76ba"));
        synchronized (AdClient.this) {
            if (connected) {
                disconnect();
            }

            connection = getConnection(context, altAction);
            service = toService(context, connection);
            connected = true;

            if (restartWatchdog) {
                restartWatchdog();
            }
        }
    }

    // Reports only a random fraction of calls, given by uploadFraction.
    public final boolean reportResult(AdInfo adInfo, boolean isLimitAdTracking, float uploadFraction, long timeMs, String str, Throwable exception) {
        // Math.random returns values in [0, 1), so a fraction of 1.0 always reports, 0.25 reports
        // about one call in four, and the default 0.0 reports only when random returns exactly
        // 0.0.
        if (Math.random() > uploadFraction) {
            return false;
        } else {
            Map<String, String> args = new HashMap<>();

            String isLimitAdTrackingStr = StringDecoder.StringDecryptor("ScKit-1aac597071d05d1b4142c252b1c6efe4", "ScKit-36f72ad8f4469212");
            String isNotLimitedAdTrackingStr = StringDecoder.StringDecryptor("ScKit-7cdeb29a94e01d3b27c66bd326a51682", "ScKit-36f72ad8f4469212");
            // This entry reflects the caller's isLimitAdTracking flag, not the fetched result.
            String fetchAdIdModeStr = isLimitAdTracking ? isLimitAdTrackingStr : isNotLimitedAdTrackingStr;

            args.put(StringDecoder.StringDecryptor("ScKit-ba83d08fb804220bdb979f78b91ff82b", "ScKit-36f72ad8f4469212"), fetchAdIdModeStr);
            if (adInfo != null) {
                String limitTrackingKey = StringDecoder.StringDecryptor("ScKit-a1552869748888aacec8171d8c5813cc3d98213e0d99864eba8aa7ed5462ea75", "ScKit-36f72ad8f4469212");
                // The same two strings encode the fetched flag: the first when getLimitTracking is
                // true, the second otherwise.
                if (!adInfo.getLimitTracking()) {
                    isLimitAdTrackingStr = isNotLimitedAdTrackingStr;
                }
                args.put(limitTrackingKey, isLimitAdTrackingStr);
            }
            if (!(adInfo == null || adInfo.getAdId() == null)) {
                // Only the identifier's length goes into the map; a 36-character identifier adds
                // "36".
                args.put(StringDecoder.StringDecryptor("ScKit-f03218ade26695d4457d5df5812c9280", "ScKit-36f72ad8f4469212"), Integer.toString(adInfo.getAdId().length()));
            }
            if (!(exception == null)) {
                // Only the exception's class name is added, not its message.
                args.put(StringDecoder.StringDecryptor("ScKit-df9c8ca54a00e2a8036e15e7e8aaba9e", "ScKit-36f72ad8f4469212"), exception.getClass().getName());
            }
            // A null or empty label is left out.
            if (!(str == null || str.isEmpty())) {
                args.put(StringDecoder.StringDecryptor("ScKit-163194c137c756d66160a1b7f8d65331", "ScKit-36f72ad8f4469212"), str);
            }
            args.put(StringDecoder.StringDecryptor("ScKit-efb1c51816fba4b68c09414cfc654808", "ScKit-36f72ad8f4469212"), StringDecoder.StringDecryptor("ScKit-4c3daacf0adca54b963ed4e3c276ab87a0b0278120eddf74c1d1a28fe3360116", "ScKit-36f72ad8f4469212"));
            // timeMs is -1 for failed fetches.
            args.put(StringDecoder.StringDecryptor("ScKit-75b0b262acfbfa3875185fddeac9ef3d", "ScKit-36f72ad8f4469212"), Long.toString(timeMs));
            // The map goes to a new HttpGetThread started here, so the caller does not wait; true
            // means a report was started.
            new HttpGetThread(AdClient.this, args).start();
            return true;
        }
    }
}
