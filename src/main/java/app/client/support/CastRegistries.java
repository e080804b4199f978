/*
 * Creates two Api.ClientKey instances once, typed for CastSessionClient and CastClient. The static
 * initializer also looks up a charset and validates a namespace string when the class loads.
 */
package app.client.support;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

import api.client.Api;

import com.google.android.gms.cast.internal.CastUtils;

import app.strings.StringDecoder;

public final class CastRegistries {
    public static final Api.ClientKey<CastSessionClient> sessionRegistry;
    public static final Api.ClientKey<CastClient> channelRegistry;

    static {
        sessionRegistry = new Api.ClientKey<>();
        channelRegistry = new Api.ClientKey<>();
        try {
            // The lookup result is discarded and both charset exceptions are swallowed. The
            // namespace check below can still throw during class loading.
            Charset.forName(StringDecoder.StringDecryptor("ScKit-71d38b736c41522f678b25df66c83ffb", "ScKit-4e8164ad0d37163b"));
        } catch (IllegalCharsetNameException e) {
        } catch (UnsupportedCharsetException e) {
        }
        CastUtils.throwIfInvalidNamespace(StringDecoder.StringDecryptor("ScKit-1cd3af5c148d8f76c4a3b710c9eff03a714b13187cb98e059e682b1db2ccecb7", "ScKit-4e8164ad0d37163b"));
    }
}
