/*
 * Exposes three boolean flags through the na interface. A static block builds one FlagFactory from
 * a decoded URI and registers a fourth flag with default true whose handle is dropped. It then
 * creates flags a, b and c, each with default false. Methods b, c and d read fields a, b and c in
 * that order by calling get on each Flag, while method a returns true without reading any flag.
 * The fields are set in the static initializer, so they hold their flags before any instance
 * method can run.
 */
package f.f.a.d.j.j;

import app.config.Flag;
import app.config.FlagFactory;
import app.config.UriCache;
import app.strings.StringDecoder;

/**
 * Static boolean flag definitions.
 *
 * <p>Each flag is backed by {@link s3} and created with a default value
 * through a {@link q3} factory.</p>
 */
public final class pa implements na {

    public static final Flag<Boolean> a;

    public static final Flag<Boolean> b;

    public static final Flag<Boolean> c;

    /**
     * @return Always returns {@code true}.
     */
    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean b() {
        // Method b reads field a, not field b; each method reads the field one letter before its
        // own name.
        return a.get();
    }

    @Override
    public final boolean c() {
        return b.get();
    }

    @Override
    public final boolean d() {
        return c.get();
    }

    static {
        String v1 = "ScKit-a3e7933529b320b8b1e24087" + "af02aece7526d114a88bbd05598e0b2753358a71d9d56f7d4a56" + "404849021f87888862c0";
        // This same second argument is used to decode the URI and every flag name below.
        String v2 = "ScKit-9f037ef42035daf7";

        FlagFactory factory = new FlagFactory(UriCache.getUri(
                StringDecoder.decode(v1, v2)));

        // Registered for its side effect only; the returned flag is not kept.
        factory.booleanFlag(StringDecoder.decode(
                "ScKit-c8e7f2e7d44e0fa4d845a7d151cf8d" + "45d475fc9008e25fc04eaf163e135b5fbadd79ca" + "adc3212c0957a080f73f5d813ab12fd87624b7" + "994cde61944b6da9ff690fc7c7d26a5421b644" + "d4553fcaa3d595", v2), true);

        a = factory.booleanFlag(
                StringDecoder.decode(
                        "ScKit-4c2fe41ffddcb88d565630a756416aad" + "de16e362c189e3a3c4461f2001334be0918f3ef8c" + "c26172a92002c5bd8182290fecde766877e781" +
                                "45023def8984d37d8", v2), false);

        b = factory.booleanFlag(StringDecoder.decode(
                "ScKit-4c2fe41ffddcb88d565630a756416aad" +
                        "4159cf95c3404c71e9dd9098b41d4f731eca3dfe" + "9b583f4329adbcb77ea9c12265ce01945" +
                        "0e32fb5bfd4ac4bc4e069b83fd19c9ccd5d8288d987ca71" +
                        "ebb99094", v2), false);

        c = factory.booleanFlag(StringDecoder.decode(
                "ScKit-4c2fe41ffddcb88d565630a756416aad" +
                        "4159cf95c3404c71e9dd9098b41d4f733" + "38ab959d5597f7bf2696ef3d97f9b28e2" + "68c2580b052f69a081" + "133da0c6b166e60d5229fb7265f9fb3cd0ed373728f4", v2), false);

    }
}
