/*
 * A Provider2 that returns a new WeakHolder on every get().
 */
package unnamed;

public final class WeakRefCacheFactory implements Provider2 {
    @Override // unnamed.Provider2
    public final Object get() {
        return new WeakHolder();
    }
}
