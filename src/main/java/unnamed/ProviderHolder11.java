/*
 * Holds one shared DefaultCleanupProvider instance in a static field.
 */
package unnamed;

public final class ProviderHolder11 {
    public static final DefaultCleanupProvider PROVIDER = new DefaultCleanupProvider();
}
