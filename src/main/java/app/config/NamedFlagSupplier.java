/*
 * Reads the named flag from the provider on every get() call and keeps no cached value.
 */
package app.config;

public final class NamedFlagSupplier implements ValueSupplier {
    public final GservicesFlagReader provider;
    public final String name;

    public NamedFlagSupplier(GservicesFlagReader provider, String name) {
        this.provider = provider;
        this.name = name;
    }

    @Override
    public final Object get() {
        return this.provider.readFlag(this.name);
    }
}
