package f.f.a.d.j.j;

import app.config.Flag;
import app.config.FlagFactory;
import app.config.UriCache;
import app.strings.StringDecoder;

/**
 * Flag holder for oc: a() is a constant, b() reads the static flag.
 */
public final class pc implements oc {
    /**
     * Always returns {@code true}.
     *
     * @return always {@code true}
     */
    @Override
    public final boolean a() {
        return true;
    }

    /**
     * Static flag with a default of {@code true}.
     */
    public static final Flag<Boolean> a = new FlagFactory(UriCache.getUri(
            StringDecoder.decode("ScKit-550ae58275cc1bf06e22d11f8638d270" +
                            "202bfb87bdfdc79173a327f90656ed8e3" + "822b31f88ad7b94b8f081b6a685db50",
                    "ScKit-5e0cbea056a46f23"))).booleanFlag(
            StringDecoder.decode("ScKit-bb5ba6150c52ff8f2e70f806657b9406" +
                    "99f27867ee67059e3059128e8328a0454ce" + "ff4573d55b1e89a23aef00a37503d",
                    "ScKit-5e0cbea056a46f23"), true);

    /**
     * Reads the current value from the backing {@link s3}.
     *
     * @return {@code true} if the flag is enabled, otherwise {@code false}
     */
    @Override
    public final boolean b() {
        // Reads the flag on each call, so a change in the backing store shows up here.
        return a.get();
    }
}
