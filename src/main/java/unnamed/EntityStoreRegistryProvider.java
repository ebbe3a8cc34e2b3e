package unnamed;

public final class EntityStoreRegistryProvider implements bugp {
  private final bugu provider;

  public EntityStoreRegistryProvider(bugu provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Each call builds a new registry with its own empty store cache.
    return new EntityStoreRegistry(provider);
  }
}
