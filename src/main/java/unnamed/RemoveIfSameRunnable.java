/*
 * When the captured entry reports isPlaying(), removes its key from the adaptive controller's
 * LruCache, but only if the key still maps to that same entry; if isPlaying() is false nothing
 * changes.
 */
package unnamed;

import android.util.LruCache;

public final class RemoveIfSameRunnable implements Runnable {
    public final PlayerSession player;
    public final PlaybackController2 entry;
    public final String key;

    public RemoveIfSameRunnable(PlayerSession player, PlaybackController2 entry, String key) {
        this.player = player;
        this.entry = entry;
        this.key = key;
    }

    @Override
    public final void run() {
        PlayerSession player = this.player;
        String key = this.key;
        PlaybackController2 entry = this.entry;
        
        boolean isPlaying = entry.isPlaying();
        if (!isPlaying) {
            return;
        }

        AdaptiveController adaptiveController = player.adaptiveController2;
        LruCache cache = adaptiveController.cache;
        
        synchronized (cache) {
            Object cached = cache.get(key);
            // Identity rather than equals, so a different entry stored under the key later is
            // kept. Holding the cache's monitor makes the get and the remove one step for code
            // that locks the same cache.
            boolean matches = cached == entry;
            if (matches) {
                cache.remove(key);
            }
        }
    }
}
