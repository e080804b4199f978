/*
 * Creates a tagged logger when constructed and keeps no state of its own.
 */
package app.remote;

import app.client.support.RemoteClient;
import app.client.support.TagLogger;

import app.strings.StringDecoder;

public class ConsentSettings {

    public ConsentSettings(MediaRouteOptions options, ServiceBridge serviceBridge, RemoteClient client) {
        new TagLogger(StringDecoder.decode("ScKit-1ecccd923ec9a59a6d84004cb98f7a4f",
                "ScKit-807611d41e97eddb"));
    }
}
