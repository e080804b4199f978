/*
 * Drives remote media playback through a media status session and a cast channel, with nearly
 * every public call checked to be on the main thread. Each command method returns an already
 * failed result with status code 17 when no channel is attached; otherwise it builds a
 * PendingMediaOperation that runOperation executes under the shared lock. Outgoing messages pass
 * through the inner MessageChannel, which numbers requests and forwards them to the current
 * CastChannel, and incoming messages reach the session through onMessageReceived. Progress
 * callbacks are grouped into ProgressTimer objects by interval and posted on a main-looper
 * handler; refreshTimers starts or stops those timers as isActive() changes. setChannel must
 * attach a channel before initChannel can join it and request status.
 */
package app.remote.call;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.auth.common.Preconditions;
import app.bundle.CallbackService;
import app.bundle.MediaLoadRequest;
import app.bundle.MediaStatus;
import app.bundle.PlaybackState;
import app.bundle.SyncRecord;
import app.client.support.GmsServiceProxy;
import app.client.support.MediaStatusChannel;
import app.client.support.MessageSender;
import app.core.android.services.bundle.GmsServiceBroker;
import app.client.support.RequestCallback;
import app.media.session.store.CastChannel;
import app.media.session.store.MainThreadHandler;
import f.f.a.d.d.u.t.d_2;
import f.f.a.d.d.u.t.e0;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.strings.StringDecoder;

/**
 * Receives channel messages itself because initChannel passes this object to the channel's join
 * call.
 */
public class RemoteMediaController implements Cast.MessageReceivedCallback {

    /**
     * Null until setChannel attaches one; hasChannel() tests this field, so every command fails
     * with code 17 while it is null.
     */
    public CastChannel channel;

    /**
     * Public and readable by other classes through queueProviderOf; no method in this class
     * assigns it.
     */
    public QueueDataProvider queueProvider;

    /**
     * A copy-on-write list lets execute() loop over the listeners while another call adds or
     * removes one, without a ConcurrentModificationException.
     */
    public final List<MediaEventListener> mediaListeners = new CopyOnWriteArrayList<MediaEventListener>();

    /**
     * Copy-on-write for the same reason as the listener list: execute() iterates it while
     * registrations may change.
     */
    public final List<MediaStatusCallbacks> statusCallbacks = new CopyOnWriteArrayList<MediaStatusCallbacks>();

    /**
     * Maps each progress callback to the one timer that serves it; addProgressListener checks this
     * map so a callback can never be registered twice, even with a different period.
     */
    public final Map<ProgressCallback, ProgressTimer> progressCallbackTimers = new ConcurrentHashMap<ProgressCallback, ProgressTimer>();

    /**
     * Holds one timer per interval, so callbacks with equal periods share a timer: two listeners
     * added with 1000 ms use the same ProgressTimer, while one added with 500 ms gets its own.
     */
    public final Map<Long, ProgressTimer> timersById = new ConcurrentHashMap<Long, ProgressTimer>();

    /**
     * Shared monitor: operations run inside it and the status getters read session state inside
     * it; lockOf hands the same object to other classes.
     */
    public final Object lock = new Object();

    /**
     * Bound to the main looper, so progress ticks run on the main thread where the main-thread
     * checks pass; setChannel clears all of its pending messages when the channel changes.
     */
    public final Handler handler = new MainThreadHandler(Looper.getMainLooper());
    /**
     * Registered with the session as its message sender in the constructor, so requests the
     * session builds go out through the channel stored here.
     */
    public final MessageChannel channelHandler = new MessageChannel();
    /**
     * The session that holds media status and answers every status getter; it must be non-null,
     * which the constructor checks.
     */
    public final MediaStatusChannel castSession;

    /**
     * Created in the constructor with this controller; setChannel calls its a() when a channel is
     * dropped, and itemIdAt and indexOfItemId consult it before reading the media status.
     */
    public final d_2 itemCache;

    static {
        // Reads the session class constant so that class is initialized with this one.
        String tag = MediaStatusChannel.LOG_TAG;
    }

    /**
     * Wiring order matters: the session is stored and given its listener and sender before the
     * item cache is built, so the cache receives a controller whose session is already set.
     */
    public RemoteMediaController(MediaStatusChannel session) {
        Preconditions.checkNotNull(session);
        castSession = session;
        // The listener holds this controller, which gives the session a way back into the
        // controller's state.
        this.castSession.setListener(new ChannelListener(this));
        castSession.setMessageSender(channelHandler);

        itemCache = new d_2(this);
    }

    /**
     * Deprecated listener type; within this class execute() calls onErrorUpdated on each
     * registered listener before an operation runs, and the list is also exposed through
     * mediaListenersOf.
     */
    @Deprecated
    public interface MediaEventListener {
        void onStatusUpdated();

        void onQueueUpdated();

        void onMetadataUpdated();

