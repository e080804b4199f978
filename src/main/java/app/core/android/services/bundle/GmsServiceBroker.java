/*
 * Holds a media session status as a parcelable value and keeps it in step with JSON status
 * messages. The JSON constructor starts from a blank instance and then runs updateFromJson. That
 * method first flattens one nested object into the top level through mergeCustomData. It then
 * walks a fixed series of keys, setting fields and OR-ing bits into a change mask that tells the
 * caller which groups of fields changed. Queue state lives in both queueItems and itemIndexById,
 * and isIdleState decides whether the queue is refreshed or cleared. writeToParcel regenerates the
 * cached custom-data string before writing numbered fields 2 to 22.
 */
package app.core.android.services.bundle;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import app.client.support.ClientUtils;
import app.client.support.TagLogger;
import app.remote.util.TypeCodes;
import app.device.checks.JsonUtils;
import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.CastJson;
import com.google.android.gms.cast.MediaInfo;

import app.bundle.AuthCredential;
import app.bundle.FeedEntry;
import app.bundle.MediaLoadRequest;
import app.bundle.ProtocolVersion;
import app.bundle.SeekWindow;
import app.bundle.SessionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

/**
 * Parcelable holder of a media session status. It is built from a JSON status message and
 * refreshed in place by updateFromJson. Fields keep their odd names, so use the getters to tell
 * what each holds: getPlayerState reads listMode, getRepeatMode reads externalTerms, and
 * getLoadingItemId reads AuthRequestContextBrokerService.
 */
public class GmsServiceBroker extends AbstractParcelable {
    /**
     * mediaSessionId is compared with every incoming message, and a difference sets bit 1 of the
     * mask. fullMedia is a bit mask of active tracks that isActiveTrack tests and parcel field 9
     * carries.
     */
    public long mediaSessionId, fullMedia;
    /**
     * Player state, read by getPlayerState and written as an int from the JSON; it is forced to 0
     * when the status counts as idle.
     */
    public int listMode;
    /**
     * Repeat mode code from 0 to 4, read by getRepeatMode; it is refreshed only when idleReason is
     * 1.
     */
    public int externalTerms;
    public double playbackRate;
    /**
     * Milliseconds, produced by ClientUtils.secondsToMillis from the seconds value in the JSON.
     */
    public long streamPosition;
    public double volume;
    public boolean muted;
    /**
     * Break clip ids; null means none. Updates compare them element by element, so a new array
     * with the same contents is not swapped in.
     */
    public long[] availability;
    /**
     * Idle reason code from 0 to 5; a string that matches none of the five known values maps to 0.
     */
    public int idleReason;
    /**
     * Loading item id, read by getLoadingItemId; it is read with optInt, so a message without the
     * key sets it to 0.
     */
    public int AuthRequestContextBrokerService;
    /**
     * Cached serialized form of customData. It is null whenever customData has been replaced since
     * the last parcel write.
     */
    public String customDataString;
    /**
     * Parsed from customDataString in the constructor; a string that fails to parse leaves both
     * fields null, so the pair never disagrees.
     */
    public JSONObject customData;
    
    public int currentItemId;
    /**
     * Keeps its old value when the incoming string cannot be parsed by TypeCodes.parseCode.
     */
    public int currentItemIndex;
    /**
     * Can be set directly through autoplaySetter, but updateFromJson overwrites it whenever the
     * queue data changes.
     */
    public boolean autoplay;
    
    /**
     * Extended status, queue data, queue settings, break status and media info, matching
     * getExtendedStatus, getQueueData, getQueueSettings, getBreakStatus and getMediaInfo.
     */
    public FeedEntry appCredentials;
    public SessionItem accountsParcel;
    public ProtocolVersion AppContext;
    public SeekWindow addressBook;
    public MediaInfo mediaInfo;
    /**
     * queueItems and itemIndexById must stay in step. itemIndexById maps an item's
     * getCurrentIndex() value to that item's position in queueItems. Change both only through
     * setQueueItems, or clear both together, or getItemById will return the wrong item or go out
     * of bounds.
     */
    public final List<MediaLoadRequest> queueItems = new ArrayList<>();
    public final SparseArray<Integer> itemIndexById = new SparseArray<>();
    /**
     * One inner-class instance shared by every caller of getFlagSetter; it writes to this object's
     * autoplay field.
     */
    public final AutoplaySetter autoplaySetter = new AutoplaySetter();
    
    public static final Parcelable.Creator<GmsServiceBroker> CREATOR;

    static {
        new TagLogger(StringDecoder.decrypt("ScKit-361e8fb6e6879d19ca693e4e2dde1b9b", "ScKit-ea58716603907bf5"));
        // The parcel creator is assigned once, when the class is initialized.
        CREATOR = new GmsServiceBrokerCreator();
    }
    
