/*
 * Cache that holds nothing: it reports size 0 and empty, getEntry returns null, and put, remove,
 * invalidate and clear are ignored, so every lookup misses.
 */
package unnamed;

import java.util.function.Function;

public final class NoCache implements ResponseCache {
    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final CacheItem getEntry(String key) {
        return null;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void put(String key, CacheItem entry) {
    }

    @Override
    public final void remove(String key) {
    }

    @Override
    public final boolean contains(String key) {
        // Unlike getEntry, which reports a miss, this throws instead of answering.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void invalidate(String key) {
    }

    @Override
    public final void updateEntry(String key, Function transform) {
        throw new IllegalStateException("mutateMetadata is not supported in NoCache");
    }
}
