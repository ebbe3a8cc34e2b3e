/*
 * Returns a new LensViewModelFactory on each get call, wrapping the injected tracker registry
 * provider.
 */
package unnamed;

public final class LensViewModelFactoryProvider implements Provider2 {
  public final InjectProvider trackerRegistryProvider;

  public LensViewModelFactoryProvider(InjectProvider trackerRegistryProvider) {
    this.trackerRegistryProvider = trackerRegistryProvider;
  }

  @Override
  public final Object get() {
    return new LensViewModelFactory(trackerRegistryProvider);
  }
}