    /**
     * Stores each argument in the field that its getter reads. The parameter names give the
     * meaning of the oddly named fields, for example playerState goes to listMode and repeatMode
     * to externalTerms.
     */
    public GmsServiceBroker(MediaInfo mediaInfo, long mediaSessionId, int playerState, double playbackRate, int idleReason, int repeatMode, long streamPosition, long activeTrackIds, double volume, boolean isMuted, long[] breakClipIds, int itemId, int loadingItemId, String jsonString, int currentItemIndex, List<MediaLoadRequest> mediaQueueItems, boolean autoplay, SessionItem queueData, ProtocolVersion queueSettings, SeekWindow breakStatus, FeedEntry extendedStatus) {
        this.mediaInfo = mediaInfo;
        this.mediaSessionId = mediaSessionId;
        listMode = playerState;
        this.playbackRate = playbackRate;
        this.idleReason = idleReason;
        externalTerms = repeatMode;
        this.streamPosition = streamPosition;
        fullMedia = activeTrackIds;
        this.volume = volume;
        muted = isMuted;
        availability = breakClipIds;
        currentItemId = itemId;
        AuthRequestContextBrokerService = loadingItemId;
        customDataString = jsonString;
        // A null string means no custom data. A malformed string is discarded rather than
        // rethrown, so construction never fails on it.
        if (customDataString != null) {
            try {
                customData = new JSONObject(customDataString);
            }
            catch (JSONException e) {
                customData = null;
                customDataString = null;
            }
        } else {
            customData = null;
        }
        this.currentItemIndex = currentItemIndex;
        // A null or empty list leaves both queue structures empty; otherwise setQueueItems builds
        // the list and the id map together.
        if (mediaQueueItems != null && !mediaQueueItems.isEmpty()) {
            setQueueItems(mediaQueueItems);
        }
        this.autoplay = autoplay;
        this.accountsParcel = queueData;
        AppContext = queueSettings;
        addressBook = breakStatus;
        appCredentials = extendedStatus;
    }
    
    public GmsServiceBroker(JSONObject json) throws JSONException {
        // Starts from zeros and nulls, so the update that follows flags nearly every field present
        // in the JSON as changed; session id 0 means any nonzero id sets bit 1.
        this(null, 0, 0, 0, 0, 0, 0, 0, 0.0, false, null, 0, 0, null, 0, null, false, null, null, null, null);
        this.updateFromJson(json, 0);
    }
    
