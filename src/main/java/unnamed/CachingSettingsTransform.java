/*
 * Wraps a settings mapper so each mapped message is published on the store's subject, kept as the
 * store's cached value, and then returned.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.Optional;

public final class CachingSettingsTransform implements Mapper {
    public final CachedSettingsStore cachedStore;
    public final Mapper originalTransform;

    public CachingSettingsTransform(CachedSettingsStore cachedSettingsStore, Mapper transform) {
        this.cachedStore = cachedSettingsStore;
        this.originalTransform = transform;
    }

    @Override
    public final Object apply(Object obj) {
        MessageLite apply = (MessageLite) this.originalTransform.apply((MessageLite) obj);
        CachedSettingsStore cachedSettingsStore = this.cachedStore;
        // Holding the store's lock makes the publish and the cache update one step for any other
        // code that synchronizes on that lock.
        synchronized (cachedSettingsStore.lock) {
            cachedSettingsStore.subject.b(apply);
            cachedSettingsStore.cached = Optional.of(apply);
        }
        return apply;
    }
}
