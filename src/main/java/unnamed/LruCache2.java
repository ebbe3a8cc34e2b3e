package unnamed;

import java.util.LinkedHashMap;

/** Holds a LinkedHashMap kept in access order. */
public final class LruCache2 {
  public final LinkedHashMap lruMap;

  public LruCache2() {
    // The third argument true keeps entries in access order, least recently used first.
    this.lruMap = new LinkedHashMap(0, 0.75f, true);
  }
}