    // Returns a bit mask of the groups of fields that changed.
    public final int updateFromJson(JSONObject json, int flags) throws JSONException {
        // Merging comes first so that entries in the nested object override top-level keys of the
        // same name for every step below.
        json = mergeCustomData(json);
        // 1. Update media session ID
        long sessionId = json.getLong(StringDecoder.decrypt("ScKit-609e83d968007a1495adf1a2b367a3f6", "ScKit-ea58716603907bf5"));
        boolean sessionChanged = sessionId != mediaSessionId;
        if (sessionChanged) {
            this.mediaSessionId = sessionId;
        }
    
        // Mask bits: 1 session id, 2 general status, 4 a nested media-info key present, 8 queue
        // order or contents, 0x10 loading item, 0x20 queue data, 0x40 queue settings, 0x80 stream
        // position present. Example: a message with a new session id and a different stream
        // position gives 1|2|0x80 = 0x83.
        int updatedFields = sessionChanged ? 1 : 0;
    
        // 2. Update idle reason
        String idleReasonKey = StringDecoder.decrypt("ScKit-a6ee5e524f78e07124662ff4f3d7db4e", "ScKit-e23006796a73e685");
        if (json.has(idleReasonKey)) {
            int oldIdleReason = this.idleReason;
            String newIdleReasonString = json.getString(idleReasonKey);
            
            // Resets to 0 on each message that carries the key, so an unrecognized string clears
            // any earlier reason instead of keeping it.
            int idleReason = 0;
            if (newIdleReasonString.equals(StringDecoder.decrypt("ScKit-724257405e9143e79859bd60ba4a4c31", "ScKit-e23006796a73e685"))) {
                idleReason = 1;
            } else if (newIdleReasonString.equals(StringDecoder.decrypt("ScKit-7fde8f6ae3977b208b0f1d1ef9e3c1a5", "ScKit-e23006796a73e685"))) {
                idleReason = 2;
            } else if (newIdleReasonString.equals(StringDecoder.decrypt("ScKit-12ed1e34f852ed5ce76e81ee66be43f7", "ScKit-e23006796a73e685"))) {
                idleReason = 3;
            } else if (newIdleReasonString.equals(StringDecoder.decrypt("ScKit-2672dedb773c0e0c81c04d0c811e8955", "ScKit-e23006796a73e685"))) {
                idleReason = 4;
            } else if (newIdleReasonString.equals(StringDecoder.decrypt("ScKit-ae7a94935a7b237dfb9821a8ef3c42b0", "ScKit-e23006796a73e685"))) {
                idleReason = 5;
            }
    
            this.idleReason = idleReason;
            if (idleReason != oldIdleReason) {
                updatedFields = updatedFields | 2;
            }
    
            // Repeat mode is only read when the idle reason is 1
            if (this.idleReason == 1) {
                String repeatModeKey = StringDecoder.decrypt("ScKit-4cb48e0fbeb597cb740c994b1c710ca1", "ScKit-e23006796a73e685");
                if (json.has(repeatModeKey)) {
                    String newRepeatModeString = json.getString(repeatModeKey);
                    // An unrecognized string yields 0, which is still compared and stored, so it
                    // resets the repeat mode and sets bit 2 if the old mode was nonzero.
                    int newRepeatMode = 0;
                    if (newRepeatModeString.equals(StringDecoder.decrypt("ScKit-e162ae9bebfc4d3048f2e7dedb426bd3", "ScKit-e23006796a73e685"))) {
                        newRepeatMode = 2;
                    } else if (newRepeatModeString.equals(StringDecoder.decrypt("ScKit-545c5a562797486e1feae871dfba7578", "ScKit-e23006796a73e685"))) {
                        newRepeatMode = 3;
                    } else if (newRepeatModeString.equals(StringDecoder.decrypt("ScKit-056830a711c40d230305b4f8e4d26b7b", "ScKit-84497244836cbf20"))) {
                        newRepeatMode = 1;
                    } else if (newRepeatModeString.equals(StringDecoder.decrypt("ScKit-331f7dcf50de96c217409891c96b46ca", "ScKit-84497244836cbf20"))) {
                        newRepeatMode = 4;
                    }
                    
                    if (newRepeatMode != this.externalTerms) {
                        this.externalTerms = newRepeatMode;
                        updatedFields = updatedFields | 2;
                    }
                }
            }
        }
    
        // 3. Update playback rate
        String playbackRateKey = StringDecoder.decrypt("ScKit-f2c6137b5f1c987c6ea674f5d1fe16fa", "ScKit-84497244836cbf20");
        if (json.has(playbackRateKey)) {
            double oldPlaybackRate = this.playbackRate;
            this.playbackRate = json.getDouble(playbackRateKey);
            if (this.playbackRate != oldPlaybackRate) {
                updatedFields = updatedFields | 2;
            }
        }
    
        // 4. Update stream position
        String streamPositionKey = StringDecoder.decrypt("ScKit-e71da36409ecfbb031583c11dbd89c42", "ScKit-84497244836cbf20");
        if (json.has(streamPositionKey)) {
            long oldStreamPosition = this.streamPosition;
            // Read as a double number of seconds and stored as milliseconds; bit 0x80 is set
            // whenever the key is present, even when the value did not change.
            double streamPositionSeconds = json.getDouble(streamPositionKey);
            this.streamPosition = ClientUtils.secondsToMillis(streamPositionSeconds);
            long streamPosition = this.streamPosition;
            if (streamPosition != oldStreamPosition) {
                updatedFields = updatedFields | 2;
            }
            updatedFields = updatedFields | 0x80;
        }
    
        // 5. Update active track IDs
        String activeTracksKey = StringDecoder.decrypt("ScKit-da16e6138674d0e02f4ba8df5d46dea16a3360e859422ece60c82be3a785c81c", "ScKit-84497244836cbf20");
        if (json.has(activeTracksKey)) {
            long oldTrackIds = this.fullMedia;
            this.fullMedia = json.getLong(activeTracksKey);
            if (this.fullMedia != oldTrackIds) {
                updatedFields = updatedFields | 2;
            }
        }
    
        // 6. Update volume and mute state, unless bit 1 of flags is set
        String volumeKey = StringDecoder.decrypt("ScKit-b15b425cd5d28e51f0f079ab8e4c18e9", "ScKit-84497244836cbf20");
        // Callers pass flags with bit 1 set to keep the local volume and mute values untouched by
        // the remote status.
        if (json.has(volumeKey) && (flags & 1) == 0) {
            // Throws JSONException when the value is not an object or lacks either inner key,
            // which aborts the rest of the update.
            JSONObject volumeObject = json.getJSONObject(volumeKey);
            
            double oldVolume = this.volume;
            this.volume = volumeObject.getDouble(StringDecoder.decrypt("ScKit-8764791e9f4b717e3dfe32c86edbe36c", "ScKit-84497244836cbf20"));
            if (this.volume != oldVolume) {
                updatedFields = updatedFields | 2;
            }
    
            boolean oldMuteState = this.muted;
            this.muted = volumeObject.getBoolean(StringDecoder.decrypt("ScKit-2e98549b9e624173c5e71266b9350515", "ScKit-84497244836cbf20"));
            if (this.muted != oldMuteState) {
                updatedFields = updatedFields | 2;
            }
        }
    
        // 7. Update break clip IDs
        boolean breakClipsChanged = false;
        long[] newBreakClipIds = null;
        String breakClipIdsKey = StringDecoder.decrypt("ScKit-a295e8f27ad737485f0aa34ef891376c", "ScKit-1da9a681d3e20e42");
        // Example: old [5, 7] and new [5, 8] have the same length, the loop stops at index 1, and
        // the array is replaced. When the key is absent, a non-null old array is cleared to null,
        // and a null one stays null with no bit set.
        if (json.has(breakClipIdsKey)) {
            newBreakClipIds = ClientUtils.toLongArray(json.getJSONArray(breakClipIdsKey));
    
            if (this.availability == null || this.availability.length != newBreakClipIds.length) {
                breakClipsChanged = true;
            } else {
                for (int i = 0; i < newBreakClipIds.length; i++) {
                    if (this.availability[i] != newBreakClipIds[i]) {
                        breakClipsChanged = true;
                        break;
                    }
                }
            }
    
            if (breakClipsChanged) {
                this.availability = newBreakClipIds;
            }
        } else if (this.availability != null) {
            breakClipsChanged = true;
            newBreakClipIds = null;
        }
    
        if (breakClipsChanged) {
            this.availability = newBreakClipIds;
            updatedFields = updatedFields | 2;
        }
    
        // 8. Update custom data
        String customDataKey = StringDecoder.decrypt("ScKit-ecc9dfa12ebe0e7dc5f5d641f08849cc", "ScKit-1da9a681d3e20e42");
        if (json.has(customDataKey)) {
            // Replaced wholesale and bit 2 set whenever the key is present, without comparing it
            // to the old object.
            this.customData = json.getJSONObject(customDataKey);
            // The cached string form becomes stale here. writeToParcel rebuilds it from
            // customData, so only customData is the source of truth.
            this.customDataString = null;
            updatedFields = updatedFields | 2;
        }
    
        // 9. Update MediaInfo
        String mediaInfoKey = StringDecoder.decrypt("ScKit-7d31af996cff0ada5fcb8e18d271b19b", "ScKit-1da9a681d3e20e42");
        if (json.has(mediaInfoKey)) {
            JSONObject mediaInfoObject = json.getJSONObject(mediaInfoKey);
            MediaInfo newMediaInfo = CastJson.mediaInfoFromJson(mediaInfoObject);
            // MediaInfo.equals decides the change; an equal object keeps the old instance.
            if (this.mediaInfo == null || !this.mediaInfo.equals(newMediaInfo)) {
                this.mediaInfo = newMediaInfo;
                updatedFields = updatedFields | 2;
            }
    
            // Bit 4 depends only on this nested key being present, not on whether the media info
            // changed.
            if (mediaInfoObject.has(StringDecoder.decrypt("ScKit-2641949015ceb347673828b4a207fe39", "ScKit-1da9a681d3e20e42"))) {
                updatedFields = updatedFields | 4;
            }
        }
    
        // 10. Update player state
        String playerStateKey = StringDecoder.decrypt("ScKit-c9aa46fe716d6f41aeaf44951e4dba88", "ScKit-1da9a681d3e20e42");
        if (json.has(playerStateKey)) {
            int oldPlayerState = this.listMode;
            this.listMode = json.getInt(playerStateKey);
            if (this.listMode != oldPlayerState) {
                updatedFields = updatedFields | 2;
            }
        }
    
        // 11. Update loading item ID
        int oldLoadingItemId = this.AuthRequestContextBrokerService;
        this.AuthRequestContextBrokerService = json.optInt(StringDecoder.decrypt("ScKit-7b10fd51501fd922056cd445bfc5e672", "ScKit-1da9a681d3e20e42"), 0);
        if (this.AuthRequestContextBrokerService != oldLoadingItemId) {
            updatedFields |= 0x10;
        }
    
        // 12. Update current item ID
        int oldCurrentItemId = this.currentItemId;
        this.currentItemId = json.optInt(StringDecoder.decrypt("ScKit-c5915a8a23c8e891a8d61d3800fe21cd", "ScKit-1da9a681d3e20e42"), 0);
        if (this.currentItemId != oldCurrentItemId) {
            updatedFields |= 2;
        }
    
        // 13. Handle idle state transitions
        int streamType = (this.mediaInfo == null) ? -1 : this.mediaInfo.getStreamType();
        // Uses the idle reason, repeat mode, current item id and media info already updated above,
        // so those steps must stay ahead of this one.
        if (!isIdleState(this.idleReason, this.externalTerms, this.currentItemId, streamType)) {
            // 14. Update current item index
            boolean indexChanged = false;
            String currentItemIndexKey = StringDecoder.decrypt("ScKit-06bf603c05c5daba56953ec78cec774b", "ScKit-e053c8b65efc29c2");
            if (json.has(currentItemIndexKey)) {
                String indexString = json.getString(currentItemIndexKey);
                Integer newIndex = TypeCodes.parseCode(indexString);
                
                if (newIndex == null) {
                    newIndex = this.currentItemIndex;
                }
    
                if (this.currentItemIndex != newIndex) {
                    this.currentItemIndex = newIndex;
                    indexChanged = true;
                }
            }
    
            // 15. Update queue items
            String queueItemsKey = StringDecoder.decrypt("ScKit-22d90a4872abd7c1640f661423829b09", "ScKit-e053c8b65efc29c2");
            if (json.has(queueItemsKey)) {
                JSONArray queueItemsArray = json.getJSONArray(queueItemsKey);
                int arrayLength = queueItemsArray.length();
    
                // Maps each array position to the item id read from that element; getInt throws
                // when an element lacks the id.
                SparseArray<Integer> itemIndexMap = new SparseArray<>();
                for (int i = 0; i < arrayLength; i++) {
                    JSONObject itemJson = queueItemsArray.getJSONObject(i);
                    itemIndexMap.put(i, itemJson.getInt(StringDecoder.decrypt("ScKit-b17240c80c93c33c271be19d4a871ff0", "ScKit-e053c8b65efc29c2")));
                }
    
                List<MediaLoadRequest> reorderedItems = new ArrayList<>();
                for (int i = 0; i < arrayLength; i++) {
                    Integer queueItemId = itemIndexMap.get(i);
                    JSONObject currentItemJson = queueItemsArray.getJSONObject(i);
                    // Looks up old items through the old index map. The map is replaced only by
                    // setQueueItems below, after the loop.
                    MediaLoadRequest existingItem = this.getItemById(queueItemId);
    
                    if (existingItem != null) {
                        // The existing item is updated in place, and its own change result is ORed
                        // into indexChanged.
                        indexChanged |= existingItem.updateFromJson(currentItemJson);
                        reorderedItems.add(existingItem);
    
                        // Compares the new position with the old one from the map. Example: old
                        // [A, B] and new [B, A] put B at 0 where it was 1, so a change is flagged.
                        if (i != this.getItemIndex(queueItemId)) {
                            indexChanged = true;
                        }
                    } else {
                        // An id not found in the old map always counts as a change; the element's
                        // JSON fills in the new item.
                        MediaLoadRequest newItem;
                        if (queueItemId == this.listMode && this.mediaInfo != null) {
                            newItem = new MediaLoadRequest.Builder(this.mediaInfo).build();
                            newItem.updateFromJson(currentItemJson);
                        } else {
                            newItem = new MediaLoadRequest(currentItemJson);
                        }
                        reorderedItems.add(newItem);
                        indexChanged = true;
                    }
                }
    
                // Catches removals: items missing from the message are never visited by the loop,
                // so only the size difference reveals them.
                if (this.queueItems.size() != arrayLength) {
                    indexChanged = true;
                }
    
                // Rebuilds both the list and the id map from the new order, restoring their shared
                // invariant.
                setQueueItems(reorderedItems);
            }
    
            if (indexChanged) {
                updatedFields |= 8;
            }
        } else {
            // Idle status drops the session's item state; bit 8 is set only when there was a queue
            // to clear.
            this.listMode = 0;
            this.currentItemId = 0;
            this.AuthRequestContextBrokerService = 0;
    
            // The list and map are cleared together, and currentItemIndex is reset only alongside
            // them.
            if (!this.queueItems.isEmpty()) {
                this.currentItemIndex = 0;
                this.queueItems.clear();
                this.itemIndexById.clear();
                updatedFields |= 8;
            }
        }
    
        // 16. Update queue data
        SessionItem newQueueData = SessionItem.fromJson(json.optJSONObject(StringDecoder.decrypt("ScKit-2108620e6421a63e4a887050e078b584", "ScKit-2a8b79c10730b8e1")));
        if ((this.accountsParcel == null && newQueueData != null) ||
                (this.accountsParcel != null && !this.accountsParcel.equals(newQueueData))) {
            this.autoplay = newQueueData != null;
            this.accountsParcel = newQueueData;
            updatedFields |= 0x20;
        }
    
        // 17. Update queue settings
        ProtocolVersion newQueueSettings = ProtocolVersion.fromJson(json.optJSONObject(StringDecoder.decrypt("ScKit-c75544a06372670e652651276eb0ec76", "ScKit-2a8b79c10730b8e1")));
        // Same change rule as the queue data, reported with bit 0x40.
        if ((this.AppContext == null && newQueueSettings != null) ||
                (this.AppContext != null && !this.AppContext.equals(newQueueSettings))) {
            this.AppContext = newQueueSettings;
            updatedFields |= 0x40;
        }
    
        // 18. Update MediaInfo with new JSON
        String mediaInfoUpdateKey = StringDecoder.decrypt("ScKit-81d869d1a2b47357a13e8f902566fa28", "ScKit-2a8b79c10730b8e1");
        // Applied to the current media info in place and skipped when there is none; bit 2 is set
        // whenever the key is present, even if nothing differs.
        if (json.has(mediaInfoUpdateKey) && this.mediaInfo != null) {
            CastJson.updateMediaInfo(this.mediaInfo, json.getJSONObject(mediaInfoUpdateKey));
            updatedFields = updatedFields | 2;
        }
    
        // 19. Update extended status
        String extendedStatusKey = StringDecoder.decrypt("ScKit-6f4870d1d83b697966e75d15e580f7b9", "ScKit-2a8b79c10730b8e1");
        // The extended status is rebuilt each time its key is present, but no mask bit reports it.
        if (json.has(extendedStatusKey)) {
            FeedEntry.Builder builder = new FeedEntry.Builder();
            builder.fromJson(json.getJSONObject(extendedStatusKey));
            this.appCredentials = builder.build();
        }
    
        // 20. Update seek window (break status)
        String seekWindowKey = StringDecoder.decrypt("ScKit-ca9dc9a29a3e1b04b9f6bce1c85fe66b55ced83d1cc729763351c2971e4afb46", "ScKit-2a8b79c10730b8e1");
        // Present key: replaced and bit 2 set even when the value is equal. Absent key: a held
        // value is cleared and reported, while an already null one is left alone.
        if (json.has(seekWindowKey)) {
            this.addressBook = SeekWindow.fromJson(json.optJSONObject(seekWindowKey));
            updatedFields |= 2;
        } else if (this.addressBook != null) {
            this.addressBook = null;
            updatedFields |= 2;
        }
    
        return updatedFields;
    }
    
    
    /**
     * Returns false unless idleReason is 1. Repeat modes 1 and 3 count as idle only when
     * currentItemId is 0, mode 2 counts as idle unless the stream type is 2, and any other mode
     * counts as idle. Example: reason 1, mode 2, no media (-1) gives true.
     */
    public static boolean isIdleState(int idleReason, int repeatMode, int currentItemId, int streamType) {
        if (idleReason != 1) {
            return false;
        }
        if (repeatMode != 1) {
            if (repeatMode == 2) {
                return streamType != 2;
            }
            if (repeatMode != 3) {
                return true;
            }
        }
        return currentItemId == 0;
    }
    
