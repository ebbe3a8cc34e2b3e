/*
 * Pairs a fixed timestamp with a value that can be replaced later.
 */
package unnamed;

public final class TimestampedValue {

    public final long timestamp;
    public Object value;

    public TimestampedValue(long time, Object value) {
        this.timestamp = time;
        this.value = value;
    }
}
