/*
 * Fetches a byte array from the owner's remote service for a RuleEntry and tag, then passes the
 * result, possibly null, to the BundleCallback through the helper in all outcomes.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.config.BundleCallback;

import app.strings.StringDecoder;

public final class RequestBytesTask implements Runnable {
    public final AppService owner;
    public final RuleEntry payload;
    public final String tag;
    public final BundleCallback request;

    public RequestBytesTask(AppService uploadManager, RuleEntry entry, String tag, BundleCallback callback) {
        this.owner = uploadManager;
        this.payload = entry;
        this.tag = tag;
        this.request = callback;
    }

    @Override
    public final void run() {
        byte[] bytes = null;
        try {
            RemoteService service = AppService.getService(this.owner);
            // With no service the error is logged and bytes stays null.
            if (service == null) {
                this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-871f007e0e850b7d0c697559c143954a530b25cab6fa6775a95127914c7828fb3f7219e0936ea61b6dfaa7632694cbd0ad277cb18beee7a3833392b75a362361", "ScKit-adc1ff031063bcfe"));
            } else {
                bytes = service.getBytes(this.payload, this.tag);
                // A flush is scheduled only after getBytes returned without throwing.
                AppService.triggerScheduledFlush(this.owner);
            }
        } catch (RemoteException e) {
            this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-f6ef71583ef99b0d27ea9e623e0c31d9766290403ddca68013a4390cf30f3755533e39c3c653d14f67e4617b776e74f7", "ScKit-1fcd719718955edf"), e);
        } finally {
            // Runs on success, missing service or RemoteException alike, so the caller always gets
            // an answer; null in the latter two cases.
            this.owner.manager.getHelper().sendByteArray(this.request, bytes);
        }
    }
}
