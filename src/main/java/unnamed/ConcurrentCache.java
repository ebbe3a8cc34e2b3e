/*
 * Exposes a single public ConcurrentHashMap field, created empty with each instance.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
  public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
