/*
 * Holds one shared TimeoutProvider instance that can be reached statically.
 */
package unnamed;

public final class TimeoutProviderHolder {
    public static final TimeoutProvider INSTANCE = new TimeoutProvider();
}
