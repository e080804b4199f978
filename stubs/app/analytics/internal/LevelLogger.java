package app.analytics.internal;

/**
 * The measurement engine's logger for one level: hands each message, with up to three arguments,
 * to the engine's logger (Digest) with its level and whether it is kept from the local log or
 * from the service.
 */
public final class LevelLogger {
    public final Digest owner;
    public final int level;
    public final boolean skipLocal;
    public final boolean skipRemote;

    public LevelLogger(Digest owner, int level, boolean skipLocal, boolean skipRemote) {
        this.owner = owner;
        this.level = level;
        this.skipLocal = skipLocal;
        this.skipRemote = skipRemote;
    }

    public final void log(String message) {
        this.owner.log(this.level, this.skipLocal, this.skipRemote, message, null, null, null);
    }

    public final void log(String message, Object arg1) {
        this.owner.log(this.level, this.skipLocal, this.skipRemote, message, arg1, null, null);
    }

    public final void log(String message, Object arg1, Object arg2) {
        this.owner.log(this.level, this.skipLocal, this.skipRemote, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        this.owner.log(this.level, this.skipLocal, this.skipRemote, message, arg1, arg2, arg3);
    }
}
