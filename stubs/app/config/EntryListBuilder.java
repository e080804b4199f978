/*
 * Stands in for the generated builder of EntryList in the app's protobuf-lite copy (outside
 * code that no registry serves under this name); each setter applies the message's own static
 * mutator.
 */
package app.config;

public final class EntryListBuilder extends MessageBuilder<EntryList, EntryListBuilder> {

    public EntryListBuilder(Object unused) {
        super(EntryList.getDefaultInstance());
    }
}
