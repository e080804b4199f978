package app.client.support;

/**
 * Stand-in: what the remote media controller hands to its media channel to send messages; it is
 * the channel's ChannelListener, with the request ids under the controller's name for them.
 */
public interface MessageSender extends ChannelListener {
    long nextRequestId();

    @Override
    default long getRequestId() {
        return nextRequestId();
    }
}
