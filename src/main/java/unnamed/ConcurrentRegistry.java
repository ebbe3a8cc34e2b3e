/*
 * A registry with no state; its constructor creates a map that it does not keep.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {

  public ConcurrentRegistry() {
    new ConcurrentHashMap();
  }

}
