/*
 * Holds app metadata, copying fields from EventParams when they are given; without them only the
 * context and timestamp are set and collectionEnabled stays true. The stored context is the
 * application context, so the object holds no activity.
 */
package app.analytics.internal;

import android.content.Context;
import android.os.Bundle;

import app.auth.common.Preconditions;
import app.config.EventParams;

import app.strings.StringDecoder;

public final class AppMetadata {
    public String appId;
    public String appName;
    public String appVersion;
    /**
     * Stays true when no params are given.
     */
    public boolean collectionEnabled = true;
    public final Context context;
    /**
     * Boxed so null marks that params had no bundle, apart from a real false.
     */
    public Boolean debugEnabled;
    public long installTime;
    public EventParams remoteInfo;
    public String referrer;
    public final Long timestamp;

    public AppMetadata(Context context, EventParams params, Long timestamp) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.timestamp = timestamp;
        if (params != null) {
            this.remoteInfo = params;
            this.appId = params.payload;
            this.appVersion = params.origin;
            this.appName = params.medium;
            this.collectionEnabled = params.campaign;
            this.installTime = params.timestamp;
            this.referrer = params.resourcePackageName;
            Bundle bundle = params.params;
            if (bundle != null) {
                // A bundle lacking the key yields true.
                this.debugEnabled = bundle.getBoolean(StringDecoder.StringDecryptor("ScKit-14454f1b933b55fdb8fd5b2c0b8c87f202d203fd1c83473b1379da9eac0bce23", "ScKit-545aa7015593b053"), true);
            }
        }
    }
}
