/*
 * Routes a received broadcast Intent by its action, and checks whether a receiver component in
 * this package is enabled. handleIntent gets the shared logger from ComponentContext and ignores a
 * null intent. For one expected action it builds an explicit Intent naming a class in the caller's
 * package and hands it to the injected IntentDispatcher; a second known action is only logged as a
 * warning. isReceiverEnabled asks PackageManager for a receiver component and reports false
 * whenever it can't be resolved.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import app.auth.common.Preconditions;

import app.strings.StringDecoder;

/**
 * Handles Action from receiver
 */
public final class ActionReceiverHandler {

  public final IntentDispatcher dispatcher;

  /**
   * The dispatcher is checked for null here, so handleIntent can call it without a check.
   */
  public ActionReceiverHandler(IntentDispatcher dispatcher) {
    Preconditions.checkNotNull(dispatcher);
    this.dispatcher = dispatcher;
  }

  public final void handleIntent(Context context, Intent intent) {
    final ComponentContext serviceProvider =
        ComponentContext.getInstance(context, null, null);
    final Digest logger = serviceProvider.getLogger();

    // A null intent is logged and ignored, so no action comparison ever runs on null.
    if (intent == null) {
      logger.warn()
          .log(StringDecoder.decrypt("ScKit-0a5db25a04512492d866085cd10191533667705f0929fb9140cd0afb808e728b23ffc97f5bfd7be8e9a0450ef60ea831", "ScKit-ebc0e5c6a3b4cde4"));
      return;
    }
    serviceProvider.getAppServices();
    String action = intent.getAction();
    logger.verbose()
        .log(StringDecoder.decrypt("ScKit-080e83a227a6302d19a34f72fdb94fb8e5bd149c66b3c6af3be76fbb8256f545", "ScKit-ebc0e5c6a3b4cde4"), action);
    String expectedAction = StringDecoder.decrypt("ScKit-231846c79546c60a2339186822c273296ce6a2207b7cb5ee775508b48fba81e384f4a20b723794fdb2e6f8deccbd45fa", "ScKit-ebc0e5c6a3b4cde4");
    // Calling equals on the constant lets a null action fall through both branches without error;
    // any action other than the two known ones is dropped without logging beyond the verbose line.
    if (expectedAction.equals(action)) {
      // setClassName with the context makes the Intent explicit, targeting a class resolved in the
      // caller's package; the received action is then copied onto it.
      Intent serviceIntent = new Intent()
          .setClassName(context, StringDecoder.decrypt("ScKit-231846c79546c60a2339186822c273296ce6a2207b7cb5ee775508b48fba81e3fa3e2c1ccc78ffd2b171e83427c9a34fdbe52fa79cd55364958d5b7a2b10bd34", "ScKit-ebc0e5c6a3b4cde4"));

      serviceIntent.setAction(expectedAction);
      logger.verbose()
          .log(StringDecoder.decrypt("ScKit-4d37b6b8c5287b560bc92668439ccdda51ea431489ed7f974866ad433e00f5e9", "ScKit-ebc0e5c6a3b4cde4"));
      dispatcher.dispatch(context, serviceIntent);
    } else if (StringDecoder.decrypt("ScKit-a0d38104c4280bbb04c2d45e36e67712ca592c04abf781a532ac1269a5baf713f2504f55451b71c3c5e962d6dc0686ec", "ScKit-ebc0e5c6a3b4cde4").equals(action)) {
      logger.warn()
          .log(StringDecoder.decrypt("ScKit-e468629af7ee93f214f540f8ee743a426ec53cfaa92a20fd41c01c6e9b4c54c1a790238eb9c9f57daf885f9f85fb96c0", "ScKit-ebc0e5c6a3b4cde4"));
    }
  }

  /**
   * Determines if the receiver component exists and is enabled.
   */
  public static boolean isReceiverEnabled(Context context) {
    Preconditions.checkNotNull(context);
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager == null) {
        return false;
      }
      // Flags 0 requests no extra metadata; an unknown component throws NameNotFoundException,
      // which ends in the final false.
      ActivityInfo info = packageManager.getReceiverInfo(
          new ComponentName(context, StringDecoder.decrypt("ScKit-231846c79546c60a2339186822c273296ce6a2207b7cb5ee775508b48fba81e3fa3e2c1ccc78ffd2b171e83427c9a34ff0d91e1e1173f9afd7c3470b0929409d", "ScKit-ebc0e5c6a3b4cde4")), 0);
      // A receiver that exists but is disabled also yields false.
      if (info != null && info.enabled) {
        return true;
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Ignore
    }
    return false;
  }
}
