/*
 * LRU cache capped at 16 entries. It calls stop on each PlaybackController2 value when that value
 * is evicted, removed or replaced; values of any other type fail the cast.
 */
package unnamed;

import android.util.LruCache;

final class PlaybackControllerCache extends LruCache {
    public PlaybackControllerCache() {
        super(16);
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        ((PlaybackController2) oldValue).stop();
    }
}
