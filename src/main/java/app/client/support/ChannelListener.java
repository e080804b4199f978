package app.client.support;

/**
 * Sends a channel's messages to the receiver and hands out request ids.
 */
public interface ChannelListener {
    void sendMessage(String namespace, String message, long requestId, String destinationId);

    long getRequestId();
}
