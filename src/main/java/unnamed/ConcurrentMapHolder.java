/*
 * Holds one concurrent hash map, created with the holder and never reassigned.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
  public final ConcurrentHashMap map = new ConcurrentHashMap();
}
