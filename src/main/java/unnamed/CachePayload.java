/*
 * Cached bytes together with their attribute and a reported size.
 */
package unnamed;

public abstract class CachePayload {
    public abstract byte[] getData();

    public abstract CacheAttribute getMetadata();

    public abstract int getSize();
}
