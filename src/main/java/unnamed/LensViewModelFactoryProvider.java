package unnamed;

public final class LensViewModelFactoryProvider implements bugp {
  public final bugu trackerRegistryProvider;

  public LensViewModelFactoryProvider(bugu trackerRegistryProvider) {
    this.trackerRegistryProvider = trackerRegistryProvider;
  }

  @Override
  public final Object get() {
    // A new factory per get(), all sharing one registry provider.
    return new LensViewModelFactory(trackerRegistryProvider);
  }
}
