/*
 * Each get() returns a new EntityStoreRegistry with its own empty store cache.
 */
package unnamed;

public final class EntityStoreRegistryProvider implements Provider2 {
  private final InjectProvider provider;

  public EntityStoreRegistryProvider(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new EntityStoreRegistry(provider);
  }
}
