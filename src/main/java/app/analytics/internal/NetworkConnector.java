/*
 * Checks connectivity and opens HTTP connections with fixed timeouts, no caching and no redirect
 * following. isNetworkConnected requires initialization through checkInitialized, while
 * openConnection does not call it. Below API 19, HTTPS connections get a wrapped default SSL
 * socket factory.
 */
package app.analytics.internal;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.strings.StringDecoder;

public final class NetworkConnector extends InitOnceTask {
    public final SSLSocketFactory sslSocketFactory;

    public NetworkConnector(MeasurementService service) {
        super(service);
        // From API 19 the field stays null and HTTPS connections keep the platform's socket
        // factory.
        if (Build.VERSION.SDK_INT >= 19) {
            this.sslSocketFactory = null;
        } else {
            this.sslSocketFactory = new SslSocketFactoryWrapper(HttpsURLConnection.getDefaultSSLSocketFactory());
        }
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) manager.getContext().getSystemService(StringDecoder.StringDecryptor("ScKit-dcd63e7ea7646d143b3fd939ef707087", "ScKit-645f3ad1cdb63825"));
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without permission to read the network state, treat it as not connected.
        }
        // Both missing info, including the SecurityException case, and a known but disconnected
        // network give false.
        return networkInfo != null && networkInfo.isConnected();
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        // Non-HTTP connections, for example from a file: URL, skip to the IOException below.
        if (openConnection instanceof HttpURLConnection) {
            if (this.sslSocketFactory != null && (openConnection instanceof HttpsURLConnection)) {
                ((HttpsURLConnection) openConnection).setSSLSocketFactory(this.sslSocketFactory);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            manager.getFeatureFlags();
            // Timeouts are in milliseconds: 60000 is 60 seconds to connect, 61000 is 61 seconds to
            // read.
            httpURLConnection.setConnectTimeout(60000);
            manager.getFeatureFlags();
            httpURLConnection.setReadTimeout(61000);
            // A 3xx response reaches the caller as is instead of being followed.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            // Returned unconnected; the caller sets the method and output and connects.
            return httpURLConnection;
        }
        throw new IOException(StringDecoder.StringDecryptor("ScKit-855a2ee1d3040173400671d112d0bda264306da919a8fed6b8ba91d26ac80535baee198f934e843aaf33919ac5aa4aa0", "ScKit-645f3ad1cdb63825"));
    }
}
