/*
 * Registers several flags on one FlagFactory, bound to a URI from UriCache, while the class
 * initializes. Only the first boolean flag is exposed, through FullScanSource.isEnabled, which
 * reads it anew on each call.
 */
package app.config;

import app.strings.StringDecoder;

public final class ScanFlags implements FullScanSource {
    public static final Flag<Boolean> flag;

    static {
        // All four flags share this factory and so the same URI, but only the first booleanFlag
        // result is stored.
        FlagFactory flagFactory = new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-39aefbec5003549f0482b4f3049d7c90953101f09002339c940ad3a25e8e0ab7890e35f73b3d3b6fdbc049f5e35950ee","ScKit-535b815abdcdddc9")));
        // true is passed as this flag's default argument.
        flag = flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-7b588faa4ea08b846399df562a8864501da801422331fed3479b15732c9c57cbbbe13d5f54cfd6bc3c1b1e2ba63a4b52","ScKit-535b815abdcdddc9"), true);
        flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-0ea05889a28451561cdecd71d1da3b39161835b20598f12c20b11a6fe4c696edfba8425d807b215ea28edafbce725f0ad535f7cc7e5f9556dbc97858639dba35","ScKit-535b815abdcdddc9"), true);
        flagFactory.booleanFlag(StringDecoder.StringDecryptor("ScKit-7b588faa4ea08b846399df562a886450f47ecbcd48ea16b39b1274942175d84579810242ede57f83b8e9bb7a4eeb9590","ScKit-535b815abdcdddc9"), true);
        flagFactory.longFlag(StringDecoder.StringDecryptor("ScKit-14b2e495b74548b6bfe78f9c1604943182f14f9e71684567f973508ae216352bb87fe8a7e672fd22116fa8eab65d2325","ScKit-535b815abdcdddc9"), 0L);
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
