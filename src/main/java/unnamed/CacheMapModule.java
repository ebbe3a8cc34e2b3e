/*
 * Keeps one shared CacheMapFactory; each get still builds a new CacheMap.
 */
package unnamed;

public final class CacheMapModule {
  public static final CacheMapFactory sharedFactory = new CacheMapFactory();
}
