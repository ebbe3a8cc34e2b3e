/*
 * Abstract pair of a FromBytesConverter store and a ToBytesConverter serializer.
 */
package unnamed;

public abstract class OfflineStoreConfig {
    public abstract FromBytesConverter getStore();

    public abstract ToBytesConverter getSerializer();
}
