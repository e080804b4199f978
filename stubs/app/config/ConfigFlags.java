package app.config;

/**
 * Stand-in for one feature of Play services' flag store, which is not rebuilt: the engine loads
 * the feature before it reads the feature's flags (through ConfigKeys), and loading it does
 * nothing more here.
 */
public final class ConfigFlags {
    public static void prime() {
    }
}
