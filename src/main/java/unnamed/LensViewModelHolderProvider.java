package unnamed;

public final class LensViewModelHolderProvider implements bugp {
  public final bugu factoryProvider;

  public LensViewModelHolderProvider(bugu factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // factoryProvider must be a LensViewModelFactoryProvider. A new factory and holder are built
    // on each get().
    bugu trackerRegistryProvider = ((LensViewModelFactoryProvider) factoryProvider).trackerRegistryProvider;
    final LensViewModelFactory factory = new LensViewModelFactory(trackerRegistryProvider);
    return new LensViewModelHolder(factory);
  }
}
