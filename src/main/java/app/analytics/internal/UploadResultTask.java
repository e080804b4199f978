/*
 * Sends a batched event request through the app service's remote client, then triggers the
 * service's scheduled flush. If no client is available, it logs an error and returns without
 * sending or flushing. The record is passed only when omitRecord is false; otherwise null is sent
 * in its place.
 */
package app.analytics.internal;

import app.auth.common.Preconditions;

import app.strings.StringDecoder;

public final class UploadResultTask implements Runnable {

    public final EventRequest request;
    public final boolean omitRecord;
    public final EventRecord record;
    public final AppService service;

    public UploadResultTask(AppService manager, boolean ignoredFlag, EventRequest request, boolean omitRecord, EventRecord record, EventRecord ignoredRecord) {
        this.service = manager;
        this.request = request;
        this.omitRecord = omitRecord;
        this.record = record;
    }

    @Override
    public final void run() {
        RemoteService client = AppService.getService(service);
        if (client == null) {
            service.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-0dd4e81a5abc33172b45f9ea7378a16251cdb4db7cc80700f313eec9882512033262c2a420ed80114386544700afd3493ffe7d184b451d10b50a510c27dfaab83a4a6dc4919ec3ff1e750c12f172375b", "ScKit-31a10239f1f1c0f8"));
            return;
        }

        Preconditions.checkNotNull(request);
        service.sendBatchedEvents(client, omitRecord ? null : record, request);
        // Reached only after a send through an available client, so the missing-client path never
        // flushes.
        AppService.triggerScheduledFlush(service);
    }
}
