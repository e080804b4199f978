/*
 * Stands in for the chained message-info factory of the app's protobuf-lite copy (outside code
 * that no registry serves under this name): the first factory that supports a class answers.
 */
package app.config;

public final class ChainedInfoFactory implements InfoFactory {
    private final InfoFactory[] factories;

    public ChainedInfoFactory(InfoFactory[] factories) {
        this.factories = factories;
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> cls) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
