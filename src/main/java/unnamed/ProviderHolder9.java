/*
 * Holds one shared TrueProvider in a static field, created when this class is initialized.
 */
package unnamed;

public final class ProviderHolder9 {
    public static final TrueProvider provider = new TrueProvider();
}
