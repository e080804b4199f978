/*
 * Applies a new upload-enabled setting to the owner's manager. It logs when the setting did not
 * change, and also when the overall enabled state either stayed the same or now differs from the
 * upload setting. It then reruns measurement initialisation.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class ConsentUpdateTask implements Runnable {
    public final EventManager owner;
    public final boolean enabled;

    public ConsentUpdateTask(EventManager eventManager, boolean z) {
        this.owner = eventManager;
        this.enabled = z;
    }

    @Override
    public final void run() {
        // Both states are read before the write so that the checks below can compare old and new
        // values.
        boolean wasEnabled = this.owner.manager.isEnabled();
        boolean wasUploadEnabled = this.owner.manager.isUploadEnabled();
        this.owner.manager.setUploadEnabled(this.enabled);
        if (wasUploadEnabled == this.enabled) {
            this.owner.manager.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-8214b8040be3bcb6f5aff94e4d046b7836104d8b011525a15650557f2f89bb5bc44bf2420cfebd65834e474d2e103c76", "ScKit-1906a78c9814874e"), Boolean.valueOf(this.enabled));
        }
        if (this.owner.manager.isEnabled() == wasEnabled || this.owner.manager.isEnabled() != this.owner.manager.isUploadEnabled()) {
            this.owner.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-8214b8040be3bcb6f5aff94e4d046b78a1340211bb39f401ff798dd33ea395419c749d8117aac41672904ed363dc6b03830df24fbacf0dd7422882f406f2af7c", "ScKit-1906a78c9814874e"), Boolean.valueOf(this.enabled), Boolean.valueOf(wasEnabled));
        }
        // Runs in every case, including when nothing changed.
        EventManager.runInitializeMeasurement(this.owner);
    }
}
