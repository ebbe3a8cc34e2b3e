/*
 * Provider whose get returns a new, empty CacheMap on every call.
 */
package unnamed;

public final class CacheMapFactory implements Provider2 {
  @Override
  public final Object get() {
    return new CacheMap();
  }
}
