/*
 * Exposes one boolean experiment flag, read through isEnabled.
 */
package app.config;

import app.strings.StringDecoder;

public final class ExperimentFlagDefault implements ExperimentDefaultSource {
    public static final Flag<Boolean> enabledFlag;

    static {
        // The static block builds a FlagFactory on the cached URI, registers a boolean flag
        // defaulting to false kept as enabledFlag, and a long flag defaulting to 0 whose handle is
        // not kept.
        FlagFactory factory = new FlagFactory(UriCache.getUri(StringDecoder.decode("ScKit-c02441e1cea6574b993ab51b9dae71dc6d382a725cbe5bcd5f3e399431b323777d4489b64463f1138307d83ca741b43e",
                "ScKit-55d511fa5a0d8ae3")));
        enabledFlag = factory.booleanFlag(StringDecoder.decode("ScKit-f35b3445b9b7c7c8f4090fd1b476c24bfb30f1bf3965ee7f956e9a0c86de937837e9f686ecffa035a063f8c962768a6d",
                "ScKit-55d511fa5a0d8ae3"), false);
        factory.longFlag(StringDecoder.decode("ScKit-0a0250528e845d292273c1f5775f916ce5ecadbdd037a33c90bcbf7a05799bd9c3bf4783a3748a4f816ad1de462ba872",
                "ScKit-55d511fa5a0d8ae3"), 0L);
    }

    @Override
    public boolean isEnabled() {
        return enabledFlag.get();
    }
}