    /**
     * Copies every top-level key into a new object, puts the nested object's entries over them,
     * then drops the nested key. Example: {a:1, n:{a:2, b:3}} becomes {a:2, b:3}. Returns the
     * input as is when the nested value is absent or not an object, or when copying throws.
     */
    public static JSONObject mergeCustomData(JSONObject json) {
        String keyToExtract = StringDecoder.decrypt("ScKit-aa55feec7d127dc2e5387b5b32cfaefe", "ScKit-ea58716603907bf5");
        JSONObject customData = json.optJSONObject(keyToExtract);
        
        if (customData == null) {
            return json;
        }
        
        try {
            List<String> keys = new ArrayList();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            JSONObject mergedJson = new JSONObject(json, (String[])keys.toArray(new String[0]));
            for (Iterator<String> it = customData.keys(); it.hasNext(); ) {
                String key = it.next();
                mergedJson.put(key, customData.get(key));
            }
            mergedJson.remove(keyToExtract);
            return mergedJson;
        }
        catch (JSONException e) {
            return json;
        }
    }
    
    /**
     * Replaces the queue. Passing null just empties it. If two items share
     * the same getCurrentIndex() value, the map keeps only the later position.
     */
    public final void setQueueItems(List<MediaLoadRequest> items) {
        this.queueItems.clear();
        this.itemIndexById.clear();
        
        if (items == null) {
            return;
        }
        
        for (int i = 0; i < items.size(); i++) {
            MediaLoadRequest item = items.get(i);
            this.queueItems.add(item);
            this.itemIndexById.put(item.getCurrentIndex(), Integer.valueOf(i));
        }
    }
    
