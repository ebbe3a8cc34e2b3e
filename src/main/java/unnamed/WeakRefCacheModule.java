/*
 * Exposes one shared WeakRefCacheFactory instance as a static constant.
 */
package unnamed;

public final class WeakRefCacheModule {
    public static final WeakRefCacheFactory weakRefFactory = new WeakRefCacheFactory();
}
