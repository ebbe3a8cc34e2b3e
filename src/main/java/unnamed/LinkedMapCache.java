/*
 * Size-bounded cache with every method synchronized on the instance, leaving eviction of the least
 * recently used entry to EvictingLinkedMap. Keys and values must be non-null, or getClass() throws
 * NullPointerException.
 */
package unnamed;

import java.util.LinkedHashMap;

@Deprecated
public final class LinkedMapCache implements Cache {
   public final int maxSize;
   final LinkedHashMap map;

   public LinkedMapCache(int maxSize) {
      this.maxSize = maxSize;
      // Capacity is sized so maxSize entries stay under the 0.75 load factor, plus one for the
      // extra entry present between put and eviction; maxSize 6 gives ceil(8.0) + 1 = 9.
      int initialCapacity = (int)Math.ceil((double)((float)maxSize / 0.75f));
      this.map = new EvictingLinkedMap(this, initialCapacity + 1);
   }

   @Override
   public final synchronized Object get(Object keyparam) {
      keyparam.getClass();

      return this.map.get(keyparam);
   }

   @Override
   public final synchronized void clear() {
      this.map.clear();
   }

   @Override
   public final synchronized void put(Object keyparam, Object valueparam) {
      keyparam.getClass();
      valueparam.getClass();
      this.map.put(keyparam, valueparam);
   }

   /**
    * EvictingLinkedMap calls this from inside put, while the thread already holds this monitor, so
    * the reentrant lock does not block.
    */
   public final synchronized void removeKey(Object keyparam) {
      keyparam.getClass();
      this.map.remove(keyparam);
   }

   @Override
   public final synchronized String toString() {
      return this.map.toString();
   }
}
