/*
 * Holds one shared CacheSizeProvider in a public static final field.
 */
package unnamed;

public final class CacheProviders {

    public static final CacheSizeProvider cacheSizeProvider = new CacheSizeProvider();

}
