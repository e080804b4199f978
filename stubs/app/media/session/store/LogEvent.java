package app.media.session.store;

/**
 * Stand-in for the Cast session logging's event message.
 */
public final class LogEvent extends SerializableMessage {
}
