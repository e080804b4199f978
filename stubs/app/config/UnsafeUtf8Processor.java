/*
 * Stands in for the unsafe-memory UTF-8 processor of the app's protobuf-lite copy (outside code
 * that no registry serves under this name). This runtime reads no raw memory
 * (ErrorReporter.hasUnsafe() is false), so it does the array processor's work.
 */
package app.config;

public final class UnsafeUtf8Processor extends SafeUtf8Processor {
}
