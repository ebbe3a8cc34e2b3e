/*
 * Offline store backend where every operation does nothing. Lookups return null, availability and
 * queued checks return false, and link, sync, progress updates and close have empty bodies.
 */
package unnamed;

import java.util.Set;

public final class NoOpStoreBackend implements OfflineStore {
    @Override
    public final void close() {
    }
    @Override
    public final StreamSpanPair getEntity(String identifier) {
        return null;
    }
    @Override
    public final boolean isAvailable(String identifier, int i) {
        return false;
    }
    @Override
    public final boolean isQueued(MediaSpan entityRef) {
        return false;
    }
    @Override
    public final void linkEntity(String key, StreamSpanPair entityHolder) {
    }
    @Override
    public final void syncEntities(Set identifiers, String detail) {
    }
    @Override
    public final void updateProgress(String identifier, int progress, long value) {
    }
}
