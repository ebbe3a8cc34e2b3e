/*
 * Holds one shared DurationProvider3, created once when the class initializes.
 */
package unnamed;

public final class DefaultTimeoutProviderHolder {
    public static final DurationProvider3 INSTANCE = new DurationProvider3();
}
