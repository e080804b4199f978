/*
 * Forwards Android activity lifecycle callbacks to services reached through host.manager. On
 * creation, an activity whose launch intent carries a hierarchical data URI has that URI, a label
 * picked from an intent extra and one query parameter handed to a CampaignProcessor posted on the
 * task runner; screen state is restored afterwards on every path. Resume and pause post
 * timestamped tasks for the session tracker and notify the attribution manager, while
 * save-instance-state and destroy go straight to the attribution manager.
 */
package app.analytics.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.strings.StringDecoder;

/**
 * Application.ActivityLifecycleCallbacks exists from API level 14 onward.
 */
@TargetApi(14)
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Every callback reaches the logger, task runner, clock and attribution manager through this
     * host's manager.
     */
    public final EventManager host;

    public AppLifecycleTracker(EventManager eventManager, LifecycleCallbacks lifecycleCallbacks) {
        this.host = eventManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Uri data;
        String label;
        int matched;
        boolean firstCreate = true;
        try {
            this.host.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-e9e05fd8a608f530d8458348d4fee4c88625a2cc6cfa3d74098e358e7c4c4760", "ScKit-d5030c19a8aaf364"));
            Intent intent = activity.getIntent();
            // Only a non-null intent with a non-null, hierarchical data URI goes on;
            // getQueryParameter throws on opaque URIs such as mailto:x, so this check must come
            // first.
            if (!(intent == null || (data = intent.getData()) == null || !data.isHierarchical())) {
                this.host.manager.getHelper();
                String stringExtra = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-063465a6a2a862f04e22bd1dfad858466f340a683af4ca7bdaed9c87f27b7369479dc21e5466f6711efc818da484c8a0", "ScKit-d5030c19a8aaf364"));
                // A missing extra gives null, which matches none of the three constants and so
                // yields 0.
                if (StringDecoder.StringDecryptor("ScKit-cfb476d82796b2283c62a22ce2617a47bec6a2c7bce4f04e1085644a82c2367832462a06d513a6f64a7477a123385f890a1387892f70e7cb0bdd4425ec88d380486f4ebc0eb268839f5b4512e87d428d", "ScKit-350f1c061e47534e").equals(stringExtra) || StringDecoder.StringDecryptor("ScKit-e720f6d886bfde3c0a4fd7d2c0bc4c61275eab9ef99b84f9aef68f77300851da", "ScKit-350f1c061e47534e").equals(stringExtra) || StringDecoder.StringDecryptor("ScKit-cfb476d82796b2283c62a22ce2617a478e75c5d8e32b5243715fc82382c1ef5a5be953cfa84ab015bbf279ccdd44b2b5", "ScKit-350f1c061e47534e").equals(stringExtra)) {
                    matched = 1;
                } else {
                    matched = 0;
                }
                // The flag only selects which of two constant labels goes to the
                // CampaignProcessor.
                if (1 == matched) {
                    label = StringDecoder.StringDecryptor("ScKit-1729d6af6be0a2125d7b2e159d7eab1d", "ScKit-350f1c061e47534e");
                } else {
                    label = StringDecoder.StringDecryptor("ScKit-31b39a9b782b813d404313f4f813a6ac", "ScKit-350f1c061e47534e");
                }
                String queryParameter = data.getQueryParameter(StringDecoder.StringDecryptor("ScKit-a9e87ee9615bcc5f5e98f9da0afc6b9a", "ScKit-350f1c061e47534e"));
                // A non-null bundle means the activity is being recreated from saved state, so
                // firstCreate becomes false.
                if (bundle != null) {
                    firstCreate = false;
                }
                // The URI work runs later on the task runner, not on this callback's thread.
                this.host.manager.getTaskRunner().post(new CampaignProcessor(this, firstCreate, data, label, queryParameter));
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so a bad intent cannot break lifecycle
            // dispatch.
            this.host.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-a3f27d6a1656f3386ef4e1ac4047ff98f9bb5cbf143296ee6c99115ad10362c7fc127259578a4fd0d2b90c9120ee1e81", "ScKit-350f1c061e47534e"), e);
        } finally {
            // Runs even when there was no data URI or an exception occurred, handing back the
            // bundle saved by onActivitySaveInstanceState.
            this.host.manager.getAttributionManager().restoreScreenState(activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        SessionTracker tracker = this.host.manager.getRemoteConfig();
        // The time is read now, before posting, so the task carries the resume moment rather than
        // the moment it runs.
        long time = tracker.manager.getClock().currentTimeMillis();
        tracker.manager.getTaskRunner().post(new ResumeEventTask(tracker, time));
        this.host.manager.getAttributionManager().onActivityResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // On pause the attribution manager is told first and the timestamped pause task posted
        // after, the reverse of onActivityResumed.
        this.host.manager.getAttributionManager().onActivityPaused(activity);
        SessionTracker tracker = this.host.manager.getRemoteConfig();
        long time = tracker.manager.getClock().currentTimeMillis();
        tracker.manager.getTaskRunner().post(new PauseEventTask(tracker, time));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Android passes this bundle back to onActivityCreated on recreation, where
        // restoreScreenState reads it.
        this.host.manager.getAttributionManager().saveScreenState(activity, bundle);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.host.manager.getAttributionManager().onActivityDestroyed(activity);
    }
}
