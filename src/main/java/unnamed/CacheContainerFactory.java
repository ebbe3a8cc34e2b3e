/*
 * Creates a new CacheContainer on each call to get.
 */
package unnamed;

public final class CacheContainerFactory implements Provider2 {
  @Override
  public final Object get() {
    return new CacheContainer();
  }
}