        void onPreloadUpdated();

        void onSendingUpdated();

        void onErrorUpdated();
    }

    /**
     * Callbacks about changes of the media status; every method does nothing by default.
     */
    public static class MediaStatusCallbacks {
        public void onMediaStatusUpdated() {
        }

        public void onQueueStatusChanged() {
        }

        public void onMediaError(MediaError error) {
        }

        public void onQueueUpdated() {
        }

        public void onMetadataChanged() {
        }

        public void onItemChanged() {
        }

        /**
         * execute() calls this on every registered callback just before an operation runs, unless
         * that operation skips listeners.
         */
        public void onSendFailed() {
        }

        public void onItemsInserted(int[] itemIds) {
        }

        public void onItemsRemoved(int[] itemIds, int insertIndex) {
        }

        public void onItemsLoaded(MediaLoadRequest[] items) {
        }

        public void onItemsUpdated(int[] itemIds) {
        }

        public void onItemsStatusChanged(int[] itemIds) {
        }

    }

    /**
     * Result type shared by every pending media operation, so all command methods can return
     * PendingResult<MediaResult>.
     */
    public interface MediaResult extends Result {
    }

    /**
     * Supplies queue records from a media status and decides whether they need refreshing; reached
     * by other classes through queueProviderOf.
     */
    public interface QueueDataProvider {
        List<SyncRecord> getItems(GmsServiceBroker status);

        boolean shouldRefreshItems(GmsServiceBroker status);
    }

    /**
     * A {@link BasePendingResult} for a media request; subclasses send the request in {@link #run()}.
     */
    public abstract class PendingMediaOperation extends BasePendingResult {
        /**
         * When true, execute() runs the request without notifying media listeners or status
         * callbacks first.
         */
        public final boolean skipListeners;
        public RequestCallback timeoutHandler;

        /**
         * The no-argument constructor notifies listeners, as it passes false for the skip flag.
         */
        public PendingMediaOperation() {
            this(false);
        }

        public PendingMediaOperation(boolean ignoreGlobalListener) {
            // Passes a null client, so this pending result is not bound to any GoogleApiClient and
            // is completed only by setResult calls.
            super((GoogleApiClient) null);
            skipListeners = ignoreGlobalListener;
            timeoutHandler = new e0(this, RemoteMediaController.this);
        }

        /**
         * Order of steps: listeners and callbacks are notified first, then run() executes while
         * holding the controller lock, so two operations never send at the same time. A
         * GmsServiceProxy thrown by run() becomes a failed result with status 2100; any other
         * exception leaves execute() and is handled by runOperation.
         */
        public final void execute() {
            if (!skipListeners) {
                for (MediaEventListener listener : mediaListeners) {
                    listener.onErrorUpdated();
                }
                for (MediaStatusCallbacks callback : statusCallbacks) {
                    callback.onSendFailed();
                }
            }

            try {
                synchronized (lock) {
                    run();
                }
            } catch (GmsServiceProxy e) {
                setResult((MediaResult) createFailedResult(new Status(2100)));
            }
        }

        /**
         * Failures are wrapped in FailedResult built from this operation and the given status, so
         * both failure paths in this class yield the same result type.
         */
        @Override
        public Result createFailedResult(Status status) {
            return new FailedResult(this, status);
        }

        /**
         * Builds and sends the request; it is always called with the controller lock held.
         */
        public abstract void run() throws GmsServiceProxy;
    }

    /**
     * A pending result that failedResult completes at once, for commands that cannot be sent.
     */
    public static final class ImmediateResult extends BasePendingResult {
        public ImmediateResult() {
            super((GoogleApiClient) null);
        }

        /**
         * Wraps the status in an ImmediateMediaResult tied to this pending result;
         * createFailedResult delegates here, so failures and direct results share one form.
         */
        public final MediaResult createResult(Status status) {
            return new ImmediateMediaResult(this, status);
        }

        @Override
        public final Result createFailedResult(Status status) {
            return createResult(status);
        }
    }

    /**
     * Keeps only the status; the JSON response and media error passed to the constructor are not
     * stored.
     */
    public static final class MediaOperationResult implements MediaResult {

        public final Status status;

        public MediaOperationResult(Status status, JSONObject response, MediaError error) {
            this.status = status;
        }

        @Override
        public final Status getStatus() {
            return status;
        }

    }

    /**
     * Returns a pending result that is already complete. Example: failedResult(17, null) yields a
     * result whose status has code 17 and no message, and nothing is sent to the receiver.
     */
    public static PendingResult<MediaResult> failedResult(int statusCode, String statusMessage) {
        ImmediateResult immediateResult = new ImmediateResult();
        immediateResult.setResult(immediateResult.createResult(new Status(statusCode, statusMessage)));
        return immediateResult;
    }

