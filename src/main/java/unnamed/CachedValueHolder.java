/*
 * Holds one CredentialsKey in a volatile field, so other threads see updates to it.
 */
package unnamed;

public final class CachedValueHolder {
    public volatile CredentialsKey cachedValue;

    public CachedValueHolder() {
    }

    public CachedValueHolder(int unused) {
    }
}
