/*
 * Holds one shared SecondaryElementProvider instance.
 */
package unnamed;

public final class SecondaryProviders {
    public static final SecondaryElementProvider PROVIDER = new SecondaryElementProvider();
}
