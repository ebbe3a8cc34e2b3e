/*
 * Returned when no scope is opened, so callers can always close whatever they get.
 */
package unnamed;

public final class NoOpTraceCloseable implements TraceCloseable {
    @Override
    public final void close() {
    }
}
