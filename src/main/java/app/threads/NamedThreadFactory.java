/*
 * Creates threads from the platform default factory and gives each one the same fixed name. Each
 * runnable is wrapped in a Decoders instance with argument 0 before it reaches the default
 * factory.
 */
package app.threads;

import app.auth.common.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.strings.StringDecoder;

public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this(threadName, 0);
    }

    // The int argument is accepted but not used.
    public NamedThreadFactory(String threadName, int priority) {
        // A null name fails here with the checked message instead of later at setName.
        Preconditions.checkNotNullWithMessage(threadName, StringDecoder.StringDecryptor("ScKit-ab704c2cc9666b3f371a564027020c5c722b719fad45f99c9d1b899d762423b5", "ScKit-6d4758b0f97fa65f"));
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable r) {
        final Thread thread = defaultFactory.newThread(new Decoders(r, 0));
        // Every thread from this factory gets an identical name, so the names do not tell threads
        // apart.
        thread.setName(threadName);
        return thread;
    }
}
