/*
 * Holds one shared CacheContainerFactory instance for static access.
 */
package unnamed;

public final class FactoryHolder5 {
  public static final CacheContainerFactory FACTORY = new CacheContainerFactory();
}
