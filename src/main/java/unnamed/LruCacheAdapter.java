/*
 * LruCache subclass that keeps BoundedCache.keys in step with removals and takes entry weights
 * from BoundedCache.weigh.
 */
package unnamed;

import android.util.LruCache;

final class LruCacheAdapter extends LruCache {
   final BoundedCache owner;

   public LruCacheAdapter(BoundedCache owner, int maxSize) {
      super(maxSize);
      this.owner = owner;
   }

   @Override
   protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
      BoundedCache cache = this.owner;
      // Locks the owner because keys is a plain HashSet; LruCache calls this for eviction,
      // explicit removal and replacement alike.
      synchronized(cache) {
         cache.keys.remove(key);
      }
   }

   @Override
   protected final int sizeOf(Object key, Object value) {
      return this.owner.weigh(key, value);
   }
}
