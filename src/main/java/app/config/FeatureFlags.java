/*
 * Exposes configuration flags through the FeatureSource methods, and each call reads the current
 * value of a flag defined once in the static initializer. All flags come from one FlagFactory
 * bound to a single URI, each declared with a name and a default. isFeatureB reads
 * featureEnabledA, isFeatureC reads featureEnabledB, and isFeatureD reads featureEnabledC.
 */
package app.config;

import app.strings.StringDecoder;

public final class FeatureFlags implements FeatureSource {
    public static final Flag<Boolean> featureEnabledA;
    public static final Flag<Boolean> featureEnabledB;
    public static final Flag<Boolean> featureEnabledC;
    public static final Flag<Long> maxLimit;

    @Override
    public final boolean alwaysEnabled() {
        // Returns true without consulting any flag.
        return true;
    }

    @Override
    public final boolean isFeatureB() {
        return featureEnabledA.get().booleanValue();
    }

    @Override
    public final boolean isFeatureC() {
        return featureEnabledB.get().booleanValue();
    }

    @Override
    public final boolean isFeatureD() {
        return featureEnabledC.get().booleanValue();
    }

    @Override
    public final long getMaxLimit() {
        // The Long from the flag is unboxed to a primitive on each call.
        return maxLimit.get().longValue();
    }

    static {
        // featureEnabledA and featureEnabledB default to false, featureEnabledC to true and
        // maxLimit to 203590; get() is called only when an accessor runs.
        FlagFactory factory = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-705f7907c9052428537a8a1158d8dcd86faece46a4d0d942a425cc40f7507a4717fa10187e6744b0e7cbb1c7238107f8", "ScKit-21e201560d47112d")));
        featureEnabledA = factory.booleanFlag(StringDecoder.StringDecryptor("ScKit-4d6acf0f01f95568ed51d2eeda4366c7deb068f88a03ae7d73c9d7231c910b93a595ac5987fd9564ec47f1201b5a0b2c", "ScKit-21e201560d47112d"), false);
        featureEnabledB = factory.booleanFlag(StringDecoder.StringDecryptor("ScKit-4d6acf0f01f95568ed51d2eeda4366c7c72c4ecdf986a2803380d0a0b3cea7ebfc73b54590d0fe05525597ebf4b8ee14", "ScKit-21e201560d47112d"), false);
        featureEnabledC = factory.booleanFlag(StringDecoder.StringDecryptor("ScKit-1c2351067d97ab771f23c8ec54f622906b8dda8bc09549d3f7118439eb3ef1a59c06cb3146ffe21f0483b2e36ba8f62e", "ScKit-21e201560d47112d"), true);
        factory.longFlag(StringDecoder.StringDecryptor("ScKit-d5e205db41a06e28698efc19f8a399817f8b9e2d4d457d908770d1c170c07a6510c12598038e91ae890eb8286eed66a6", "ScKit-21e201560d47112d"), 0L);
        maxLimit = factory.longFlag(StringDecoder.StringDecryptor("ScKit-1c2351067d97ab771f23c8ec54f62290df9412be72cd15decfc087e346d35dc42e5d94da04cefcfb7578ecd7794647518959a38077e1dc24ee2c56de8da09b6f", "ScKit-21e201560d47112d"), 203590L);
    }
}
