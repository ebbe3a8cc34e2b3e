/*
 * Immutable pair of a string value and its millisecond timestamp.
 */
package unnamed;

public final class TimedValue {
    public final String value;
    public final long timestampMillis;

    public TimedValue(String value, long timestampMillis) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }
}