    /**
     * Sends the session's messages over the controller's current cast channel; its channel is kept
     * in step with the controller by setChannel.
     */
    public final class MessageChannel implements MessageSender {
        public CastChannel channel;
        /**
         * Starts at 0 and is pre-incremented by nextRequestId, so the ids issued are 1, 2, 3 and
         * so on; it is not reset when the channel changes.
         */
        public long requestCounter = 0;

        @Override
        public final long nextRequestId() {
            return ++requestCounter;
        }

        @Override
        public final void sendMessage(String namespace, String message, long requestID, String session) {
            CastChannel channel = this.channel;
            if (channel == null) {
                throw new IllegalStateException(StringDecoder.decode("ScKit-7e5ccf27b21ef0891fbe9af68e17168c1869c7afdf572fbedf4067fdca5aa38e",
                        "ScKit-0261d23980204bc5"));
            }
            channel.send(namespace, message).setResultCallback(new SendResultCallback(this, requestID));
        }

        /**
         * Called by the controller's setChannel, with null when the old channel is dropped and
         * with the new channel when one is attached.
         */
        public final void setChannel(CastChannel channel) {
            this.channel = channel;
        }
    }

    /**
     * Adds a status callback
     *
     * @param mediaStatusCallback the callback to add
     */
    public void addStatusCallback(MediaStatusCallbacks mediaStatusCallback) {
        // Fails when not called on the main thread, before the callback list is touched.
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        // A null callback is ignored rather than stored.
        if (mediaStatusCallback != null) {
            statusCallbacks.add(mediaStatusCallback);
        }
    }

