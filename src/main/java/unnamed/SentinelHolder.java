/*
 * Holds one plain Object, created once when the class initializes.
 */
package unnamed;

public final class SentinelHolder {
    public static final Object SENTINEL_LOCK = new Object();
}
