/*
 * Each get call returns a new, empty CachedValueHolder.
 */
package unnamed;

public final class HolderFactory2 implements Provider2 {
    @Override
    public final Object get() {
        return new CachedValueHolder(0);
    }
}
