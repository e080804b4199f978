/*
 * Runnable that reports one screen to the owning AppService's remote service through logEvent,
 * sending its timestamp, name and class plus this app's package name, then triggers the scheduled
 * flush. With no connected service it logs an error and returns. A RemoteException is logged and
 * the flush is skipped.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.strings.StringDecoder;

public final class UploadTask implements Runnable {
    public final AppService owner;
    public final ScreenInfo screenInfo;

    public UploadTask(AppService owner, ScreenInfo screenInfo) {
        this.owner = owner;
        this.screenInfo = screenInfo;
    }

    @Override
    public final void run() {
        RemoteService service = AppService.getService(this.owner);
        if (service == null) {
            this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-6b639a40b7aa5263608b2e132474086494608fe380abcb33ec0b8dcf91cf564956adae37ae2b47663d79c735c2cde7c1", "ScKit-f0fadf47b188654f"));
            return;
        }
        try {
            // A null screenInfo is still reported. Example: screenInfo null gives timestamp 0 with
            // null name and class, and only the package name is set.
            long timestamp = this.screenInfo == null ? 0 : this.screenInfo.timestamp;
            String screenName = this.screenInfo == null ? null : this.screenInfo.name;
            String screenClass = this.screenInfo == null ? null : this.screenInfo.className;
            // The package name comes from the manager's Context, not from screenInfo, so it is
            // present even when screenInfo is null.
            String packageName = this.owner.manager.getContext().getPackageName();
            service.logEvent(timestamp, screenName, screenClass, packageName);
            // The flush runs only after logEvent returned without a RemoteException.
            AppService.triggerScheduledFlush(this.owner);
        } catch (RemoteException e) {
            this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-6b639a40b7aa5263608b2e132474086494608fe380abcb33ec0b8dcf91cf5649a5644ddb7c24178c048e202435b197a8", "ScKit-f0fadf47b188654f"), e);
        }
    }
}
