/*
 * Mutable holder that pairs an on/off flag with a time in milliseconds.
 */
package unnamed;

final class FlagWithTimestamp {
    boolean enabled;
    long timeMillis;

    public FlagWithTimestamp() {
    }
}
