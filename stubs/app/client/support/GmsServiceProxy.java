package app.client.support;

/**
 * Stand-in: thrown by the media channel when a request needs a media session and the receiver has
 * reported none yet.
 */
public class GmsServiceProxy extends Exception {
    public GmsServiceProxy() {
        super("no media session");
    }
}
