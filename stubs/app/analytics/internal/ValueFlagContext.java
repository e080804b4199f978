package app.analytics.internal;

/**
 * Stand-in for the context that a flag of ConfigKeys may be bound to; every flag is built without
 * one, so it has no members.
 */
public interface ValueFlagContext {
}
