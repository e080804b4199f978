/*
 * Picks, once at class load, which SuppressionStrategy records suppressed exceptions, and routes
 * every recordSuppressed call to it. The static initializer reflectively reads an Integer level
 * and chooses NativeSuppressionStrategy for levels at or above KITKAT. Otherwise it chooses
 * SuppressedExceptionRecorder, unless a system property switches the choice to
 * FallbackSuppressionStrategy. Any Throwable during selection also yields the fallback.
 */
package app.config;

import android.os.Build;

import app.io.FallbackSuppressionStrategy;
import app.io.NativeSuppressionStrategy;
import app.io.SuppressionStrategy;
import app.strings.StringDecoder;

/** Selects the implementation used to record suppressed exceptions. */
public final class ImplSelector {
    /**
     * Assigned exactly once in the static block; every branch and the catch set a strategy, so it
     * is non-null once the class has loaded.
     */
    public static final SuppressionStrategy impl;

    static {
        Integer apiLevel = null;
        SuppressionStrategy flag;
        try {
            try {
                // Reads a public static field of a class loaded by name; a failure here is logged
                // and leaves apiLevel null instead of aborting the selection.
                apiLevel =
                        (Integer) Class.forName(
                                        StringDecoder.StringDecryptor(
                                                "ScKit-c820f9be7bb611d7edb932feb85f613e841f4030e5ffde32b8ebbe7fea8bcce0",
                                                "ScKit-e6ed150b169941b8"))
                                .getField(
                                        StringDecoder.StringDecryptor(
                                                "ScKit-c829a82f53d7f9a8b830c767cd46bdcd",
                                                "ScKit-e6ed150b169941b8"))
                                .get(null);
            } catch (Exception e) {
                System.err.println(
                        StringDecoder.StringDecryptor(
                                "ScKit-5bc419f95c1b5bea4244b8ea75f2e7f670ceb8401db3696aff604f84188d9c50e43fcbf2d614ab82635ef4b014f6b8fe0c39ce8afef5c79ae8f70b0410056680c8c205da07e32ccfb8911446cff011977ffbb2ee131b11914e7d289b36d0254b",
                                "ScKit-e6ed150b169941b8"));
                e.printStackTrace(System.err);
            }
            // A null level, like any level below KITKAT, skips NativeSuppressionStrategy.
            if (apiLevel != null && apiLevel >= Build.VERSION_CODES.KITKAT) {
                flag = new NativeSuppressionStrategy();
            } else if (!Boolean.getBoolean(
                    StringDecoder.StringDecryptor(
                            "ScKit-2f42aaa5ecfc532fb5b6403b0c53b86a3854542c1e3da875c6658326cf07ec10d5b693e28825a3739d5aaba8d672853dc82d07839e28defe44a1bf6d6e014c07ccb4ac2e12c0268947a4256a61f419c0",
                            "ScKit-e6ed150b169941b8"))) {
                // Boolean.getBoolean is true only when the named system property exists and equals
                // "true" ignoring case, so an unset property picks this recorder; for example, a
                // level of 18 with the property unset lands here.
                flag = new SuppressedExceptionRecorder();
            } else {
                flag = new FallbackSuppressionStrategy();
            }
        } catch (Throwable e) {
            System.err.println(
                    StringDecoder.StringDecryptor(
                            "ScKit-d5709cc2924e4ba3bf53c89fa5f758b513c9bc762f59f7430a50017ad20ba2172576c03b553d3beaf5e44bb2b0b0096760f9c36d579e5134e54d1490598c44b6cdff9998e34cc836594e5ca548d929e8e6afe32f41fb6349a7897d846c5e386bcd51ba224b1af8888bead7c0448ac689",
                            "ScKit-4bc31094a4d64567")
                            + FallbackSuppressionStrategy.class.getName()
                            + StringDecoder.StringDecryptor(
                            "ScKit-ba6a93c0c4f1f1160c3286500beead41574e8438935766d693f3582867d4a3bd",
                            "ScKit-4bc31094a4d64567"));
            e.printStackTrace(System.err);
            // Catching Throwable means even an Error raised while building a strategy ends in the
            // fallback instead of failing class initialization.
            flag = new FallbackSuppressionStrategy();
        }
        impl = flag;
        if (apiLevel != null) {
            apiLevel.intValue();
        }
    }

    /** Proxies a call to the underlying implementation. */
    public static void recordSuppressed(Throwable thrown, Throwable suppressed) {
        // Delegates to the strategy chosen at class load; the choice is never revisited.
        impl.addSuppressed(thrown, suppressed);
    }
}
