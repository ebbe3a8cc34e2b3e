/*
 * Holds one shared PrimaryElementProvider instance.
 */
package unnamed;

public final class PrimaryProviders {
    public static final PrimaryElementProvider PROVIDER = new PrimaryElementProvider();
}
