/*
 * Runs one retry step for the owner's remote config fetch, with the retry counter and the
 * exhausted flag kept in the manager's preferences so they outlive this task.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class RetryTask implements Runnable {
    public final EventManager owner;

    public RetryTask(EventManager eventManager) {
        this.owner = eventManager;
    }

    @Override
    public final void run() {
        EventManager eventManager = this.owner;
        eventManager.checkThread();
        // Once exhausted, or once the server has answered (ComponentContext.onRequestComplete sets
        // the flag too), the task only logs at debug level and makes no retry until it is cleared.
        if (!eventManager.manager.getPreferences().retriesExhausted.get()) {
            long a = eventManager.manager.getPreferences().retryCount.get();
            // The counter is increased before the limit check, and the check uses the value read
            // before the increment.
            eventManager.manager.getPreferences().retryCount.set(a + 1);
            eventManager.manager.getFeatureFlags();
            // Runs that read 0 through 4 each start a fetch, five in total; the run that reads 5
            // warns and sets the exhausted flag instead, which stops later attempts.
            if (a >= 5) {
                eventManager.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-7527fc31245acd69a998db9e6390c23c6b0a9a3898edde678ec8d88e25b0e58dfafc5a1a4a62a6a89d26084ffc8d940272d14e656c5204be5b7a43e206cdb276a1d49879a8cb0c1bb396f9cde46afa03", "ScKit-c4c2c75a3e144c40"));
                eventManager.manager.getPreferences().retriesExhausted.set(true);
                return;
            }
            eventManager.manager.fetchRemoteConfig();
            return;
        }
        eventManager.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-7fb32586bb6bd2c61ad2622c4c3d45d3a6be285804a3063394c3553627ec0a5f0c34bd69f3354940f6d4c0f80b976c69950631366e21e7bc57907347dcb8affd", "ScKit-c4c2c75a3e144c40"));
    }
}
