/*
 * Creates threads from the platform default factory, wrapping each runnable in a Decoders
 * instance, and names them from a base name plus a per-factory counter. The counter is atomic, so
 * concurrent newThread calls still get distinct numbers.
 */
package app.threads;

import app.auth.common.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.StringDecoder;

public class NumberedThreadFactory implements ThreadFactory {

    /**
     * Starts at 0, and getAndIncrement hands out 0, 1, 2 and so on, each number once per factory,
     * until int overflow wraps it negative.
     */
    public final AtomicInteger counter = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NumberedThreadFactory(String threadName) {
        this(threadName, 0);
    }

    // The int argument is accepted but not used.
    public NumberedThreadFactory(String threadName, int priority) {
        // Rejects a null base name before any thread is made.
        Preconditions.checkNotNullWithMessage(threadName, StringDecoder.StringDecryptor("ScKit-850833f1cb5425155411fd09e289905c9c3e86c02606002141d47e8cc72bed1e", "ScKit-989ba6d58b0940f8"));
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The name joins the base, a fixed string, the counter value and another fixed string; the
        // third call on a factory gets number 2.
        final Thread thread = defaultFactory.newThread(new Decoders(r, 0));
        // Name is the base name plus a running counter.
        thread.setName(threadName
                + StringDecoder.StringDecryptor("ScKit-86b4aa219f0d77fbc785dac14121d518", "ScKit-989ba6d58b0940f8")
                + counter.getAndIncrement()
                + StringDecoder.StringDecryptor("ScKit-aba4b37feccd2a90072c0ccd112eaaf9", "ScKit-989ba6d58b0940f8"));
        return thread;
    }
}
