package com.player.core.misc.cast.server;

import java.io.IOException;

/**
 * HTTP server that lets the Cast device fetch a local media file.
 */
public interface MediaServer {

    /**
     * Binds the port and answers requests on a background thread.
     */
    void start() throws IOException;

    /**
     * Closes the port; no new request is accepted afterwards.
     */
    void stop();
}
