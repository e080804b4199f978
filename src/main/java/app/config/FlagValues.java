/*
 * Defines five typed flags in the static initializer from a single FlagFactory bound to one cached
 * URI. Each getter reads its flag's current value on every call. The boolean, double and long
 * getters unbox the result. Each flag is fixed once, when the class is initialized.
 */
package app.config;

import app.strings.StringDecoder;

public final class FlagValues implements FlagAccessor {
    public static final Flag<Boolean> boolFlag;
    public static final Flag<Double> doubleFlag;
    public static final Flag<Long> longFlag;
    public static final Flag<Long> otherLongFlag;
    public static final Flag<String> stringFlag;

    static {
        // One factory for all five flags, so they share the same URI.
        FlagFactory flagFactory = new FlagFactory(UriCache.getUri(StringDecoder.of("ScKit-18c56cb75aeb94eddcab8a3aaaac00a5cad203d33c61b0c89bd30325fffe30447713d54385f9e4abae6f551da7bd4648", "ScKit-82335fb9f8d04279")));
        boolFlag = flagFactory.booleanFlag(StringDecoder.of("ScKit-40c77dfb13c4070178d1b74c3e61ef5c5721d64ba97ace9d3f5270ff798f8b7a", "ScKit-82335fb9f8d04279"), false);
        // The second arguments here and below (false, -3.0, -2, -1 and a string) are passed to the
        // factory as given.
        doubleFlag = flagFactory.doubleFlag(StringDecoder.of("ScKit-40c77dfb13c4070178d1b74c3e61ef5ca2e3dc18698a4e577d687306fdf2c7d8", "ScKit-82335fb9f8d04279"), -3.0d);
        longFlag = flagFactory.longFlag(StringDecoder.of("ScKit-40c77dfb13c4070178d1b74c3e61ef5ccafb2bf57ca2fcc6f5f3b3e354b6cdb5", "ScKit-82335fb9f8d04279"), -2L);
        otherLongFlag = flagFactory.longFlag(StringDecoder.of("ScKit-a81378b944de4c6cc8b1e6e8582ba7a8305824d343751811f64eaf2dcdce9955", "ScKit-3d6700badee970cd"), -1L);
        stringFlag = flagFactory.stringFlag(StringDecoder.of("ScKit-a81378b944de4c6cc8b1e6e8582ba7a809c27f78a7560c2fe1c356ce62af693e", "ScKit-3d6700badee970cd"), StringDecoder.of("ScKit-0b426391f0599f121ea539beee780d68", "ScKit-3d6700badee970cd"));
    }

    @Override
    public final boolean isBoolFlag() {
        // booleanValue unboxes the result, so a null from get() throws NullPointerException; the
        // double and long getters unbox the same way.
        return boolFlag.get().booleanValue();
    }

    @Override
    public final double getDoubleFlag() {
        return doubleFlag.get().doubleValue();
    }

    @Override
    public final long getLongFlag() {
        return longFlag.get().longValue();
    }

    @Override
    public final long getOtherLongFlag() {
        return otherLongFlag.get().longValue();
    }

    @Override
    public final String getStringFlag() {
        // No unboxing here, so whatever get() returns, null included, reaches the caller
        // unchanged.
        return stringFlag.get();
    }
}
