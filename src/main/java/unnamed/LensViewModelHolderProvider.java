/*
 * Builds a holder around a new LensViewModelFactory. It reads the factory provider's tracker
 * registry provider instead of calling get, so the factory provider must be a
 * LensViewModelFactoryProvider or the cast fails.
 */
package unnamed;

public final class LensViewModelHolderProvider implements Provider2 {
  public final InjectProvider factoryProvider;

  public LensViewModelHolderProvider(InjectProvider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    InjectProvider trackerRegistryProvider = ((LensViewModelFactoryProvider) factoryProvider).trackerRegistryProvider;
    final LensViewModelFactory factory = new LensViewModelFactory(trackerRegistryProvider);
    return new LensViewModelHolder(factory);
  }
}
