/*
 * Cache entry combining metadata, payload and a reference back to it.
 */
package unnamed;

public abstract class CacheItem {
    public abstract CacheMetadata getMetadata();

    public abstract CachePayload getPayload();

    public abstract CacheReference getReference();
}
