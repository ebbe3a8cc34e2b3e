/*
 * Wraps a single CacheFactories instance in a final field, without validation.
 */
package unnamed;

public final class CacheFactoriesHolder {
    public final CacheFactories factories;

    public CacheFactoriesHolder(CacheFactories factories) {
        this.factories = factories;
    }
}
