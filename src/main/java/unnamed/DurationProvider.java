/*
 * Single-method interface exposing a duration measured in milliseconds.
 */
package unnamed;

public interface DurationProvider {
    long getDurationMillis();
}
