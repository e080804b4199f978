/*
 * Chooses one SuppressionStrategy once, at class initialisation, and sends every addSuppressed
 * call to it. It reads an integer static field from a class loaded by name. If that value is
 * present and at least 19, the native strategy is used; otherwise a system property picks between
 * the map strategy and the fallback one. Any throwable during this choice is printed and the
 * fallback strategy is used, so initialisation itself does not fail.
 */
package app.io;

import java.io.PrintStream;
import java.lang.reflect.Field;

import app.strings.StringDecoder;

public final class Suppression {

    public static final SuppressionStrategy STRATEGY;

    static {
        // Stays null if the class or field cannot be found or read, which sends the choice on to
        // the property check below.
        Integer sdkInt = null;
        SuppressionStrategy strategy;
        try {
            try {
                Class<?> buildVersion = Class.forName(StringDecoder.decode("ScKit-3da5b5e46ab2797912c66f14299cff5a201cad0c8e18fbe21d9925db4d82379e",
                        "ScKit-221e0b0004f531b1"));
                Field sdkIntField = buildVersion.getField(StringDecoder.decode("ScKit-b671b2bfbe3df85fb4b86b4562a89d58",
                        "ScKit-221e0b0004f531b1"));
                // getField with a null target reads a public static field; if the field holds
                // another type the cast throws, which the catch below handles.
                sdkInt = (Integer) sdkIntField.get(null);
            } catch (Exception e) {
                System.err.println(StringDecoder.decode("ScKit-4b5f9afad76693790dd08864cde59b6f056f422c23dc5a2e716846702ab6c3e6c89d1b89099fc009aeee18312feeee653d8eb0d954d9059c47f76f2a6301ce7798863883d419dce3325a8db6b1367c58106f75472246fb45069b908050defa15",
                        "ScKit-221e0b0004f531b1"));
                e.printStackTrace(System.err);
            }
            // native strategy from level 19 on; otherwise the map strategy unless the property asks for the fallback
            if (sdkInt != null && sdkInt >= 19) {
                strategy = new NativeSuppressionStrategy();
            } else if (!Boolean.getBoolean(StringDecoder.decode("ScKit-307d5d6603e7623856fb842de8844e16146df4d12214f2bf4fb4bc54d1ed0d9bf21d7a22d70abb577a3139bdb5aab146dc4e257880887e88e8e8906a28ccb10854cddf58e121db92e103237718c42976",
                    "ScKit-221e0b0004f531b1"))) {
                strategy = new MapSuppressionStrategy();
            } else {
                strategy = new FallbackSuppressionStrategy();
            }
        } catch (Throwable t) {
            PrintStream output = System.err;
            String className =  FallbackSuppressionStrategy.class.getName();
            output.println(
                    new StringBuilder(133 + String.valueOf(className).length())
                            .append(StringDecoder.decode("ScKit-87e4844815caccccd96ef6cd6f115e12339d8e0448a6a515bc3557c0593f48697b6c0cb630df0a89c27f2626f9035c1999874488896e296b73696ac950c3b7677d071abb17af5110830e982550a3497e3d8912bf855648f2a7a9f5b904dac15d8cb3e6e4d1ccc0fbec5d385b8ee8a419",
                                    "ScKit-221e0b0004f531b1"))
                            .append(className)
                            .append(StringDecoder.decode("ScKit-fd47fc87d66cf90f7a301240f243265c61c378b29435cec8383bdeecd23b6772",
                                    "ScKit-221e0b0004f531b1"))
                            .toString());
            t.printStackTrace(System.err);
            strategy = new FallbackSuppressionStrategy();
        }
        STRATEGY = strategy;
        if (sdkInt != null) {
            sdkInt.intValue();
        }
    }
 
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        STRATEGY.addSuppressed(throwable, suppressed);
    }

}
