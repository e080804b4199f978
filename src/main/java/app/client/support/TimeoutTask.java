/*
 * Posted with a delay by RequestTracker; when it runs, it times out any request still pending.
 */
package app.client.support;

public final class TimeoutTask implements Runnable {
    public final RequestTracker owner;

    public TimeoutTask(RequestTracker requestTracker) {
        this.owner = requestTracker;
    }

    @Override
    public final void run() {
        this.owner.timeoutRequest();
    }
}
