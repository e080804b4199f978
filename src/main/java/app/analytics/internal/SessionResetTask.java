/*
 * Stores the startTime given at construction into the preferences' resetTime and logs it at debug
 * level. A delayed run therefore writes the time from when the task was created, not from when it
 * runs.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class SessionResetTask implements Runnable {

    public final EventManager service;
    public final long startTime;

    public SessionResetTask(EventManager manager, long startTime) {
        this.service = manager;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        service.manager.getPreferences().resetTime.set(startTime);
        service.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-c96c5c9d75db342c9bc61f1975c8684c110a56c3daeab9e961626e4c989bef8e", "ScKit-4401064d673c7def"), startTime);
    }
}
