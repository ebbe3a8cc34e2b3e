/*
 * Holds a single shared ModuleCacheProvider, created when this class is initialized.
 */
package unnamed;

public final class ModuleCacheProviders {
    public static final ModuleCacheProvider moduleCacheProvider = new ModuleCacheProvider();
}
