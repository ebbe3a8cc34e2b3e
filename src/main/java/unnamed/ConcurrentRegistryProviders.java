package unnamed;

/**
 * Holds the shared ConcurrentRegistry provider.
 */
public final class ConcurrentRegistryProviders {
  /**
   * Shared provider; each get() returns a new registry.
   */
  public static final ConcurrentRegistryProvider DEFAULT = new ConcurrentRegistryProvider();
}
