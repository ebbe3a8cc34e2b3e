/*
 * Contract for trace events: a measurement name plus a flag-gated enabled check.
 */
package unnamed;

public interface TraceEventType {
    MeasurementEventName getTag();

    boolean isEnabled();
}
