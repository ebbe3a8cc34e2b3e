/*
 * Minimal key-value cache contract with get, put and clear, implemented by BoundedCache and
 * LinkedMapCache.
 */
package unnamed;

@Deprecated
public interface Cache {
   Object get(Object key);

   void clear();

   void put(Object key, Object value);
}
