package f.f.a.d.j.j;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.strings.StringDecoder;

/**
 * A {@link ThreadFactory} that assigns a custom thread name.
 *
 * <p>This factory delegates thread creation to the default thread factory
 * ({@link Executors#defaultThreadFactory()}) and then gives every created
 * thread the same fixed name.
 */
public final class p_2 implements ThreadFactory {

    /**
     * Default thread factory used for low-level thread creation.
     */
    public final ThreadFactory a = Executors.defaultThreadFactory();

    /**
     * The owner argument is neither stored nor used; the factory's behaviour does not depend on
     * it.
     */
    public p_2(app.config.AppMeasurementBridge owner) {}

    /**
     * Creates a new thread for the given runnable and assigns it a name.
     *
     * @param r the runnable to execute
     * @return a new {@link Thread} with a custom name
     */
    @Override
    public final Thread newThread(Runnable r) {
        String en1 = "ScKit-5c12820bf97ea8a7792ecd64c1dc7f970587ef4a0a0bec46" + "ece26648997fe3af";
        String en2 = "ScKit-85988a3139688878";
        // Creation goes through the default factory first so its thread group, priority and
        // non-daemon settings are kept; only the name is replaced.
        Thread thread = a.newThread(r);
        // Every thread from this factory gets the same name, so names cannot tell threads from one
        // pool apart.
        thread.setName(StringDecoder.decode(en1, en2));
        return thread;
    }
}