    /**
     * Returns null when the id is not in the map; the position refers to queueItems.
     */
    public Integer getItemIndex(int itemId) {
        return (Integer)this.itemIndexById.get(itemId);
    }
    
    /**
     * Relies on the map and list being in step; a stale map entry can point past the end of the
     * list.
     */
    public MediaLoadRequest getItemById(int itemId) {
        Integer index = (Integer)this.itemIndexById.get(itemId);
        if (index == null) {
            return null;
        }
        return (MediaLoadRequest)this.queueItems.get(index.intValue());
    }
    
    /**
     * Out-of-range positions, negative ones included, give null instead of throwing.
     */
    public MediaLoadRequest getItemAt(int i) {
        if (i < 0 || i >= this.queueItems.size()) {
            return null;
        }
        return (MediaLoadRequest)this.queueItems.get(i);
    }
    
    public final long getMediaSessionId() {
        return this.mediaSessionId;
    }
    
    public SeekWindow getBreakStatus() {
        return this.addressBook;
    }
    
    public FeedEntry getExtendedStatus() {
        return this.appCredentials;
    }
    
    public int getCurrentItemId() {
        return this.currentItemId;
    }
    
    public MediaInfo getMediaInfo() {
        return this.mediaInfo;
    }
    
    public double getPlaybackRate() {
        return this.playbackRate;
    }
    
