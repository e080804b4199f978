/*
 * Turns an incoming link into analytics records when run. Parameters are pulled from the raw query
 * string and, when hasUri is set, from the URI. The URI bundle is logged as an event under source.
 * Depending on feature flags, the query bundle is also logged, its primary value is stored as a
 * user property, or the raw query is stored as one. Flags are re-read from the host's manager at
 * each decision, and every step sits in one try block so an exception is logged instead of
 * escaping.
 */
package app.analytics.internal;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.strings.StringDecoder;

public final class CampaignProcessor implements Runnable {
    public final AppLifecycleTracker tracker;
    public final boolean hasUri;
    public final Uri uri;
    public final String source;
    public final String query;

    public CampaignProcessor(AppLifecycleTracker tracker, boolean hasUri, Uri uri, String source, String query) {
        this.tracker = tracker;
        this.hasUri = hasUri;
        this.uri = uri;
        this.source = source;
        this.query = query;
    }

    @Override
    public final void run() {
        AppLifecycleTracker tracker = this.tracker;
        boolean hasUri = this.hasUri;
        Uri uri = this.uri;
        String source = this.source;
        String query = this.query;
        tracker.host.checkStarted();
        try {
            // Read here only to gate query parsing; the same flag is read again below when
            // deciding whether to copy the primary value into the URI bundle.
            boolean mergeParams = tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.QUERY_PARAM_MERGE);
            String noParamsMessage = StringDecoder.decode("ScKit-2168cd31685104972f800de097165773e44c642ad2376167849d23e5506590063aa569d17d71aadeb840d691c8f534abcc3461cfc37a2bad0c68133f0bcbddaa",
                    "ScKit-18f9a74aa1e5f28a");
            String markerKey = StringDecoder.decode("ScKit-f17820ad2b2b7d2515147127b58a2dcb",
                    "ScKit-18f9a74aa1e5f28a");
            String fourthParam = StringDecoder.decode("ScKit-d8fe33d5aa0601ece9545ebbfdb29845",
                    "ScKit-18f9a74aa1e5f28a");
            String thirdParam = StringDecoder.decode("ScKit-581ac41bbfa46641b9f92a9d5aec4224",
                    "ScKit-18f9a74aa1e5f28a");
            String secondParam = StringDecoder.decode("ScKit-de23f67ece4955d107c0488b4351aed9",
                    "ScKit-18f9a74aa1e5f28a");
            String primaryParam = StringDecoder.decode("ScKit-8ebcdd7914252d1fede78c60e15470b4",
                    "ScKit-d4a2795cd76b8047");
            // Parameters parsed from the query string, if any of the feature flags asks for them
            Bundle queryParams = null;
            // The query is parsed only if at least one of these three flags wants it; with all
            // three off, queryParams stays null and every later query-bundle branch is skipped.
            if (mergeParams || tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.QUERY_USER_PROPERTY)
                    || tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.QUERY_EVENT)) {
                HashUtils eventUtils = tracker.host.manager.getHelper();
                if (!TextUtils.isEmpty(query)) {
                    // A query holding none of the four decoded parameter names is not parsed; it
                    // only triggers a warning, and queryParams stays null.
                    if (query.contains(primaryParam) || query.contains(secondParam) || query.contains(thirdParam)
                            || query.contains(fourthParam)) {
                        String prefix = StringDecoder.decode("ScKit-45b89db3f9bc8055921821e9315996edf25f74aae86b6835d11ba31151b729a1",
                                "ScKit-d4a2795cd76b8047");
                        // The decoded prefix lets the bare query string parse as a full URI that
                        // extractUriParams can read, and markerKey tags the result so it can be
                        // told apart from the URI bundle.
                        queryParams = eventUtils.extractUriParams(Uri.parse(prefix + query));
                        if (queryParams != null) {
                            queryParams.putString(markerKey,
                                    StringDecoder.decode("ScKit-51c63c9faaee68fdb92495e4ce10e55c",
                                    "ScKit-d4a2795cd76b8047"));
                        }
                    } else {
                        eventUtils.manager.getLogger().warn().log(noParamsMessage);
                    }
                }
            }
            String eventName = StringDecoder.decode("ScKit-83f3b7a81f3b4d81ad857b4e1199bdce",
                    "ScKit-d4a2795cd76b8047");
            Bundle uriParams = null;
            if (hasUri) {
                uriParams = tracker.host.manager.getHelper().extractUriParams(uri);
                // When extractUriParams returns null, there is no URI event and no listener call,
                // and uriParams counts as missing in the user-property check below.
                if (uriParams != null) {
                    uriParams.putString(markerKey,
                            StringDecoder.decode("ScKit-e6823ddd4d2f56bcf338b76331e8b525",
                            "ScKit-d4a2795cd76b8047"));
                    // With merging on, a primary value found only in the query is formatted into
                    // the URI bundle under a separate decoded key before the event is logged; a
                    // URI that already carries the primary parameter keeps its own.
                    if (tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.QUERY_PARAM_MERGE)
                            && !uriParams.containsKey(primaryParam) && queryParams != null
                            && queryParams.containsKey(primaryParam)) {
                        uriParams.putString(StringDecoder.decode("ScKit-d7f5b9d33149fecb7daa3b5f426fb65b",
                                "ScKit-d4a2795cd76b8047"),
                                String.format(StringDecoder.decode("ScKit-a00b3990c8f7a9c9c8bbc078934b6896",
                                "ScKit-7326aa73c999800b"), queryParams.getString(primaryParam)));
                    }
                    tracker.host.logEventDefault(source, eventName, uriParams);
                    if (tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.NOTIFY_EVENT_LISTENER)) {
                        tracker.host.serviceRunner.onAnalyticsEvent(source, uriParams);
                    }
                }
            }
            boolean userPropertyEnabled = tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.QUERY_USER_PROPERTY);
            String propertyOrigin = StringDecoder.decode("ScKit-945a011491432a0709a41b8e17886e52",
                    "ScKit-7326aa73c999800b");
            // The primary value becomes a user property only when the query-event flag is off and
            // the URI did not supply that value.
            if (userPropertyEnabled && !tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.QUERY_EVENT)
                    && queryParams != null && queryParams.containsKey(primaryParam)
                    && (uriParams == null || !uriParams.containsKey(primaryParam))) {
                tracker.host.setUserPropertyDefault(propertyOrigin,
                        StringDecoder.decode("ScKit-68d3691bc12f0562b79ba22a1ac22a5b",
                        "ScKit-7326aa73c999800b"), queryParams.getString(primaryParam), true);
            }
            // Everything after this works on the raw query, so an empty or null query ends the run
            // here.
            if (TextUtils.isEmpty(query)) {
                return;
            }
            tracker.host.manager.getLogger().warn()
                    .log(StringDecoder.decode("ScKit-fbe376adec51c7fd3c54521d7ae9d5e741c475ea626b36331cb934a546eb28ce",
                    "ScKit-7326aa73c999800b"), query);
            boolean queryEvent = tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.QUERY_EVENT);
            String queryProperty = StringDecoder.decode("ScKit-af39feaa005371e9689dfe76ec40b5b9",
                    "ScKit-7326aa73c999800b");
            // In query-event mode the query bundle is logged as its own event, and the query
            // property is then cleared with null, so the raw-query property below is never set in
            // this mode.
            if (queryEvent) {
                if (queryParams != null) {
                    tracker.host.logEventDefault(source, eventName, queryParams);
                    if (tracker.host.manager.getFeatureFlags().getBoolean(null, ConfigKeys.NOTIFY_EVENT_LISTENER)) {
                        tracker.host.serviceRunner.onAnalyticsEvent(source, queryParams);
                    }
                } else {
                    tracker.host.manager.getLogger().warn()
                            .log(StringDecoder.decode("ScKit-01ec39e76cc4a803ba4590673ddbeda0b1e962a34bab31fb781d9ebe6aec031dbc0e85317939439380272342a86be6de",
                            "ScKit-4a56f80a89e0e056"), query);
                }
                tracker.host.setUserPropertyDefault(propertyOrigin, queryProperty, null, true);
                return;
            }
            // Because && binds tighter than ||, this rejects a query that lacks the primary name
            // or lacks all five other names; a query with the primary and second names passes,
            // while one with only the primary name is warned about and dropped.
            if (!query.contains(primaryParam) || !query.contains(secondParam) && !query.contains(thirdParam)
                    && !query.contains(fourthParam)
                    && !query.contains(StringDecoder.decode("ScKit-a5f61e3b7bfce1ceddd5f2e330260a98",
                    "ScKit-4a56f80a89e0e056"))
                    && !query.contains(StringDecoder.decode("ScKit-6ad8b9181829a86b9af1d0349c49dee6",
                    "ScKit-4a56f80a89e0e056"))) {
                tracker.host.manager.getLogger().warn().log(noParamsMessage);
                return;
            }
            if (!TextUtils.isEmpty(query)) {
                // The whole raw query, not a parsed value, is stored as the user property.
                tracker.host.setUserPropertyDefault(propertyOrigin, queryProperty, query, true);
            }
        } catch (Exception e) {
            // Any failure from flags, parsing, logging or property writes ends up here and is
            // logged with the exception; nothing is retried.
            tracker.host.manager.getLogger().getErrorLogger()
                    .log(StringDecoder.decode("ScKit-4ea4486d20adf838e5e9eff08c52b95617282035f17b034722fb3bfb4421ea7af71c3ac0fa674350110bb274e1ed455e525d5b95a471a3d8f36adf6d00e0219e",
                    "ScKit-4a56f80a89e0e056"), e);
        }
    }
}
