/*
 * Makes one request to a bound remote service, may log an app event built from a URI in the
 * response, and releases the binding. run puts the app id into a request Bundle and calls the
 * service. On a non-null response it reads a long scaled by 1000, builds a URI from a fixed prefix
 * plus a string from the response, and gets its parameters through the helper. If the scaled value
 * differs from the stored preference timestamp and the feature-flag gate passes, it stores the
 * value, tags the parameters and dispatches an event. Both the early return and the normal end
 * unbind the connection that was passed in.
 */
package app.analytics.internal;

import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;

import app.cache.wake.ServiceBinder;
import app.config.ExperimentUtils;
import app.config.RemoteService;
import app.strings.StringDecoder;

public final class ServiceRequestTask
implements Runnable {
    public final ServiceConnection connection;
    public final RemoteService service;
    public final RemoteServiceConnection owner;

    public ServiceRequestTask(RemoteServiceConnection owner, RemoteService service, ServiceConnection connection) {
        this.owner = owner;
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        String appId = RemoteServiceConnection.getAppId(this.owner);
        RemoteService remoteService = this.service;
        ServiceConnection connection = this.connection;
        ServiceConnector connector = this.owner.appComponent;
        // The task-runner thread check runs before the remote call and again after it.
        connector.manager.getTaskRunner().checkPriorityThread();
        Bundle request = new Bundle();
        request.putString(StringDecoder.StringDecryptor("ScKit-0367ba232e20d5e2c12ef147b5b87be2", "ScKit-49510707521d17e7"), appId);
        Bundle response;
        try {
            // A null result and a thrown exception both leave response null, so everything below
            // is skipped and only the final unbind runs.
            response = remoteService.call(request);
            if (response == null) {
                connector.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-c7c1b431443441faa67a37d039e539619ddfca26f95d50232df4ce0feb5d2daec165fcf9ccb01f5be908f147620d897cf8fd5ef918f7ec9197be46f38bf04934", "ScKit-49510707521d17e7"));
                response = null;
            }
        }
        catch (Exception exception) {
            LevelLogger logger = connector.manager.getLogger().getErrorLogger();
            String message = exception.getMessage();
            logger.log(StringDecoder.StringDecryptor("ScKit-10c12c95523c96a2c033bc847d37e6508af422a03572f6b882104aff36b2f5a6ce33c87dc0a1c0cbe51cec59180b8145bb193645334a1d658e2f16c594e0dc30", "ScKit-49510707521d17e7"), message);
            response = null;
        }
        connector.manager.getTaskRunner().checkPriorityThread();
        if (response != null) {
            // An absent key defaults to 0, and 0 * 1000 stays 0, which takes the debug-log branch.
            // A value of 5, for example, becomes 5000.
            long timestamp = response.getLong(StringDecoder.StringDecryptor("ScKit-23746fed3ee3383c6ede9916b21d5b6b08cb669afe6663ed898539ad3deac9d7", "ScKit-49510707521d17e7"), 0L) * 1000L;
            if (timestamp == 0L) {
                LevelLogger logger = connector.manager.getLogger().getDebugLogger();
                String text = StringDecoder.StringDecryptor("ScKit-69e5d26aec0cc9a2e2d1a5bf15236adae19c1bc119e78212e33911db685ffa609192c80247f313e344b73b76fc6f11bb7cdaf4e2cfcbebe7ec33cfc697255b7f", "ScKit-49510707521d17e7");
                logger.log(text);
            } else {
                String uriPart = response.getString(StringDecoder.StringDecryptor("ScKit-786ab43854e3be1e29ba135d932ca388b31d801ac4b01b01f4c6fb1357c6d2d5", "ScKit-49510707521d17e7"));
                // A null or empty string takes the error-log branch at the end, and no URI is
                // built.
                if (uriPart != null && !uriPart.isEmpty()) {
                    LevelLogger logger = connector.manager.getLogger().warn();
                    String text = StringDecoder.StringDecryptor("ScKit-8721a1d441495b5e7ea3bf70cdf38c82908b863e9fa443ba674b798a23d0fed6", "ScKit-49510707521d17e7");
                    logger.log(text, uriPart);
                    HashUtils eventUtils = connector.manager.getHelper();
                    String uriText = StringDecoder.StringDecryptor("ScKit-3dc3993c2e0b2faa1613454fc3607be6", "ScKit-49510707521d17e7");
                    if (uriPart.length() != 0) {
                        uriText = uriText.concat(uriPart);
                    } else {
                        uriText = new String(uriText);
                    }
                    Uri uri = Uri.parse(uriText);
                    // A null result from extractUriParams is logged as an error, and no event is
                    // sent.
                    Bundle params = eventUtils.extractUriParams(uri);
                    if (params == null) {
                        LevelLogger errorLogger = connector.manager.getLogger().getErrorLogger();
                        String errorText = StringDecoder.StringDecryptor("ScKit-1d1da3ebfad1d320f7df50b17eefea8c2031c90d37f7adec47fa472077901969f247a7dc4d9ec90423e94cd6eed7dc6622ed8df0113c9d4fa4627be5e2031e4a", "ScKit-49510707521d17e7");
                        errorLogger.log(errorText);
                    } else {
                        String paramValue = params.getString(StringDecoder.StringDecryptor("ScKit-e505512413cc112cf11e7132a62d0256", "ScKit-49510707521d17e7"));
                        // The extra timestamp is required only when the parameter is present and
                        // matches neither fixed string, compared case-insensitively. Otherwise
                        // params stay as parsed.
                        if (paramValue != null && !StringDecoder.StringDecryptor("ScKit-989638eaa63aa42fc0d232eb5e25a079", "ScKit-49510707521d17e7").equalsIgnoreCase(paramValue) && !StringDecoder.StringDecryptor("ScKit-40cb78164826afbeea0b518e545e6ab1", "ScKit-49510707521d17e7").equalsIgnoreCase(paramValue)) {
                            long eventTimestamp = response.getLong(StringDecoder.StringDecryptor("ScKit-cbb09d739637fae62b276c0fc6ef34ab6496edd8ec62c5f7767bdba98311d81fb31d801ac4b01b01f4c6fb1357c6d2d5", "ScKit-49510707521d17e7"), 0L) * 1000L;
                            // A zero here aborts the whole run, even though the first timestamp
                            // was non-zero. Because this leaves before the final unbind, the
                            // connection is unbound here.
                            if (eventTimestamp == 0L) {
                                LevelLogger errorLogger = connector.manager.getLogger().getErrorLogger();
                                String errorText = StringDecoder.StringDecryptor("ScKit-c7c1b431443441faa67a37d039e53961738d93ec1aad9b664ca1a62469c73f864363a4377997c715842d24ed3bab6ad7ccb8e15b6704533162e38875fe4be554", "ScKit-49510707521d17e7");
                                errorLogger.log(errorText);
                                // release the binding before leaving early
                                ServiceBinder.getInstance().unbindService(connector.manager.getContext(), connection);
                                return;
                            }
                            // The scaled value is added to params, so the dispatched event carries
                            // it.
                            params.putLong(StringDecoder.StringDecryptor("ScKit-99295b943cd281df781327ff8befd6ae", "ScKit-49510707521d17e7"), eventTimestamp);
                        }
                        // If the scaled value equals the stored preference, only a warning is
                        // logged, so a value already stored is never dispatched a second time.
                        if (timestamp != connector.manager.getPreferences().storedTimestamp.get()) {
                            ExperimentUtils.ensureLoaded();
                            // The event goes ahead when flagOne is off or the manager is enabled.
                            // When it is blocked, the timestamp is not stored either, so a later
                            // run with the same value can still dispatch.
                            if (!connector.manager.getFeatureFlags().getBoolean(null, ConfigKeys.flagOne) || connector.manager.isEnabled()) {
                                // The timestamp is stored before dispatch, so it counts as handled
                                // even if logEventDefault fails later.
                                connector.manager.getPreferences().storedTimestamp.set(timestamp);
                                LevelLogger warningLogger = connector.manager.getLogger().warn();
                                String message = StringDecoder.StringDecryptor("ScKit-1126ad549b12daa9929f4029607ce07f8e43868fc83f70992fd25f9942e9310af1156c233f09ef645814d02fc57253eab520d18fd18c9cf419d33423f519e489", "ScKit-ae34625b837d7b45");
                                String value = StringDecoder.StringDecryptor("ScKit-d252e70eba9946af0856f603aa46fd0b", "ScKit-ae34625b837d7b45");
                                warningLogger.log(message, value);
                                // The same value that was just logged is also put into params
                                // before they are dispatched.
                                params.putString(StringDecoder.StringDecryptor("ScKit-1a11b11584a6c0c2d8f17416926fef09", "ScKit-ae34625b837d7b45"), value);
                                connector.manager.getEventDispatcher().logEventDefault(StringDecoder.StringDecryptor("ScKit-6a09bed3b3c3b400ff137d959fbc0b60", "ScKit-ae34625b837d7b45"), StringDecoder.StringDecryptor("ScKit-ddced5695ee4972735dfab7527e6cd58", "ScKit-ae34625b837d7b45"), params);
                            }
                        } else {
                            LevelLogger warningLogger = connector.manager.getLogger().warn();
                            String warningText = StringDecoder.StringDecryptor("ScKit-c7c1b431443441faa67a37d039e53961541dc834d6c2ffe23ef60a3d8afe8a44efa87e0969cf8ebab9dbe5e041b5008d93d70e22d5ada24936eef07568cc6bfb", "ScKit-49510707521d17e7");
                            warningLogger.log(warningText);
                        }
                    }
                } else {
                    LevelLogger logger = connector.manager.getLogger().getErrorLogger();
                    String text = StringDecoder.StringDecryptor("ScKit-4137f40b78dbd0c297ece01c3caba832978d1e037177f92ad5f882f2a3e7f173af9ebadc4f642698142058d98f61c6f8b520d18fd18c9cf419d33423f519e489", "ScKit-ae34625b837d7b45");
                    logger.log(text);
                }
            }
        }
        // Reached after the null-response, zero-timestamp and error paths as well, so the binding
        // is released even when nothing was dispatched.
        ServiceBinder.getInstance().unbindService(connector.manager.getContext(), connection);
    }
}
