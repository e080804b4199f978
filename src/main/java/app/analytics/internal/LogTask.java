/*
 * DelayedRunner whose run hook only writes one fixed debug message through the owning AppService's
 * logger; the host goes to the superclass.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class LogTask extends DelayedRunner {
    public final AppService owner;

    public LogTask(AppService uploadManager, AppServices2 host) {
        super(host);
        this.owner = uploadManager;
    }

    @Override
    public final void onRun() {
        this.owner.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-a7f5a875db5d960d204e10123c437e522cba3e185f679d5d3c28ff65f17705d20852087c723bebd8c9bcb78ac61e7b9c", "ScKit-4085c36bebfc22a1"));
    }
}