    public int getPlayerState() {
        return this.listMode;
    }
    
    public int getIdleReason() {
        return this.idleReason;
    }
    
    public int getRepeatMode() {
        return this.externalTerms;
    }
    
    public long getStreamPosition() {
        return this.streamPosition;
    }
    
    public double getVolume() {
        return this.volume;
    }
    
    /**
     * True when any bit of the mask is set in fullMedia. Example: fullMedia 0b0110 with mask
     * 0b0100 gives true, and mask 0b1001 gives false.
     */
    public boolean isActiveTrack(long mask) {
        return (mask & this.fullMedia) != 0;
    }
    
    public boolean isMuted() {
        return this.muted;
    }
    
    public long[] getBreakClipIds() {
        return this.availability;
    }
    
    public MediaLoadRequest getQueueItemAt(int i) {
        return getItemAt(i);
    }
    
    public MediaLoadRequest getQueueItemById(int itemId) {
        return getItemById(itemId);
    }
    
    public SessionItem getQueueData() {
        return this.accountsParcel;
    }
    
    public int getQueueItemCount() {
        return this.queueItems.size();
    }
    
    /**
     * Returns the live list, not a copy; adding or removing through it bypasses itemIndexById.
     */
    public List<MediaLoadRequest> getQueueItems() {
        return this.queueItems;
    }
    
