/*
 * Runnable that, when run, builds a RuleEntry from the owner, the bundle and the current time
 * through the dispatcher's storage, then hands it with the owner to handleEntry.
 */
package app.analytics.internal;

import android.os.Bundle;

import app.strings.StringDecoder;

public final class UploadTask4 implements Runnable {
    public final EventDispatcher dispatcher;
    public final String owner;
    public final Bundle params;

    public UploadTask4(EventDispatcher eventDispatcher, String str, Bundle bundle) {
        this.dispatcher = eventDispatcher;
        this.owner = str;
        this.params = bundle;
    }

    @Override
    public final void run() {
        HashUtils utils = this.dispatcher.service.getStorage();
        String str = this.owner;
        Bundle bundle = this.params;
        // The timestamp is taken when the task runs, not when it is created.
        long now = this.dispatcher.service.getClock().currentTimeMillis();
        RuleEntry entry = utils.createEventRecord(str, StringDecoder.StringDecryptor("ScKit-78ef3e9503c20618e254e225ff734b0b", "ScKit-9bba6e8564709d08"), bundle, StringDecoder.StringDecryptor("ScKit-b727c63f96dbdf5db8da052a42d7e19c", "ScKit-9bba6e8564709d08"), now, false, false, false);
        this.dispatcher.service.handleEntry(entry, this.owner);
    }
}
