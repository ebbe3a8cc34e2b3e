/*
 * Provider whose get returns the shared CacheConfig.DEFAULT on every call.
 */
package unnamed;

public final class CacheConfigProvider implements Provider2 {
    @Override
    public final Object get() {
        return CacheConfig.DEFAULT;
    }
}
