package app.analytics.internal;

/** Builds the hub's components that need the worker thread. */
public final class ComponentInitTask implements Runnable {
    public final ComponentContext owner;
    public final AppMetadata metadata;

    public ComponentInitTask(ComponentContext owner, AppMetadata metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        ComponentContext.buildComponents(this.owner, this.metadata);
    }
}
