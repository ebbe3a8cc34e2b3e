/*
 * Points to a CacheItem; the int constructor ignores its argument.
 */
package unnamed;

public abstract class CacheReference {
    public CacheReference() {
    }

    public abstract CacheItem getEntry();

    public CacheReference(int i) {
    }
}
