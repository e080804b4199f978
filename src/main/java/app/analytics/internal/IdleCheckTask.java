/*
 * Its onRun, reached through the DelayedRunner base, disconnects the owning AppService and logs it
 * if the service is still connected, and does nothing otherwise.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class IdleCheckTask extends DelayedRunner {

    public final AppService owner;

    public IdleCheckTask(AppService appService, AppServices2 appServices2) {
        super(appServices2);
        this.owner = appService;
    }

    @Override
    public final void onRun() {
        AppService appService = this.owner;
        appService.checkStarted();
        if (appService.isConnected()) {
            appService.manager.getLogger().verbose()
                    .log(StringDecoder.decode("ScKit-6f9812d0e45cf04438e45467f706cecd5640fcae261eb587f41b6977eb4fb1c4adfe5df74a1f6b143479a77183922897",
                    "ScKit-7d4e862eee691c8d"));
            appService.disconnectService();
        }
    }
}
