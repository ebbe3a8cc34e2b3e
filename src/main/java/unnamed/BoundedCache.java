/*
 * LRU cache built on android.util.LruCache, with every public method synchronized on the instance.
 * Entry weight comes from weigh, which subclasses may override, and keys tracks the keys the LRU
 * currently holds.
 */
package unnamed;

import android.util.LruCache;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public class BoundedCache implements Cache {
   /**
    * Kept in step by LruCacheAdapter.entryRemoved, which removes keys as entries leave the
    * LruCache.
    */
   public final Set keys;
   final LruCache cache;

   public BoundedCache(int maxSize) {
      this.keys = (Set)(new HashSet());
      this.cache = (LruCache)(new LruCacheAdapter(this, maxSize));
   }

   @Override
   public final synchronized Object get(Object key) {
      return this.cache.get(key);
   }

   @Override
   public final synchronized void clear() {
      throw null;
   }

   @Override
   public final synchronized void put(Object key, Object value) {
      this.cache.put(key, value);
      // The key is added after put because replacing an existing key fires entryRemoved for it;
      // adding first would let that callback drop a key that is still present.
      this.keys.add(key);
   }

   protected int weigh(Object key, Object value) {
      // A weight of 1 makes maxSize an entry count: with maxSize 3, a fourth distinct key evicts
      // the least recently used one.
      return 1;
   }

   @Override
   public final synchronized String toString() {
      LruCache cache = this.cache;
      return cache.toString() + ", size: " + cache.size();
   }
}
