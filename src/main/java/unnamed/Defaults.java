/*
 * Holds one shared CacheConfigProvider for callers needing the default configuration.
 */
package unnamed;

public final class Defaults {
    public static final CacheConfigProvider defaultProvider = new CacheConfigProvider();
}
