/*
 * Write side of a trace context; MutableTraceContext implements it.
 */
package unnamed;

public interface KeyValueSetter {
    void put(TraceKey key, Object value);
}
