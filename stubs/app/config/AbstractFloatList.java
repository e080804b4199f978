/*
 * Stands in for the base of the repeated-field lists of the app's protobuf-lite copy (outside code
 * that no registry serves under this name): a list that can be frozen, after which every change
 * is refused.
 */
package app.config;

import java.util.AbstractList;
import java.util.Collection;

public abstract class AbstractFloatList<E> extends AbstractList<E> implements ProtoList<E> {
    private boolean mutable = true;

    @Override
    public final boolean isMutable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    public final void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }
}