    public int getCurrentItemIndex() {
        return this.currentItemIndex;
    }
    
    public ProtocolVersion getQueueSettings() {
        return this.AppContext;
    }
    
    public int getLoadingItemId() {
        return this.AuthRequestContextBrokerService;
    }
    
    public boolean isAutoplay() {
        return this.autoplay;
    }
    
    /**
     * Hands out the shared setter, which changes autoplay on this instance.
     */
    public AutoplaySetter getFlagSetter() {
        return this.autoplaySetter;
    }
    
    /**
     * Looks for the ad break clip whose id equals the queue data's url and rebuilds it as an
     * AuthCredential through its JSON form. Returns null when queue data or media info is missing,
     * the url is empty, there are no clips, or none matches.
     */
    public AuthCredential getCurrentItem() {
        if (this.accountsParcel == null || this.mediaInfo == null) {
            return null;
        }
        String url = this.accountsParcel.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<AdBreakClipInfo> mediaTracks = this.mediaInfo.getAdBreakClips();
        if (mediaTracks == null || mediaTracks.isEmpty()) {
            return null;
        }
        
        for (AdBreakClipInfo track : mediaTracks) {
            if (url.equals(track.getId())) {
                return AuthCredential.fromJson(track.toJson());
            }
        }
        return null;
    }
    
    /**
     * Applies the same test as the idle step of updateFromJson to the current field values.
     */
    public final boolean isIdle() {
        int streamType;
        if (this.mediaInfo == null) {
            streamType = -1;
        } else {
            streamType = this.mediaInfo.getStreamType();
        }
        
        return isIdleState(this.idleReason, this.externalTerms, this.currentItemId, streamType);
    }
    
    
    @Override
    public int hashCode() {
        // customData is hashed through its string form, while equals compares it with jsonEquals.
        // JSON objects that are equal but serialize differently can therefore hash differently.
        return ObjectHelper.hashObjects(this.mediaInfo, 
                Long.valueOf(this.mediaSessionId), 
                Integer.valueOf(this.listMode), 
                Double.valueOf(this.playbackRate), 
                Integer.valueOf(this.idleReason), 
                Integer.valueOf(this.externalTerms), 
                Long.valueOf(this.streamPosition), 
                Long.valueOf(this.fullMedia), 
                Double.valueOf(this.volume), 
                Boolean.valueOf(this.muted), 
                Integer.valueOf(Arrays.hashCode(this.availability)), 
                Integer.valueOf(this.currentItemId), 
                Integer.valueOf(this.AuthRequestContextBrokerService), 
                String.valueOf(this.customData), 
                Integer.valueOf(this.currentItemIndex), 
                this.queueItems, 
                Boolean.valueOf(this.autoplay), 
                this.accountsParcel, 
                this.AppContext, 
                this.addressBook, 
                this.appCredentials);
    }
    
