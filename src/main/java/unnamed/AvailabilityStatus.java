/*
 * Three availability states, with UNKNOWN as the first constant and so ordinal 0.
 */
package unnamed;

public enum AvailabilityStatus {
    UNKNOWN,
    AVAILABLE,
    UNAVAILABLE
}
