/*
 * Opens HTTP and HTTPS connections with fixed settings. Below API level 19, the constructor wraps
 * the platform's default SSL socket factory, and openConnection installs it on each HTTPS
 * connection. On newer levels socketFactory stays null, and connections keep the platform default.
 */
package app.analytics.internal;

import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.strings.StringDecoder;

public final class HttpConnector extends StartableComponent {

    public final SSLSocketFactory socketFactory;

    public HttpConnector(ComponentContext appContext) {
        super(appContext);
        this.socketFactory = Build.VERSION.SDK_INT < 19 ? new SslSocketFactoryWrapper(HttpsURLConnection.getDefaultSSLSocketFactory()) : null;
    }

    @Override
    public final boolean tryInit() {
        return false;
    }

    /**
     * Returns a connection ready for i/o. The connection is configured with fixed timeouts and
     * does not follow redirects. This method does not yet connect to the URL.
     */
    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        // URLs such as file: or jar: yield connections that are not HTTP, and these are rejected.
        if (!(connection instanceof HttpURLConnection)) {

            throw new IOException(StringDecoder.StringDecryptor("ScKit-623410f7b9779232f7af70d6b1d4f51ba21f4101678e04e82a10caed1a82b41589b2c372ac32624b83f43a16c3531159", "ScKit-9f859192140e30dd"));
        }
        if (socketFactory != null && (connection instanceof HttpsURLConnection)) {
            // Install the wrapped socket factory on older platforms
            ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
        }
        HttpURLConnection httpUrlConnection = (HttpURLConnection) connection;
        // setDefaultUseCaches sets the default for URLConnections created afterwards, not only for
        // this one.
        httpUrlConnection.setDefaultUseCaches(false);
        manager.getFeatureFlags();
        httpUrlConnection.setConnectTimeout(60000);
        manager.getFeatureFlags();
        // Timeouts are in milliseconds: 60 s to connect and 61 s to read.
        httpUrlConnection.setReadTimeout(61000);
        httpUrlConnection.setInstanceFollowRedirects(false);
        httpUrlConnection.setDoInput(true);
        return httpUrlConnection;
    }
}