    /**
     * customData presence is checked first; when both sides have it, jsonEquals compares the
     * contents. customDataString and itemIndexById take no part, and autoplay is read through the
     * other object's getter.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmsServiceBroker)) {
            return false;
        }
        GmsServiceBroker gmsServiceBroker = (GmsServiceBroker) obj;
        if ((customData == null) != (gmsServiceBroker.customData == null)) {
            return false;
        }
        if (mediaSessionId != gmsServiceBroker.mediaSessionId) {
            return false;
        }
        if (listMode != gmsServiceBroker.listMode) {
            return false;
        }
        if (playbackRate != gmsServiceBroker.playbackRate) {
            return false;
        }
        if (idleReason != gmsServiceBroker.idleReason) {
            return false;
        }
        if (externalTerms != gmsServiceBroker.externalTerms) {
            return false;
        }
        if (streamPosition != gmsServiceBroker.streamPosition) {
            return false;
        }
        if (volume != gmsServiceBroker.volume) {
            return false;
        }
        if (muted != gmsServiceBroker.muted) {
            return false;
        }
        if (currentItemId != gmsServiceBroker.currentItemId) {
            return false;
        }
        if (AuthRequestContextBrokerService != gmsServiceBroker.AuthRequestContextBrokerService) {
            return false;
        }
        if (currentItemIndex != gmsServiceBroker.currentItemIndex) {
            return false;
        }
        if (!Arrays.equals(availability, gmsServiceBroker.availability)) {
            return false;
        }
        if (!ClientUtils.equalsNullSafe(Long.valueOf(fullMedia), Long.valueOf(gmsServiceBroker.fullMedia))) {
            return false;
        }
        if (!ClientUtils.equalsNullSafe(queueItems, gmsServiceBroker.queueItems)) {
            return false;
        }
        if (!ClientUtils.equalsNullSafe(mediaInfo, gmsServiceBroker.mediaInfo)) {
            return false;
        }
        JSONObject jSONObject = customData;
        return ((jSONObject == null || gmsServiceBroker.customData == null || JsonUtils.jsonEquals(jSONObject, gmsServiceBroker.customData)) && autoplay == gmsServiceBroker.isAutoplay() && ClientUtils.equalsNullSafe(accountsParcel, gmsServiceBroker.accountsParcel) && ClientUtils.equalsNullSafe(AppContext, gmsServiceBroker.AppContext) && ClientUtils.equalsNullSafe(addressBook, gmsServiceBroker.addressBook) && ObjectHelper.equal(appCredentials, gmsServiceBroker.appCredentials));
    }
    
    
    /**
     * Writes fields 2 to 22 between beginObjectHeader and finishObjectHeader, which closes the
     * header with the returned token. Custom data goes out only as the string and the queue only
     * as the list, so neither the parsed object nor itemIndexById is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JSONObject jSONObject = this.customData;
        // Reserializes the string from customData first, so edits made by updateFromJson are not
        // lost across the parcel.
        this.customDataString = jSONObject == null ? null : jSONObject.toString();
        int endToken = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 2, getMediaInfo(), flags, false);
        ParcelWriter.writeLong(parcel, 3, this.mediaSessionId);
        ParcelWriter.writeInt(parcel, 4, getPlayerState());
        ParcelWriter.writeDouble(parcel, 5, getPlaybackRate());
        ParcelWriter.writeInt(parcel, 6, getIdleReason());
        ParcelWriter.writeInt(parcel, 7, getRepeatMode());
        ParcelWriter.writeLong(parcel, 8, getStreamPosition());
        ParcelWriter.writeLong(parcel, 9, this.fullMedia);
        ParcelWriter.writeDouble(parcel, 10, getVolume());
        ParcelWriter.writeBoolean(parcel, 11, isMuted());
        ParcelWriter.writeLongArray(parcel, 12, getBreakClipIds(), false);
        ParcelWriter.writeInt(parcel, 13, getCurrentItemId());
        ParcelWriter.writeInt(parcel, 14, getLoadingItemId());
        ParcelWriter.writeString(parcel, 15, this.customDataString, false);
        ParcelWriter.writeInt(parcel, 16, this.currentItemIndex);
        // The queue is written in list order; a reader rebuilding the object has to rebuild the id
        // map from these items.
        ParcelWriter.writeTypedList(parcel, 17, this.queueItems, false);
        ParcelWriter.writeBoolean(parcel, 18, isAutoplay());
        ParcelWriter.writeParcelable(parcel, 19, getQueueData(), flags, false);
        ParcelWriter.writeParcelable(parcel, 20, getQueueSettings(), flags, false);
        ParcelWriter.writeParcelable(parcel, 21, getBreakStatus(), flags, false);
        ParcelWriter.writeParcelable(parcel, 22, getExtendedStatus(), flags, false);
        ParcelWriter.finishObjectHeader(parcel, endToken);
    }

    /**
     * A non-static inner class, so each setter is bound to the instance that created it.
     */
    public class AutoplaySetter {
        public void setAutoplay(boolean autoplay) {
            GmsServiceBroker.this.autoplay = autoplay;
        }
    }
    
}
