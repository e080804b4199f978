/*
 * Stands in for the leaf byte-sequence base of the app's protobuf-lite copy (outside code that no
 * registry serves under this name).
 */
package app.config;

public abstract class ByteSequenceBase extends ByteSequence {
}
