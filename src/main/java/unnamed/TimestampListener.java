/*
 * Receives a clock time in milliseconds.
 */
package unnamed;

public interface TimestampListener {
    void onTimestamp(long timestamp);
}