    /**
     * Removes a status callback
     *
     * @param mediaStatusCallback the callback to remove
     */
    public void removeStatusCallback(MediaStatusCallbacks mediaStatusCallback) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-a840005a44ea00e380657198196cc14366573502bd3677e4618453a3eeec2754715191c28a515ca822983aea777d585c",
                "ScKit-cafd3f29eb2d10c8"));
        if (mediaStatusCallback != null) {
            // Removing a callback that was never added leaves the list unchanged.
            statusCallbacks.remove(mediaStatusCallback);
        }
    }

    @Deprecated
    public void addMediaListener(MediaEventListener listener) {
        // Same main-thread check as the other registration methods; a null listener is ignored.
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-a840005a44ea00e380657198196cc14366573502bd3677e4618453a3eeec2754715191c28a515ca822983aea777d585c",
                "ScKit-cafd3f29eb2d10c8"));
        if (listener != null) {
            mediaListeners.add(listener);
        }
    }

    @Deprecated
    public void removeMediaListener(MediaEventListener listener) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (listener != null) {
            // Removing a listener that was never added leaves the list unchanged.
            mediaListeners.remove(listener);
        }
    }

    /**
     * Adds a {@code ProgressCallback} that is notified periodically while the media is active.
     *
     * @param listener a progress listener to be notified with the playback progress
     * @param period   the time between two consecutive updates in milliseconds.
     * @return {@code true} if the listener was added, {@code false} if not.
     */
    public boolean addProgressListener(ProgressCallback listener, long period) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-a840005a44ea00e380657198196cc14366573502bd3677e4618453a3eeec2754715191c28a515ca822983aea777d585c",
                "ScKit-cafd3f29eb2d10c8"));
        // Returns false for a null listener or one already registered. Otherwise the listener
        // joins the timer for its period, creating and storing that timer first if none exists.
        // Example: adding A with 1000 ms creates a timer; adding B with 1000 ms then reuses that
        // timer, and adding A again returns false.
        if (listener != null && !progressCallbackTimers.containsKey(listener)) {
            ProgressTimer timer = timersById.get(period);
            if (timer == null) {
                timer = new ProgressTimer(period);
                timersById.put(period, timer);
            }
            timer.addCallback(listener);
            progressCallbackTimers.put(listener, timer);
            // The timer starts only while media is active; otherwise refreshTimers starts it once
            // isActive() becomes true.
            if (isActive()) {
                timer.schedule();
            }
            return true;
        }
        return false;
    }

    /**
     * Removes a {@link ProgressCallback}. If the listener has not been previously added, the method has no effect.
     *
     * @param listener an instance of {@code ProgressCallback}
     */
    public void removeProgressListener(ProgressCallback listener) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        // The timer is looked up by the listener, so calling this with an unknown or null listener
        // finds none and does nothing.
        ProgressTimer timer = progressCallbackTimers.remove(listener);
        if (timer != null) {
            timer.removeCallback(listener);
            // When the last callback leaves, the timer is removed from the interval map and its
            // pending tick is cancelled, so the handler stops posting for that interval.
            if (!timer.hasCallbacks()) {
                timersById.remove(timer.getIntervalMs());
                timer.cancel();
            }
        }
    }

    public PendingResult<MediaResult> requestStatus() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        // Same guard as every command: without a channel no operation is built and a result with
        // code 17 is returned at once.
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // runOperation executes the request immediately and returns the operation as the pending
        // result the caller waits on.
        return runOperation(new RequestStatusRequest(this));
    }

    public PendingResult<MediaResult> play() {
        // Sends play with no custom data.
        return play(null);
    }

    public PendingResult<MediaResult> play(JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        return runOperation(new PlayRequest(this, customData));
    }

    public PendingResult<MediaResult> pause() {
        // Sends pause with no custom data.
        return pause(null);
    }

    public PendingResult<MediaResult> pause(JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        return runOperation(new PauseRequest(this, customData));
    }

    public PendingResult<MediaResult> queueLoad(MediaLoadRequest[] items, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // A NameFilter operation carries the items, start index, repeat mode, play position and
        // custom data of this queue load.
        return runOperation(new NameFilter(this, items, startIndex, repeatMode, playPosition, customData));
    }

    public PendingResult<MediaResult> queueLoad(MediaLoadRequest[] items, int startIndex, int repeatMode, JSONObject customData) {
        // Passes -1 as the play position when the caller gives none.
        return queueLoad(items, startIndex, repeatMode, -1L, customData);
    }

    public PendingResult<MediaResult> queueMove(int fromIndex, int toIndex, JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // Sends the move of a queue item from fromIndex to toIndex as a single operation.
        return runOperation(new QueueMoveRequest(this, fromIndex, toIndex, customData));
    }

    public PendingResult<MediaResult> queueRemoveItems(int[] itemIds, JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // Sends all given item ids in one remove request.
        return runOperation(new QueueRemoveItemsRequest(this, itemIds, customData));
    }

    public PendingResult<MediaResult> queueJumpTo(int itemId, long playPosition, JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        return runOperation(new QueueJumpRequest(this, itemId, playPosition, customData));
    }

    public PendingResult<MediaResult> queueJumpTo(int itemId, JSONObject customData) {
        // Passes -1 as the play position when the caller gives none.
        return queueJumpTo(itemId, -1L, customData);
    }

    public PendingResult<MediaResult> queueNext(JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        return runOperation(new QueueNextRequest(this, customData));
    }

    public PendingResult<MediaResult> queuePrevious(JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        return runOperation(new QueuePreviousRequest(this, customData));
    }

    public PendingResult<MediaResult> queueRemove(int id, JSONObject customData) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        return runOperation(new QueueRemoveRequest(this, id, customData));
    }

    public final PendingResult<MediaResult> queueLoadIds(int[] itemIds) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // Builds its request with true as the flag and the given item ids.
        return runOperation(new QueueLoadIdsRequest(this, true, itemIds));
    }

    public final PendingResult<MediaResult> refreshStatus() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                "ScKit-a9e5571359548496"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // Builds its request with true as the flag.
        return runOperation(new RefreshStatusRequest(this, true));
    }

    /**
     * Loads media with the given autoplay flag and start position.
     *
     * @param mediaInfo media information
     * @param autoPlay  autoplay flag of the load options
     * @param position  start position of the load options
     * @return a pending result.
     * @deprecated use {@link #loadMediaWithOptions(MediaInfo, CallbackService)}
     */
    @Deprecated
    public PendingResult<MediaResult> loadMedia(MediaInfo mediaInfo, boolean autoPlay, long position) {
        // Turns the two arguments into load options and hands off, so the deprecated path goes
        // through the same checks as loadMediaWithOptions.
        CallbackService.Builder builder = new CallbackService.Builder();
        builder.setAutoplay(autoPlay);
        builder.setStartTime(position);
        return loadMediaWithOptions(mediaInfo, builder.build());
    }

    /**
     * Copies every field of the options into a MediaStatus builder, then calls loadMediaRequest,
     * which performs the main-thread and channel checks; loadOptions must not be null.
     */
    public PendingResult<MediaResult> loadMediaWithOptions(MediaInfo mediaInfo, CallbackService loadOptions) {
        MediaStatus.Builder builder = new MediaStatus.Builder();
        builder.setMediaInfo(mediaInfo);
        builder.setAutoplay(loadOptions.isAutoplay());
        builder.setPlaybackStartTime(loadOptions.getPlaybackStartTime());
        builder.setPlaybackRate(loadOptions.getPlaybackRate());
        builder.setActiveTrackIds(loadOptions.getActiveTrackIds());
        builder.setCustomData(loadOptions.getCustomData());
        builder.setItemId(loadOptions.getItemId());
        builder.setBreakId(loadOptions.getBreakId());
        return loadMediaRequest(builder.build());
    }

    /**
     * @param request media load request
     * @return a pending result.
     */
    public PendingResult<MediaResult> loadMediaRequest(MediaStatus request) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-13a9af750f8d4fd55a31767174377744b1063aec696eecbb7a8cb96ab8779ccd7f51dcdb1804132e36ed80c7980592c2",
                "ScKit-064894b56ab72f3a"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // Sends the built request as a LoadRequest operation.
        return runOperation(new LoadRequest(this, request));
    }

    public PendingResult<MediaResult> queueRemoveItemIds(long[] itemIds) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-84ab655d0aca728ab9f9232a6a5fe638f28194f5760f74003264b1be1b6dfc7f8bf8cce62f5124933820286bcc2d001c",
                "ScKit-aea64a9a355a7b3f"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // Sends the long item ids in a single request.
        return runOperation(new QueueRemoveItemIdsRequest(this, itemIds));
    }

    public PendingResult<MediaResult> clearQueue() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-84ab655d0aca728ab9f9232a6a5fe638f28194f5760f74003264b1be1b6dfc7f8bf8cce62f5124933820286bcc2d001c",
                "ScKit-aea64a9a355a7b3f"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // Clears the queue in one request with no custom data.
        return runOperation(new ClearQueueRequest(this));
    }

    /**
     * @param position the new media position, in milliseconds.
     * @return a pending result.
     * @deprecated use {@link #seek(PlaybackState)}.
     */
    @Deprecated
    public PendingResult<MediaResult> seek(long position) {
        // Uses resume state 0 and no custom data.
        return seek(position, 0, null);
    }

    /**
     * @param position    the new media position, in milliseconds.
     * @param resumeState the resume state passed with the seek.
     * @param customData  custom application-specific data for this request.
     * @return a pending result.
     * @deprecated use {@link #seek(PlaybackState)}.
     */
    @Deprecated
    public PendingResult<MediaResult> seek(long position, int resumeState, JSONObject customData) {
        // Builds a PlaybackState from the three values and goes through seek(PlaybackState), which
        // performs the checks.
        PlaybackState.MediaRequestBuilder builder = new PlaybackState.MediaRequestBuilder();
        builder.setPosition(position);
        builder.setResumeState(resumeState);
        builder.setCustomData(customData);
        return seek(builder.build());
    }

    /**
     * @param playbackState a {@link PlaybackState} containing the seek information.
     * @return a pending result.
     */
    public PendingResult<MediaResult> seek(PlaybackState playbackState) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-201455ed939371275f18b3305f583fe52118512ecb0efd8cfaabf0814ed7bd0261b0e064ec61083c0f112041dc50613b",
                "ScKit-262f3d8d5010a863"));
        if (!hasChannel()) {
            return failedResult(17, null);
        }
        // Sends the seek as a SeekRequest built from the playback state.
        return runOperation(new SeekRequest(this, playbackState));
    }

    /**
     * Calls {@link #pause()} in player states 4 and 2, otherwise {@link #play()}.
     */
    public void togglePlayPause() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-a840005a44ea00e380657198196cc14366573502bd3677e4618453a3eeec2754715191c28a515ca822983aea777d585c",
                "ScKit-cafd3f29eb2d10c8"));
        // State 4 or 2 leads to pause; any other state, including the default of 1 when there is no
        // status, leads to play.
        int playerState = getPlayerState();
        if ((playerState == 4) || (playerState == 2)) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Reads the session's status under the lock; it is null when the session has none, which is
     * why most queries below test for null.
     */
    public GmsServiceBroker getMediaStatus() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                    "ScKit-a9e5571359548496"));
            return castSession.getMediaStatus();
        }
    }

    /**
     * Reads the session's media info under the lock; isLiveStream relies on this returning null
     * when nothing is loaded.
     */
    public MediaInfo getMediaInfo() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                    "ScKit-a9e5571359548496"));
            return castSession.getMediaInfo();
        }
    }

    /**
     * Returns the status's getIdleReason() value, or 1 when there is no status. The state checks
     * below compare this same value: 2 for isPlaying, 3 for isBuffering, 4 for isPaused and 5 for
     * isLoadingItem.
     */
    public int getPlayerState() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                    "ScKit-a9e5571359548496"));
            GmsServiceBroker status = getMediaStatus();
            return status != null ? status.getIdleReason() : 1;
        }
    }

    /**
     * Looks up the queue item whose id equals the status's current item id; null when there is no
     * status.
     */
    public MediaLoadRequest getCurrentItem() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                "ScKit-a9e5571359548496"));
        GmsServiceBroker mediaStatus = getMediaStatus();
        if (mediaStatus == null) {
            return null;
        }
        return mediaStatus.getQueueItemById(mediaStatus.getCurrentItemId());
    }

    /**
     * Each of these position getters asks the session under the lock and returns its value
     * unchanged.
     */
    public long getApproximateStreamPosition() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-a840005a44ea00e380657198196cc14366573502bd3677e4618453a3eeec2754715191c28a515ca822983aea777d585c",
                    "ScKit-cafd3f29eb2d10c8"));
            return castSession.getApproximatePosition();
        }
    }

    public long getStreamDuration() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-a840005a44ea00e380657198196cc14366573502bd3677e4618453a3eeec2754715191c28a515ca822983aea777d585c",
                    "ScKit-cafd3f29eb2d10c8"));
            return castSession.getStreamDuration();
        }
    }

    public long getLiveSeekableStart() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-a840005a44ea00e380657198196cc14366573502bd3677e4618453a3eeec2754715191c28a515ca822983aea777d585c",
                    "ScKit-cafd3f29eb2d10c8"));
            return castSession.getSeekableStart();
        }
    }

    public long getLiveSeekableEnd() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-a840005a44ea00e380657198196cc14366573502bd3677e4618453a3eeec2754715191c28a515ca822983aea777d585c",
                    "ScKit-cafd3f29eb2d10c8"));
            return castSession.getSeekableEnd();
        }
    }

    /**
     * Returns the status's getRepeatMode() value, or 0 with no status; isBuffering compares this
     * result with 2.
     */
    public int getCurrentItemId() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                    "ScKit-a9e5571359548496"));
            GmsServiceBroker status = getMediaStatus();
            return status != null ? status.getRepeatMode() : 0;
        }
    }

    /**
     * A current item id of 0 counts as having no item, just like a missing status.
     */
    public boolean hasCurrentItem() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        GmsServiceBroker status = getMediaStatus();
        return (status != null && status.getCurrentItemId() != 0);
    }

    /**
     * True when the idle reason is 3, or when the media is a live stream and getCurrentItemId()
     * returns 2; false whenever there is no status.
     */
    public boolean isBuffering() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        GmsServiceBroker mediaStatus = getMediaStatus();
        return (mediaStatus != null) && (mediaStatus.getIdleReason() == 3
                || (isLiveStream() && getCurrentItemId() == 2));
    }

    /**
     * Idle reason 2; with no status this is false.
     */
    public boolean isPlaying() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        GmsServiceBroker mediaStatus = getMediaStatus();
        return (mediaStatus != null) && (mediaStatus.getIdleReason() == 2);
    }

    /**
     * Idle reason 4; with no status this is false.
     */
    public boolean isPaused() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        GmsServiceBroker mediaStatus = getMediaStatus();
        return (mediaStatus != null) && (mediaStatus.getIdleReason() == 4);
    }

    /**
     * Idle reason 5; with no status this is false.
     */
    public final boolean isLoadingItem() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                "ScKit-a9e5571359548496"));
        GmsServiceBroker mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.getIdleReason() == 5;
    }

    /**
     * Media that is not live always counts as ready. Live media needs a status in which track 2 is
     * active and a break status is present; with no status it returns false.
     */
    public final boolean isStreamReady() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        if (!isLiveStream()) {
            return true;
        }
        GmsServiceBroker status = getMediaStatus();
        if (status == null) {
            return false;
        }
        return status.isActiveTrack(2L) && status.getBreakStatus() != null;

    }

    /**
     * Setting the same channel again does nothing. Switching channels tears down the old one
     * first: the session detaches, the item cache is told through a(), the old session is left,
     * the sender's channel is cleared and every pending handler message, including progress ticks,
     * is removed. The leave step calls getSessionId, so replacing a channel must happen on the
     * main thread.
     */
    public final void setChannel(CastChannel channel) {
        if (this.channel == channel) {
            return;
        }
        if (this.channel != null) {
            this.castSession.detach();
            itemCache.a();

            try {
                // An IOException while leaving is ignored, so teardown always finishes and the new
                // channel is still stored.
                this.channel.leave(getSessionId());
            } catch (IOException ignored) {
            }
            this.channelHandler.setChannel(null);
            handler.removeCallbacksAndMessages(null);
        }
        this.channel = channel;
        if (channel != null) {
            // Only a non-null channel is handed to the sender; after detaching, the sender stays
            // cleared.
            this.channelHandler.setChannel(channel);
        }
    }

    public final boolean hasChannel() {
        return channel != null;
    }

    /**
     * Does nothing without a channel. Otherwise it joins the session with this controller as the
     * message receiver and asks for status; a failed join is ignored and the status request is
     * still sent.
     */
    public final void initChannel() {
        CastChannel channel = this.channel;
        if (channel == null) {
            return;
        }
        try {
            channel.join(getSessionId(), this);
        } catch (IOException ignored) {
        }
        requestStatus();
    }

    /**
     * Read from the session; setChannel and initChannel both pass this id to the channel.
     */
    public String getSessionId() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                "ScKit-a9e5571359548496"));
        return castSession.getSessionId();
    }

    /**
     * Returns the same cache object that the constructor created, read under the lock.
     */
    public d_2 getItemCache() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                    "ScKit-a9e5571359548496"));
            return itemCache;
        }
    }

    /**
     * A non-zero answer from the cache is returned at once, so 0 counts as a miss. Otherwise the
     * queue item at that position in the media status gives the id through getCurrentIndex(). It
     * returns 0 when there is no status or no item at that position.
     */
    public final int itemIdAt(int position) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        int id = getItemCache().c(position);
        if (id != 0) {
            return id;
        }
        if (getMediaStatus() == null) {
            return 0;
        }

        MediaLoadRequest mediaLoadRequest = getMediaStatus().getQueueItemAt(position);
        if (mediaLoadRequest != null) {
            return mediaLoadRequest.getCurrentIndex();
        }
        return 0;
    }

    public final int indexOfItemId(int itemId) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        // A cache answer other than -1 is returned at once; -1 counts as a miss.
        int index = getItemCache().b(itemId);
        if (index != -1) {
            return index;
        }
        GmsServiceBroker status = getMediaStatus();
        // Scans the queue in order and returns the position of the first item whose
        // getCurrentIndex() equals itemId. Example: items reporting 7 and 9, asked for 9, return
        // 1; asked for 8, the scan ends and -1 is returned. The scan needs a media status to be
        // present.
        for (int i = 0; i < status.getQueueItemCount(); i++) {
            if (status.getQueueItemAt(i).getCurrentIndex() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the status's isAutoplay() value, or false with no status.
     */
    public boolean isMediaLive() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        GmsServiceBroker status = getMediaStatus();
        return status != null && status.isAutoplay();
    }

    /**
     * @return true if the loaded media info has stream type 2.
     */
    public boolean isLiveStream() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        // Stream type 2 counts as live; with no media info the answer is false.
        MediaInfo mediaInfo = getMediaInfo();
        return mediaInfo != null && mediaInfo.getStreamType() == 2;
    }

    /**
     * True when paused, loading, playing or buffering, or whenever a current item is set;
     * refreshTimers and addProgressListener use it to decide whether timers run.
     */
    public boolean isActive() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-4d7037b8793d42dfe7d4ba5cc07d17341d0ba99cc439feb57e1ece140aa40d301467510e6792bc2ad6cee26e87bb0534",
                "ScKit-7d6111ee364a5862"));
        return isPaused() || isLoadingItem() || isPlaying() || isBuffering() || hasCurrentItem();
    }

    /**
     * Iterates over a copy so a callback may add or remove progress listeners while being
     * notified. Three cases: while playing, buffering, paused or loading, it reports
     * getApproximateStreamPosition() and getMediaDuration(); with no current item it reports 0 and 0;
     * otherwise it reports 0 and the value from I() of the current item's media info, and reports
     * nothing when that item or its media info is null.
     */
    public final void notifyProgress(Set<ProgressCallback> callbacks) {
        // Iterating the copy means a callback that adds or removes listeners during notification
        // does not disturb this loop.
        Set<ProgressCallback> progressCallbacks = new HashSet<ProgressCallback>(callbacks);
        if (isPlaying() || isBuffering() || isPaused() || isLoadingItem()) {
            for (ProgressCallback callback : progressCallbacks) {
                callback.onProgressUpdated(getApproximateStreamPosition(), getMediaDuration());
            }
        } else if (!hasCurrentItem()) {
            for (ProgressCallback callback : progressCallbacks) {
                callback.onProgressUpdated(0, 0);
            }
        } else {
            MediaLoadRequest item = getCurrentItem();
            if (item == null || item.getMediaInfo() == null) {
                return;
            }
            for (ProgressCallback callback : progressCallbacks) {
                callback.onProgressUpdated(0, item.getMediaInfo().getStreamDuration());
            }
        }
    }

    /**
     * Reads the session's media duration under the lock; notifyProgress reports it alongside the
     * approximate position.
     */
    public long getMediaDuration() {
        synchronized (lock) {
            Preconditions.checkMainThread(StringDecoder.decode("ScKit-e44748a4af15af28d392647fd22523fa4f2f08afc1d82df134ab1cbfbff19f65a488a85aa8ee693d1b80a4b5da49bb0e",
                    "ScKit-a9e5571359548496"));
            return castSession.getMediaDuration();
        }
    }

    /**
     * Callback for progress updates. See {@link #addProgressListener(ProgressCallback, long)} for details.
     */
    public interface ProgressCallback {
        /**
         * Called for progress updates.
         */
        public void onProgressUpdated(long progressMs, long durationMs);
    }

    /**
     * Checked for each timer: one that should run but is idle is scheduled, and one that runs
     * while nothing is active is cancelled. A running timer then pushes progress at once when
     * media is paused, loading, buffering or has a current item. Example: after playback stops and
     * isActive() turns false, every scheduled timer is cancelled and nothing is reported.
     */
    public final void refreshTimers() {
        for (ProgressTimer timer : timersById.values()) {
            if (isActive() && !timer.isScheduled()) {
                timer.schedule();
            } else if (!isActive() && timer.isScheduled()) {
                timer.cancel();
            }
            if (timer.isScheduled() && (isPaused() || isLoadingItem() || isBuffering() || hasCurrentItem())) {
                notifyProgress(ProgressTimer.callbacksOf(timer));
            }
        }
    }

    /**
     * IllegalArgumentException is rethrown to the caller; any other throwable, including one not
     * caught inside execute(), turns into a failed result with status 2100. The operation is
     * returned in both cases, so callers always get a pending result.
     */
    public static PendingMediaOperation runOperation(PendingMediaOperation operation) {
        try {
            operation.execute();
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Throwable t) {
            operation.setResult((MediaResult) operation.createFailedResult(new Status(2100)));
        }
        return operation;
    }

    // Static helpers used by the other classes of this package.

    public static int indexOfItemIdOf(RemoteMediaController controller, int itemId) {
        // Delegates to indexOfItemId, which performs the main-thread check.
        return controller.indexOfItemId(itemId);
    }

    /**
     * Lets other classes trigger the same start, stop and notify pass that refreshTimers performs.
     */
    public static void refreshTimersOf(RemoteMediaController controller) {
        controller.refreshTimers();
    }

    /**
     * The given set is copied by notifyProgress before any callback runs.
     */
    public static void notifyProgressOf(RemoteMediaController controller, Set callbacks) {
        controller.notifyProgress(callbacks);
    }

    public static int itemIdAtOf(RemoteMediaController controller, int position) {
        return controller.itemIdAt(position);
    }

    /**
     * Returns the live list itself, not a copy, so changes made through it affect later
     * notifications.
     */
    public static List mediaListenersOf(RemoteMediaController controller) {
        return controller.mediaListeners;
    }

    public static QueueDataProvider queueProviderOf(RemoteMediaController controller) {
        return controller.queueProvider;
    }

    public static MediaStatusChannel castSessionOf(RemoteMediaController controller) {
        return controller.castSession;
    }

    /**
     * Gives other classes the same monitor that operations and getters hold.
     */
    public static Object lockOf(RemoteMediaController controller) {
        return controller.lock;
    }

    /**
     * Gives other classes the main-looper handler on which progress ticks are posted.
     */
    public static Handler handlerOf(RemoteMediaController controller) {
        return controller.handler;
    }

    /**
     * Cast passes the namespace and the message text as the second and third arguments; only the
     * third, named sessionId here, is passed to the session.
     */
    @Override
    public void onMessageReceived(CastDevice castDevice, String applicationId, String sessionId) {
        castSession.onMessageReceived(sessionId);
    }

    /**
     * Serves all progress callbacks registered with one interval; its tick runs on the
     * controller's shared handler.
     */
    public final class ProgressTimer {
        /**
         * Set by schedule() and cleared by cancel(); refreshTimers reads it to decide whether to
         * start or stop this timer.
         */
        public boolean scheduled;
        /**
         * A plain HashSet, so a callback appears at most once; notifyProgress copies it before
         * calling out.
         */
        public final Set<ProgressCallback> callbacks = new HashSet<ProgressCallback>();
        public final Runnable tick;
        public final long intervalMs;

        public ProgressTimer(long interval) {
            intervalMs = interval;
            // The tick is built once per timer with this timer and the controller, so schedule and
            // cancel always remove and post the same Runnable.
            tick = new ProgressTick(this, RemoteMediaController.this);
        }

        public final void addCallback(ProgressCallback callback) {
            callbacks.add(callback);
        }

        public final void removeCallback(ProgressCallback callback) {
            callbacks.remove(callback);
        }

        public final boolean hasCallbacks() {
            return !callbacks.isEmpty();
        }

        public final boolean isScheduled() {
            return scheduled;
        }

        /**
         * Removes any pending tick before clearing the flag, so no further tick for this timer
         * stays queued on the handler.
         */
        public final void cancel() {
            handler.removeCallbacks(tick);
            scheduled = false;
        }

        /**
         * Removing first keeps at most one tick pending: with a 1000 ms interval, calling schedule
         * at 0 ms and again at 500 ms leaves a single tick due at 1500 ms.
         */
        public final void schedule() {
            handler.removeCallbacks(tick);
            scheduled = true;
            handler.postDelayed(tick, intervalMs);
        }

        /**
         * Returns the live set rather than a copy; refreshTimers passes it to notifyProgress,
         * which copies it.
         */
        public static Set callbacksOf(ProgressTimer timer) {
            return timer.callbacks;
        }

        public static long intervalOf(ProgressTimer timer) {
            return timer.intervalMs;
        }

        /**
         * removeProgressListener uses this value as the key when it drops an empty timer from the
         * interval map.
         */
        public final long getIntervalMs() {
            return intervalMs;
        }
    }

}
