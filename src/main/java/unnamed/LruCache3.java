package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU cache backed by an access-ordered {@link LinkedHashMap}.
 */
public final class LruCache3<KEY, VALUE> extends LinkedHashMap<KEY, VALUE> {

  // The maximum number of items to cache
  final int maxSize;

  public LruCache3(int initialCapacity, int maxSize) {
    // Passing true orders entries by access, so get() also marks an entry as recently used. 0.75
    // is the load factor.
    super(initialCapacity, 0.75f, true);
    this.maxSize = maxSize;
  }

  // Once the map holds more than maxSize entries, the least recently used one is removed.
  @Override
  protected final boolean removeEldestEntry(Map.Entry<KEY, VALUE> eldest) {
    return size() > this.maxSize;
  }
}
